package net.minecraftforge.common;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;

/** Stand-in for Forge's biome manager (not part of the mod): the village biome list. */
public class BiomeManager {
	public static void addVillageBiome(BiomeGenBase biome, boolean canSpawn) {
		if (!MapGenVillage.field_75055_e.contains(biome))
			MapGenVillage.field_75055_e.add(biome);
	}
}
