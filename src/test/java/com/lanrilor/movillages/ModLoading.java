package com.lanrilor.movillages;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod through the FML stand-in. */
public class ModLoading {
	/** files: pairs of a name and its text, written into the mod's config folder first. */
	public static File load(Side side, String[] files, Class<?>... otherMods) throws Exception {
		File config = Files.createTempDirectory("config").toFile();
		new File(config, "MoVillages").mkdir();
		for (int i = 0; i < files.length; i += 2)
			Files.write(new File(config, "MoVillages/" + files[i]).toPath(), files[i + 1].getBytes("UTF-8"));
		List<Class<?>> mods = new ArrayList<Class<?>>(Arrays.asList(otherMods));
		mods.add(0, MoVillages.class);
		Loader.instance().loadMods(side, config, mods.toArray(new Class<?>[0]));
		return new File(config, "MoVillages");
	}
}
