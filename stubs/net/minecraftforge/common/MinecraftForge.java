// Stand-in for the game host.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> targets = new ArrayList<>();

        public void register(Object target) {
            targets.add(target);
        }

        /** Calls each @SubscribeEvent method whose parameter accepts the event. */
        public void post(Object event) throws ReflectiveOperationException {
            for (Object target : targets) {
                for (Method method : target.getClass().getMethods()) {
                    // Static methods are called too; for an instance, Forge binds only its
                    // non-static @SubscribeEvent methods.
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(target, event);
                    }
                }
            }
        }
    }
}
