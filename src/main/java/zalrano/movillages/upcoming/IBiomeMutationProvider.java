package zalrano.movillages.upcoming;

/**
 * Maps a biome name to its mutation's name, for RedirectBuilder.
 */
public interface IBiomeMutationProvider
{
	/**
	 * Get the biome based off of the original biome name. It may or may not be mutated. If it is not present, return empty string and not null
	 */
	String getMutation(String biome);
}
