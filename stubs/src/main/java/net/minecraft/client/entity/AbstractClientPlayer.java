package net.minecraft.client.entity;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft's client-side player (not part of the mod): a player drawn on a client,
 * with the player-list entry that holds its textures.
 */
public class AbstractClientPlayer extends EntityPlayer {
	private NetworkPlayerInfo field_175157_a = new NetworkPlayerInfo();

	public AbstractClientPlayer(String name) {
		super(name);
	}

	protected NetworkPlayerInfo func_175155_b() {
		return field_175157_a;
	}

	public ResourceLocation func_110303_q() {
		NetworkPlayerInfo info = func_175155_b();
		return info == null ? null : info.func_178861_h();
	}
}
