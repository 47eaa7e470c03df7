package net.minecraftforge.fml.relauncher;

/** Stand-in for FML's side (not part of the mod). */
public enum Side {
	CLIENT, SERVER
}
