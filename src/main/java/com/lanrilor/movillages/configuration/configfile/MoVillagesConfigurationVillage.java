package com.lanrilor.movillages.configuration.configfile;

/**
 * The village settings; each public field is a key of MoVillages.cfg. A flag lets villages spawn
 * in that biome group.
 */
public class MoVillagesConfigurationVillage {
	public static boolean oceanVillageGen = true;
	public static boolean extremeHillsVillageGen = true;
	public static boolean forestVillageGen = true;
	public static boolean taigaVillageGen = true;
	public static boolean megaTaigaVillageGen = true;
	public static boolean coldTaigaVillageGen = true;
	public static boolean swampVillageGen = true;
	public static boolean icePlainsVillageGen = true;
	public static boolean mushroomVillageGen = true;
	public static boolean jungleVillageGen = true;
	public static boolean roofedForestVillageGen = true;
	public static boolean birchForestVillageGen = true;
	public static boolean mesaVillageGen = true;
	/**
	 * Chunks between village starts (vanilla 32, at least 9).
	 */
	public static int villageDistance = 16;
}
