/*
 * Loads the mod beside a second mod whose init queues two changer requests, the first of which
 * throws, and one redirect request. The tests then read village blocks by biome through
 * example.Game.village and check four things: the order the requests run in, the text forms
 * ChangerBuilder accepts, that a failing request does not stop later ones, and that a file with a
 * bad entry registers nothing.
 */
package com.lanrilor.movillages;

import static example.Game.village;
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import zalrano.movillages.MoVillagesBiomeManager;
import zalrano.movillages.StandardChangerSetup;
import zalrano.movillages.upcoming.ChangerBuilder;
import zalrano.movillages.upcoming.RedirectBuilder;

/** Loaded beside another mod that queues its own requests during init. */
public class VillageMaterialsTest {
	/**
	 * Set by the second changer request when it runs. The test expects "Desert" here, which shows
	 * the redirect request, though queued later, had already run.
	 */
	static String redirectSeenByChangers;

	/** Read as the mod reads its files: ready() turns false at their end. */
	static BufferedReader text(String text) {
		return new BufferedReader(new InputStreamReader(new ByteArrayInputStream(text.getBytes())));
	}

	@Mod(modid = "othermod", name = "Other Mod")
	public static class OtherMod {
		@Mod.EventHandler
		public void init(FMLInitializationEvent event) {
			MoVillagesBiomeManager.INSTANCE.registerChangerRegistrationRequest(new Callable<Object>() {
				public Object call() {
					// The test expects the request queued after this one still to run.
					throw new IllegalStateException("a failing request");
				}
			});
			MoVillagesBiomeManager.INSTANCE.registerChangerRegistrationRequest(new Callable<Object>() {
				public Object call() {
					// Read before this request registers anything, so it shows only what the
					// redirects have done so far.
					redirectSeenByChangers = MoVillagesBiomeManager.INSTANCE.getRedirect("Savanna M");
					// Desert planks become sandstone; Savanna M is expected to reach this rule
					// through the redirect chain.
					ChangerBuilder.parseAndRegister(text("- minecraft\n\tDesert\n\t\tplanks -> sandstone\n"));
					return null;
				}
			});
			// Savanna M redirects to Savanna, and Savanna to Desert, so getRedirect("Savanna M")
			// gives Desert. Ocean has no mutation in the biome table, yet the later Desert
			// mutation entry is still expected to send Sunflower Plains to Desert M.
			MoVillagesBiomeManager.INSTANCE.registerRedirectRegistrationRequest(new Callable<Object>() {
				public Object call() {
					// a chain, and a known mutation target after an unknown one
					RedirectBuilder.buildRedirects(text("header\nDesert\n\tSavanna\nSavanna\n\tSavanna mutation\n"
							+ "Ocean mutation\n\tPlains\nDesert mutation\n\tSunflower Plains\n"), StandardChangerSetup.MUTATION_PROVIDER);
					return null;
				}
			});
		}
	}

	@BeforeClass
	public static void load() throws Exception {
		// The second mod's init runs during this load and queues its requests.
		ModLoading.load(Side.SERVER, new String[0], OtherMod.class);
	}

	@Test
	public void villageBlocksTakeTheirBiomesMaterials() {
		assertEquals("minecraft:planks/1", village("Taiga", "planks", 0));
		// TaigaHills uses Taiga's stairs rule, and the meta of 2 carries over.
		assertEquals("minecraft:spruce_stairs/2", village("TaigaHills", "oak_stairs", 2));
		// A block with no rule comes back unchanged.
		assertEquals("minecraft:torch/0", village("Taiga", "torch", 0));
		// Desert M is expected to have no changer, not even Desert's, so its planks stay as they
		// are.
		assertEquals("minecraft:planks/0", village("Desert M", "planks", 0));
		// With no biome, the handler returns at once and the original block stands.
		assertEquals("minecraft:planks/0", village(null, "planks", 0));
	}

	@Test
	public void otherModsRequestsRunRedirectsFirstAndPastAFailure() {
		assertEquals("Desert", redirectSeenByChangers);
		assertEquals("minecraft:sandstone/0", village("Savanna M", "planks", 0));
		// Sunflower Plains, the Plains mutation, goes to Desert M through the "Desert mutation"
		// entry.
		assertEquals("Desert M", MoVillagesBiomeManager.INSTANCE.getRedirect("Sunflower Plains"));
		// A biome with no redirect maps to itself.
		assertEquals("Plains", MoVillagesBiomeManager.INSTANCE.getRedirect("Plains"));
	}

	@Test
	public void changerEntryForms() {
		ChangerBuilder.parseAndRegister(text("- minecraft\n\tPlains\n\t\tplanks meta 1 -> log meta 2\n\t\tplanks -> meta default\n"
				+ "\t\twool -> meta 4\n\t\toak_stairs -> spruce_stairs meta keep\n\t\tfence -> meta keep\n\t\tfence -> stone\n"
				+ "\t\tuse Taiga\n\t\tuse Nowhere\n- nosuchmod, minecraft\n\tPlains\n\t\tgravel -> stone\n- other mod\n\tPlains\n\t\tsand -> stone\n"));
		// The rule with meta 1 on the left matches only planks meta 1.
		assertEquals("minecraft:log/2", village("Plains", "planks", 1));
		// "meta default" resets planks of any other meta, here 3, to meta 0.
		assertEquals("minecraft:planks/0", village("Plains", "planks", 3));
		// "meta 4" alone keeps the block and sets its meta, so wool 7 becomes wool 4.
		assertEquals("minecraft:wool/4", village("Plains", "wool", 7));
		// "meta keep" carries the original meta 5 over to the new block.
		assertEquals("minecraft:spruce_stairs/5", village("Plains", "oak_stairs", 5));
		// The first fence rule wins, and the later "fence -> stone" is expected to have no effect.
		assertEquals("minecraft:fence/0", village("Plains", "fence", 0));
		// "use Taiga" gives Plains Taiga's log rule, and "use Nowhere" does not stop the file.
		assertEquals("minecraft:log/1", village("Plains", "log", 0));
		// The section that names the unloaded nosuchmod is skipped, even though minecraft is
		// loaded.
		assertEquals("minecraft:gravel/0", village("Plains", "gravel", 0));
		// The section headed by the second mod's name in lower case applies.
		assertEquals("minecraft:stone/0", village("Plains", "sand", 0));
	}

	@Test
	public void aBadEntryRegistersNothingFromItsFile() {
		// Three bad forms: meta 16 is out of range, "meta keep" appears on the left side, and the
		// arrow is missing.
		for (String bad : new String[] {"planks -> log meta 16", "planks meta keep -> log", "planks log"}) {
			try {
				// A good log rule comes before the bad line, so a null changer afterwards shows
				// the whole file registers nothing.
				ChangerBuilder.parseAndRegister(text("- minecraft\n\tDesert M\n\t\tlog -> stone\n\t\t" + bad + "\n"));
				fail(bad);
			} catch (RuntimeException expected) {
			}
			assertNull(bad, MoVillagesBiomeManager.INSTANCE.getChanger("Desert M"));
		}
	}
}
