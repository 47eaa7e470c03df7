/*
 * Loads the mod as a client, draws an author and another player, and checks that only the author
 * gets the mod's cape texture while the other player's cape stays null.
 */
package com.lanrilor.movillages;

import static org.junit.Assert.*;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class CapesTest {
	@Test
	public void onAClientTheAuthorsWearTheCape() throws Exception {
		ModLoading.load(Side.CLIENT, new String[0]);
		AbstractClientPlayer author = new AbstractClientPlayer("Author_Two");
		AbstractClientPlayer other = new AbstractClientPlayer("Steve");
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(author));
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(other));
		// The name prints as domain:path, so this is the cape texture from ClientProxy.
		assertEquals("movillages:textures/cape.png", String.valueOf(author.func_110303_q()));
		assertNull(other.func_110303_q());
	}
}
