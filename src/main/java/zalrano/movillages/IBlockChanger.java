/*
 * Turns a block state into the state to place instead of it.
 */
package zalrano.movillages;

import net.minecraft.block.state.IBlockState;

public interface IBlockChanger {
	public IBlockState getBlockChange(IBlockState original);
}
