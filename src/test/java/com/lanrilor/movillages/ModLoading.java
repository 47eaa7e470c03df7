package com.lanrilor.movillages;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod through the FML stand-in and asks the game what a village places. */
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

	/** The block a village places in that biome (null: no biome) where its piece asks for block/meta. */
	public static String village(String biome, String block, int meta) {
		BiomeGenBase found = null;
		for (BiomeGenBase each : BiomeGenBase.func_150565_n())
			if (each != null && each.field_76791_y.equals(biome))
				found = each;
		BiomeEvent.GetVillageBlockID event = new BiomeEvent.GetVillageBlockID(found,
				Block.field_149771_c.func_82594_a(new ResourceLocation(block)).func_176203_a(meta));
		MinecraftForge.TERRAIN_GEN_BUS.post(event);
		return String.valueOf(event.getResult() == Event.Result.DENY ? event.replacement : event.original);
	}
}
