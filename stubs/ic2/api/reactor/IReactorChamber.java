// Stand-in for IC2's ic2.api.reactor.IReactorChamber (IC2 is not available here): a block extending a reactor.
package ic2.api.reactor;

public interface IReactorChamber {
    IReactor getReactor();
}
