package net.minecraftforge.fml.common;

/** Stand-in for FML's mod container (not part of the mod): a loaded mod and its metadata. */
public class ModContainer {
	private final ModMetadata metadata;
	private final Object mod;

	public ModContainer(ModMetadata metadata, Object mod) {
		this.metadata = metadata;
		this.mod = mod;
	}

	public String getName() {
		return metadata.name;
	}

	public ModMetadata getMetadata() {
		return metadata;
	}

	public Object getMod() {
		return mod;
	}
}
