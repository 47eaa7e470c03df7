/*
 * Checks a server-side load after one shared load in load(): the mod instance, its proxy type and
 * metadata, which biomes are left in the village list, the rewritten config files, the swapped
 * generator spacing and that no cape is given.
 */
package com.lanrilor.movillages;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lanrilor.movillages.configuration.configfile.MoVillagesConfiguration;

/** Loaded on a dedicated server with jungle villages off and villages 20 chunks apart. */
public class LoadTest {
	/**
	 * The mod's config folder that ModLoading returns, reused by the config-file test.
	 */
	static File configFolder;

	@BeforeClass
	public static void load() throws Exception {
		// The array holds one file name and its text.
		configFolder = ModLoading.load(Side.SERVER, new String[] {"MoVillages.cfg", "jungleVillageGen=false\nvillageDistance=20\n"});
	}

	@Test
	public void loadsAsForgeDoes() throws Exception {
		assertNotNull(MoVillages.INSTANCE);
		assertEquals(CommonProxy.class, MoVillages.proxy.getClass());
		ModMetadata metadata = Loader.instance().getIndexedModList().get(MoVillages.modid).getMetadata();
		assertEquals("Mo' Villages", metadata.name);
		assertTrue(metadata.authorList.contains("Author_One"));
		// An empty map of remote mods is accepted for a client connection.
		assertTrue(MoVillages.INSTANCE.networkVersionApproval(new HashMap<String, String>(), Side.CLIENT));
	}

	@Test
	public void configFlagsChooseTheVillageBiomes() {
		List<String> names = new ArrayList<String>();
		for (BiomeGenBase each : MapGenVillage.field_75055_e)
			names.add(each.field_76791_y);
		// All five jungle biomes are absent because the file set jungleVillageGen false, while
		// Plains, the taiga biomes and the mesa biomes, whose flags default to true, stay in the
		// list.
		for (String jungle : new String[] {"Jungle", "Jungle M", "JungleEdge", "JungleEdge M", "JungleHills"})
			assertFalse(jungle, names.contains(jungle));
		for (String other : new String[] {"Plains", "Taiga", "Taiga M", "TaigaHills", "Mesa Plateau F M", "Sunflower Plains"})
			assertTrue(other, names.contains(other));
	}

	@Test
	public void configFileIsWrittenWithEveryKey() throws Exception {
		// A folder with no MoVillages.cfg, so init has only the field defaults to write there.
		File fresh = new File(configFolder, "fresh/");
		MoVillagesConfiguration.init(fresh.getPath() + "/");
		for (File each : new File[] {configFolder, fresh}) {
			Properties written = new Properties();
			written.load(new FileReader(new File(each, "MoVillages.cfg")));
			// 14 is one key for each public field of MoVillagesConfigurationVillage: 13 flags plus
			// villageDistance. The user's file, which named only two keys, gets all 14 as well.
			assertEquals(14, written.size());
			// mesaVillageGen was not in the user's file, so its default of true is written back.
			assertEquals("true", written.getProperty("mesaVillageGen"));
		}
	}

	@Test
	public void villageGeneratorTakesTheConfiguredSpacing() {
		InitMapGenEvent village = new InitMapGenEvent(InitMapGenEvent.EventType.VILLAGE, new MapGenVillage());
		MinecraftForge.TERRAIN_GEN_BUS.post(village);
		// 20 comes from the file and is kept, since it is above the generator's minimum of 9.
		assertEquals(20, ((MapGenVillage) village.newGen).field_82665_g);
		MapGenBase cave = new MapGenBase();
		InitMapGenEvent other = new InitMapGenEvent(InitMapGenEvent.EventType.CAVE, cave);
		MinecraftForge.TERRAIN_GEN_BUS.post(other);
		// The handler ignores non-village events, so the generator passed in comes back as the
		// same object.
		assertSame(cave, other.newGen);
	}

	@Test
	public void dedicatedServerGivesNoCapes() {
		AbstractClientPlayer author = new AbstractClientPlayer("Author_One");
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(author));
		// On the server the proxy is CommonProxy, whose addCapes does nothing, so even an author
		// gets no cape.
		assertNull(author.func_110303_q());
	}
}
