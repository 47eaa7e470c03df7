package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.RegistryNamespacedDefaultedByKey;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft's block (not part of the mod): the block registry with the vanilla blocks
 * that village pieces and the mod's data files name, and one state object per meta, 0 to 15.
 */
public class Block {
	public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c = new RegistryNamespacedDefaultedByKey<ResourceLocation, Block>();
	static {
		String[] names = {"air", "stone", "grass", "dirt", "cobblestone", "planks", "sand", "gravel", "log", "log2",
				"wool", "double_stone_slab", "stone_slab", "double_stone_slab2", "stone_slab2", "bookshelf",
				"mossy_cobblestone", "torch", "oak_stairs", "stone_stairs", "spruce_stairs", "birch_stairs",
				"jungle_stairs", "dark_oak_stairs", "red_sandstone_stairs", "stone_brick_stairs", "crafting_table",
				"furnace", "farmland", "wheat", "carrots", "potatoes", "ladder", "wooden_door", "spruce_door",
				"birch_door", "jungle_door", "dark_oak_door", "fence", "spruce_fence", "birch_fence",
				"jungle_fence", "dark_oak_fence", "glass_pane", "iron_bars", "water", "lava", "snow", "packed_ice",
				"sandstone", "red_sandstone", "stonebrick", "mycelium", "brown_mushroom_block",
				"red_mushroom_block", "prismarine", "wooden_pressure_plate"};
		for (int id = 0; id < names.length; id++)
			field_149771_c.func_177775_a(id, new ResourceLocation(names[id]), new Block());
	}

	private final IBlockState[] states = new IBlockState[16];

	public Block() {
		for (int meta = 0; meta < states.length; meta++) {
			final int stateMeta = meta;
			states[meta] = new IBlockState() {
				@Override
				public Block func_177230_c() {
					return Block.this;
				}

				@Override
				public String toString() {
					return field_149771_c.func_177774_c(Block.this) + "/" + stateMeta;
				}
			};
		}
	}

	public int func_176201_c(IBlockState state) {
		return java.util.Arrays.asList(states).indexOf(state);
	}

	public IBlockState func_176223_P() {
		return states[0];
	}

	/**
	 * Every block in this stub has a distinct state for each meta from 0 to 15, and any other meta
	 * throws. In Minecraft, a block that does not override this returns its default state for
	 * every meta.
	 */
	public IBlockState func_176203_a(int meta) {
		return states[meta];
	}
}
