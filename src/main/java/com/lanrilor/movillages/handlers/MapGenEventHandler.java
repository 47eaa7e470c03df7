/*
 * Handles Forge's map-generator event: for the village type only, it builds a new village
 * generator with a "distance" option taken from the configured spacing. Events of other types keep
 * the generator they came with.
 */
package com.lanrilor.movillages.handlers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import com.lanrilor.movillages.configuration.configfile.MoVillagesConfigurationVillage;

/**
 * Replaces the village generator with one that spaces villages as configured.
 */
public class MapGenEventHandler {
	@SubscribeEvent
	public void onInitMapGen(InitMapGenEvent event) {
		if (event.type == InitMapGenEvent.EventType.VILLAGE) {
			Map<String, String> options = new HashMap<String, String>();
			// The spacing goes in as text, so a villageDistance of 16 becomes the option "16".
			options.put("distance", String.valueOf(MoVillagesConfigurationVillage.villageDistance));
			event.newGen = new MapGenVillage(options);
		}
	}
}
