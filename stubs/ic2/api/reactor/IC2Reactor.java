// Stand-in for IC2's ic2.api.reactor.IC2Reactor (IC2 is not available here): IC2's nuclear output setting.
package ic2.api.reactor;

import ic2.core.IC2;

public class IC2Reactor {
    public static int getEUOutput() {
        return IC2.energyGeneratorNuclear;
    }
}
