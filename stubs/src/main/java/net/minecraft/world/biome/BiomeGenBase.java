package net.minecraft.world.biome;

/**
 * Stand-in for Minecraft's biome (not part of the mod): the 256-slot biome table with the vanilla
 * 1.8 biomes that the mod names, each mutation in slot id + 128.
 */
public class BiomeGenBase {
	/**
	 * Only the biomes listed below fill slots in this stub, and every other slot stays null. The
	 * game also registers other biomes, such as River at id 7 and Beach at 16.
	 */
	private static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];
	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains").mutation("Sunflower Plains");
	public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert").mutation("Desert M");
	public static final BiomeGenBase field_76770_e = new BiomeGenBase(3, "Extreme Hills").mutation("Extreme Hills M");
	public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest").mutation("Flower Forest");
	public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga").mutation("Taiga M");
	public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland").mutation("Swampland M");
	public static final BiomeGenBase field_76776_l = new BiomeGenBase(10, "FrozenOcean");
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12, "Ice Plains").mutation("Ice Plains Spikes");
	public static final BiomeGenBase field_76775_o = new BiomeGenBase(13, "Ice Mountains");
	public static final BiomeGenBase field_76789_p = new BiomeGenBase(14, "MushroomIsland");
	public static final BiomeGenBase field_76788_q = new BiomeGenBase(15, "MushroomIslandShore");
	public static final BiomeGenBase field_76785_t = new BiomeGenBase(18, "ForestHills");
	public static final BiomeGenBase field_76784_u = new BiomeGenBase(19, "TaigaHills");
	public static final BiomeGenBase field_76783_v = new BiomeGenBase(20, "Extreme Hills Edge");
	public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle").mutation("Jungle M");
	public static final BiomeGenBase field_76792_x = new BiomeGenBase(22, "JungleHills");
	public static final BiomeGenBase field_150574_L = new BiomeGenBase(23, "JungleEdge").mutation("JungleEdge M");
	public static final BiomeGenBase field_150575_M = new BiomeGenBase(24, "Deep Ocean");
	public static final BiomeGenBase field_150583_P = new BiomeGenBase(27, "Birch Forest").mutation("Birch Forest M");
	public static final BiomeGenBase field_150582_Q = new BiomeGenBase(28, "Birch Forest Hills").mutation("Birch Forest Hills M");
	public static final BiomeGenBase field_150585_R = new BiomeGenBase(29, "Roofed Forest").mutation("Roofed Forest M");
	public static final BiomeGenBase field_150584_S = new BiomeGenBase(30, "Cold Taiga").mutation("Cold Taiga M");
	public static final BiomeGenBase field_150579_T = new BiomeGenBase(31, "Cold Taiga Hills");
	public static final BiomeGenBase field_150578_U = new BiomeGenBase(32, "Mega Taiga").mutation("Mega Spruce Taiga");
	public static final BiomeGenBase field_150581_V = new BiomeGenBase(33, "Mega Taiga Hills").mutation("Redwood Taiga Hills M");
	public static final BiomeGenBase field_150580_W = new BiomeGenBase(34, "Extreme Hills+").mutation("Extreme Hills+ M");
	public static final BiomeGenBase field_150588_X = new BiomeGenBase(35, "Savanna").mutation("Savanna M");
	public static final BiomeGenBase field_150589_Z = new BiomeGenBase(37, "Mesa").mutation("Mesa (Bryce)");
	public static final BiomeGenBase field_150607_aa = new BiomeGenBase(38, "Mesa Plateau F").mutation("Mesa Plateau F M");
	public static final BiomeGenBase field_150608_ab = new BiomeGenBase(39, "Mesa Plateau").mutation("Mesa Plateau M");

	public final int field_76756_M;
	public String field_76791_y;

	public BiomeGenBase(int id, String name) {
		field_76756_M = id;
		field_76791_y = name;
		field_76773_a[id] = this;
	}

	private BiomeGenBase mutation(String name) {
		new BiomeGenBase(field_76756_M + 128, name);
		return this;
	}

	public static BiomeGenBase[] func_150565_n() {
		return field_76773_a;
	}

	public static BiomeGenBase func_180276_a(int id, BiomeGenBase fallback) {
		BiomeGenBase biome = id >= 0 && id < field_76773_a.length ? field_76773_a[id] : null;
		return biome == null ? fallback : biome;
	}
}
