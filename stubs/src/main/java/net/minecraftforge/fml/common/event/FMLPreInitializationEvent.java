package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;

/** Stand-in for FML's pre-init event (not part of the mod): the mod's metadata and the config folder. */
public class FMLPreInitializationEvent {
	private final ModMetadata metadata;
	private final File configDirectory;

	public FMLPreInitializationEvent(ModMetadata metadata, File configDirectory) {
		this.metadata = metadata;
		this.configDirectory = configDirectory;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}
}
