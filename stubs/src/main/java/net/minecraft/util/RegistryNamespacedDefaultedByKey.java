package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's named registry (not part of the mod): names to objects and back. */
public class RegistryNamespacedDefaultedByKey<K, V> {
	private final Map<K, V> objects = new HashMap<K, V>();
	private final Map<V, K> names = new HashMap<V, K>();

	public void func_177775_a(int id, K name, V object) {
		objects.put(name, object);
		names.put(object, name);
	}

	public K func_177774_c(V object) {
		return names.get(object);
	}

	public V func_82594_a(K name) {
		return objects.get(name);
	}
}
