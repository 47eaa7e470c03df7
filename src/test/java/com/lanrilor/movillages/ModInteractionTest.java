/*
 * Writes a user redirect file and a block replacement file into the config folder, then checks
 * that their rules take effect over the built-in ones.
 */
package com.lanrilor.movillages;

import static example.Game.village;
import static org.junit.Assert.*;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ModInteractionTest {
	@Test
	public void usersFilesReplaceTheBuiltInRules() throws Exception {
		ModLoading.load(Side.SERVER, new String[] {
				"MoVillagesBiomeRedirects.txt", "; mine\nMesa\n\tPlains\n",
				"MoVillagesBlockReplacements.txt", "- minecraft\n\tTaiga\n\t\tplanks -> planks meta 5\n"});
		// TaigaHills is expected to use the user's Taiga rule, which turns planks into planks meta
		// 5.
		assertEquals("minecraft:planks/5", village("TaigaHills", "planks", 0));
		assertEquals("minecraft:log/0", village("Taiga", "log", 0));
		// The user's file sends Plains to Mesa, so Plains logs are expected to become red
		// sandstone.
		assertEquals("minecraft:red_sandstone/0", village("Plains", "log", 0));
	}
}
