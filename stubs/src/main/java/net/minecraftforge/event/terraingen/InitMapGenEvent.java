package net.minecraftforge.event.terraingen;

import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's event that the chunk provider posts for each map generator it makes (not part of the mod). */
public class InitMapGenEvent extends Event {
	public enum EventType {
		CAVE, VILLAGE
	}

	public final EventType type;
	public final MapGenBase originalGen;
	public MapGenBase newGen;

	public InitMapGenEvent(EventType type, MapGenBase original) {
		this.type = type;
		this.originalGen = original;
		this.newGen = original;
	}
}
