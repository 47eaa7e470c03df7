package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

/**
 * Stand-in for Forge's event bus (not part of the mod): register takes an object's public
 * {@link SubscribeEvent} methods; post calls each whose parameter type fits the event.
 */
public class EventBus {
	private final List<Entry<Object, Method>> listeners = new ArrayList<Entry<Object, Method>>();

	public void register(Object target) {
		for (Method each : target.getClass().getMethods())
			if (each.isAnnotationPresent(SubscribeEvent.class) && each.getParameterTypes().length == 1)
				listeners.add(new SimpleEntry<Object, Method>(target, each));
	}

	public void post(Event event) {
		for (Entry<Object, Method> each : listeners) {
			if (each.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					each.getValue().invoke(each.getKey(), event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
