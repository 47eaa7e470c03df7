package net.minecraftforge.event.terraingen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's biome events (not part of the mod). */
public class BiomeEvent extends Event {
	public final BiomeGenBase biome;

	public BiomeEvent(BiomeGenBase biome) {
		this.biome = biome;
	}

	/**
	 * Posted by the village pieces for each block they place; with the result DENY the game places
	 * the replacement instead of the original.
	 */
	public static class GetVillageBlockID extends BiomeEvent {
		public final IBlockState original;
		public IBlockState replacement;

		public GetVillageBlockID(BiomeGenBase biome, IBlockState original) {
			super(biome);
			this.original = original;
		}
	}
}
