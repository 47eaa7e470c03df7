package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for FML's loader (not part of the mod): creates each {@link Mod} class, fills its
 * {@link Mod.Instance} and {@link SidedProxy} fields, and takes all of them through pre-init, init
 * and load-complete in turn.
 */
public class Loader {
	private static final Loader instance = new Loader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<String, ModContainer>();

	public static Loader instance() {
		return instance;
	}

	public List<ModContainer> getActiveModList() {
		return new ArrayList<ModContainer>(mods.values());
	}

	public Map<String, ModContainer> getIndexedModList() {
		return mods;
	}

	/**
	 * Unlike FML, which finds mods by scanning the mods folder and classpath, this stub loads only
	 * the classes passed in and runs pre-init, init and load-complete for them all within this one
	 * call.
	 */
	public void loadMods(Side side, File configDirectory, Class<?>... modClasses) throws Exception {
		List<ModContainer> loading = new ArrayList<ModContainer>();
		for (Class<?> each : modClasses) {
			Mod mod = each.getAnnotation(Mod.class);
			ModMetadata metadata = new ModMetadata();
			metadata.name = mod.name();
			metadata.version = mod.version();
			ModContainer container = new ModContainer(metadata, each.newInstance());
			for (Field field : each.getDeclaredFields()) {
				Mod.Instance target = field.getAnnotation(Mod.Instance.class);
				if (target != null && (target.value().isEmpty() || target.value().equals(mod.modid())))
					field.set(null, container.getMod());
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			mods.put(mod.modid(), container);
			loading.add(container);
		}
		for (ModContainer each : loading)
			dispatch(each, new FMLPreInitializationEvent(each.getMetadata(), configDirectory));
		for (ModContainer each : loading)
			dispatch(each, new FMLInitializationEvent());
		for (ModContainer each : loading)
			dispatch(each, new FMLLoadCompleteEvent());
	}

	private static void dispatch(ModContainer container, Object event) throws Exception {
		for (Method each : container.getMod().getClass().getMethods())
			if (each.isAnnotationPresent(Mod.EventHandler.class) && each.getParameterTypes()[0] == event.getClass())
				each.invoke(container.getMod(), event);
	}
}
