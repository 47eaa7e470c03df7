package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's player rendering events (not part of the mod). */
public class RenderPlayerEvent extends Event {
	public final EntityPlayer entityPlayer;

	public RenderPlayerEvent(EntityPlayer player) {
		this.entityPlayer = player;
	}

	/** Posted before a player is drawn. */
	public static class Pre extends RenderPlayerEvent {
		public Pre(EntityPlayer player) {
			super(player);
		}
	}
}
