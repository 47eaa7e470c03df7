package net.minecraftforge.fml.common.event;

/** Stand-in for FML's lifecycle event of that name (not part of the mod). */
public class FMLInitializationEvent {
}
