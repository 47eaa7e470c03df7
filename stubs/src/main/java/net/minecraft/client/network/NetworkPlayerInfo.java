package net.minecraft.client.network;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's player-list entry (not part of the mod): only the cape it holds. */
public class NetworkPlayerInfo {
	private ResourceLocation field_178862_f;

	public ResourceLocation func_178861_h() {
		return field_178862_f;
	}
}
