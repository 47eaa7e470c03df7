/*
 * On the client, gives each player named in the mod's author list the mod's cape. addCapes reads
 * the author list from the mod's metadata, caches reflective handles to the player's list-entry
 * getter and its cape field, and only then registers this object on Forge's event bus. Before each
 * player is drawn, onRenderPlayer writes the cape texture into that player's entry. addCapes must
 * run first, because the handler uses all three fields it sets.
 */
package com.lanrilor.movillages;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The client's side: the mod's authors wear the mod's cape.
 */
public class ClientProxy extends CommonProxy {
	private static final ResourceLocation cape = new ResourceLocation(MoVillages.modid, "textures/cape.png");
	private List<String> authors;
	private Method playerInfo;
	private Field capeLocation;

	@Override
	public void addCapes() {
		// The authorList from the mod's metadata; render events compare player names against it.
		authors = Loader.instance().getIndexedModList().get(MoVillages.modid).getMetadata().authorList;
		try {
			// Not public in the game, and reached by their SRG names as they stand at run time.
			playerInfo = AbstractClientPlayer.class.getDeclaredMethod("func_175155_b");
			playerInfo.setAccessible(true);
			capeLocation = NetworkPlayerInfo.class.getDeclaredField("field_178862_f");
			capeLocation.setAccessible(true);
		} catch (ReflectiveOperationException e) {
			// If either member can't be found, loading fails here instead of at the first render.
			throw new RuntimeException(e);
		}
		// Registration comes after the fields are set, so no render event reaches the handler
		// before they are filled.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onRenderPlayer(RenderPlayerEvent.Pre event) throws ReflectiveOperationException {
		// Names compare with List.contains, so matching is exact and case-sensitive; other player
		// types are skipped.
		if (event.entityPlayer instanceof AbstractClientPlayer && authors.contains(event.entityPlayer.func_70005_c_())) {
			Object info = playerInfo.invoke(event.entityPlayer);
			// A player with no list entry is skipped, and an author's cape is written again on
			// every draw.
			if (info != null)
				capeLocation.set(info, cape);
		}
	}
}
