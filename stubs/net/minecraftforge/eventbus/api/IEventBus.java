// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class IEventBus {

    private final Map<Method, Object> listeners = new HashMap<>();

    public void register(Object target) {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == target instanceof Class) {
                listeners.put(method, target);
            }
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        // Listeners run in hash order here; Forge orders them by priority.
        for (Map.Entry<Method, Object> listener : listeners.entrySet()) {
            if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
                listener.getKey().invoke(listener.getValue(), event);
            }
        }
    }
}
