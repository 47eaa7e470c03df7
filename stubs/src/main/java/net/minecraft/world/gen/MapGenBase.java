package net.minecraft.world.gen;

/** Stand-in for Minecraft's map generator base (not part of the mod). */
public class MapGenBase {
}
