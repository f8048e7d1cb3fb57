// Stand-in for Forge 1.6.4's net.minecraftforge.event.EventBus (engine not available here).
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            Class<?>[] params = m.getParameterTypes();
            if (m.isAnnotationPresent(ForgeSubscribe.class) && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
                listeners.add(event -> {
                    if (params[0].isInstance(event)) {
                        try {
                            m.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    public boolean post(Event event) {
        for (Consumer<Event> listener : listeners) {
            listener.accept(event);
        }
        // Always false here, while Forge returns whether the event was cancelled.
        return false;
    }
}
