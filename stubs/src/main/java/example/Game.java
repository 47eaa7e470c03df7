package example;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lanrilor.movillages.MoVillages;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The example start, playing the game's part (not part of the mod): loads the mod as FML does,
 * posts the world's events and prints the results.
 * Arguments: client|server CONFIG_DIR [BIOME/BLOCK/META]... [player:NAME]...
 */
public class Game {
	public static void main(String[] args) throws Exception {
		Side side = Side.valueOf(args[0].toUpperCase());
		Loader.instance().loadMods(side, new File(args[1]), MoVillages.class);
		ModMetadata metadata = Loader.instance().getIndexedModList().get(MoVillages.modid).getMetadata();
		System.out.println(metadata.name + " " + metadata.version + " by " + metadata.authorList);
		List<String> biomes = new ArrayList<String>();
		for (BiomeGenBase each : MapGenVillage.field_75055_e)
			biomes.add(each.field_76791_y);
		System.out.println("village biomes: " + biomes);
		InitMapGenEvent mapGen = new InitMapGenEvent(InitMapGenEvent.EventType.VILLAGE, new MapGenVillage());
		MinecraftForge.TERRAIN_GEN_BUS.post(mapGen);
		System.out.println("village spacing: " + ((MapGenVillage) mapGen.newGen).field_82665_g + " chunks");
		for (int i = 2; i < args.length; i++) {
			if (args[i].startsWith("player:")) {
				if (side != Side.CLIENT)
					continue;
				AbstractClientPlayer player = new AbstractClientPlayer(args[i].substring(7));
				MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
				System.out.println(args[i] + " cape: " + player.func_110303_q());
			} else {
				String[] item = args[i].split("/");
				System.out.println(args[i] + " -> " + village(item[0], item[1], Integer.parseInt(item[2])));
			}
		}
	}

	/** The block that a village piece places in that biome (none: no such biome) where it asks for block/meta. */
	public static String village(String biome, String block, int meta) {
		BiomeGenBase found = null;
		for (BiomeGenBase each : BiomeGenBase.func_150565_n())
			if (each != null && each.field_76791_y.equals(biome))
				found = each;
		IBlockState state = Block.field_149771_c.func_82594_a(new ResourceLocation(block)).func_176203_a(meta);
		BiomeEvent.GetVillageBlockID event = new BiomeEvent.GetVillageBlockID(found, state);
		MinecraftForge.TERRAIN_GEN_BUS.post(event);
		return String.valueOf(event.getResult() == Event.Result.DENY ? event.replacement : event.original);
	}
}
