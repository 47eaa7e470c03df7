package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.MapGenBase;

/**
 * Stand-in for Minecraft's village generator (not part of the mod): the biomes villages start in
 * and the spacing in chunks between village starts.
 */
public class MapGenVillage extends MapGenBase {
	public static List<BiomeGenBase> field_75055_e = new ArrayList<BiomeGenBase>(Arrays.asList(
			BiomeGenBase.field_76772_c, BiomeGenBase.field_76769_d, BiomeGenBase.field_150588_X));
	public int field_82665_g = 32;
	private final int field_82666_h = 8;

	public MapGenVillage() {
	}

	/** Reads "distance", kept above the minimum separation; a value that is no number is ignored. */
	public MapGenVillage(Map<String, String> options) {
		String distance = options.get("distance");
		if (distance != null) {
			try {
				field_82665_g = Math.max(Integer.parseInt(distance), field_82666_h + 1);
			} catch (NumberFormatException e) {
			}
		}
	}
}
