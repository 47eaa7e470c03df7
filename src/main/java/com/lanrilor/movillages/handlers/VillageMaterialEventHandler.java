/*
 * For each village block request, asks the biome manager for the biome's block changer. If the
 * changer returns a state, that state becomes the replacement and the event is marked DENY.
 * Otherwise the event is left untouched, and the original block is placed.
 */
package com.lanrilor.movillages.handlers;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zalrano.movillages.IBlockChanger;
import zalrano.movillages.MoVillagesBiomeManager;

/**
 * Gives each village block its biome's material; DENY tells the game to place the replacement.
 */
public class VillageMaterialEventHandler {
	@SubscribeEvent
	public void onGetVillageBlockID(BiomeEvent.GetVillageBlockID event) {
		if (event.biome == null)
			return;
		IBlockChanger changer = MoVillagesBiomeManager.INSTANCE.getChanger(event.biome);
		// A biome with no changer, or a changer with no rule for this block, gives null here.
		IBlockState changed = changer == null ? null : changer.getBlockChange(event.original);
		if (changed != null) {
			event.replacement = changed;
			event.setResult(Event.Result.DENY);
		}
	}
}
