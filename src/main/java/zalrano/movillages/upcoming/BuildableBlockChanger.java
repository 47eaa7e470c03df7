/*
 * Maps a block state to a replacement by trying an ordered list of condition and change pairs. The
 * same package fills the list through addChange. getBlockChange walks the list in insertion order,
 * and the first pair whose condition matches and whose change returns non-null wins. Hits and
 * misses are both remembered per state.
 */
package zalrano.movillages.upcoming;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;

import zalrano.movillages.IBlockChanger;

public class BuildableBlockChanger implements IBlockChanger
{
	interface ICondition
	{
		boolean matches(IBlockState starting);
	}
	interface IChange
	{
		/**
		 * @return the blockstate to change to. <code>null</code> to not convert into anything
		 */
		IBlockState change(IBlockState starting);
	}
	private static class ChangeAction
	{
		private final ICondition condition;
		private final IChange change;
		ChangeAction(ICondition condition, IChange change)
		{
			this.condition = condition;
			this.change = change;
		}
		/**
		 * @return the new Blockstate or <code>null</code> if there is no change action for this blockstate
		 */
		IBlockState change(IBlockState starting)
		{
			// A failing condition and a change returning null both give null, so getBlockChange
			// cannot tell them apart and simply moves on to the next action.
			if(condition.matches(starting))
				return change.change(starting);
			else
				return null;
		}
	}
	private List<ChangeAction> actions = new ArrayList<>();
	protected void addChange(ICondition condition, IChange change)
	{
		actions.add(new ChangeAction(condition, change));
	}
	private Map<IBlockState, IBlockState> cached = new HashMap<>();
	
	@Override
	public IBlockState getBlockChange(IBlockState normalBlock)
	{
		// containsKey is needed because misses are stored as null. A state's result is fixed at
		// its first lookup, so actions added later never affect it.
		if(cached.containsKey(normalBlock))
			return cached.get(normalBlock);
		IBlockState changeTo = null;
		for(ChangeAction each : actions)
			if((changeTo = each.change(normalBlock)) != null)
			{
				cached.put(normalBlock, changeTo);
				return changeTo;
			}
		cached.put(normalBlock, null);
		return null;
	}

}
