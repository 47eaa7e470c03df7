/*
 * Queues two callbacks with the biome manager. One passes MoVillagesBiomeRedirects.txt from the
 * classpath to RedirectBuilder with MUTATION_PROVIDER. The other passes
 * MoVillagesBlockReplacements.txt to ChangerBuilder, which the manager runs only after redirects
 * are collapsed.
 */
package zalrano.movillages;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import net.minecraft.world.biome.BiomeGenBase;

import zalrano.movillages.upcoming.ChangerBuilder;
import zalrano.movillages.upcoming.IBiomeMutationProvider;
import zalrano.movillages.upcoming.RedirectBuilder;

public class StandardChangerSetup {
	/**
	 * Maps a biome name to the name of the biome at its id + 128; the user's files use it too.
	 */
	public static final IBiomeMutationProvider MUTATION_PROVIDER = new IBiomeMutationProvider(){
		@Override
		public String getMutation(String base) {
			// Takes the first non-null biome whose field_76791_y equals the name. It returns null
			// if none matches, if its field_76756_M is 128 or more, or if the lookup at
			// field_76756_M + 128 gives null; for example, 3 looks up 131.
			BiomeGenBase baseBiome = null;
			for(BiomeGenBase each : BiomeGenBase.func_150565_n()){
				if(each!=null && each.field_76791_y.equals(base)){
					baseBiome = each;
					break;
				}
			}
			if(baseBiome!=null && baseBiome.field_76756_M < 128){
				BiomeGenBase mutation = BiomeGenBase.func_180276_a(baseBiome.field_76756_M + 128, null);
				return mutation==null ? null : mutation.field_76791_y;
			}else
				return null;
		}
	};
	public static void register(){
		MoVillagesBiomeManager.INSTANCE.registerRedirectRegistrationRequest(new Callable(){
			@Override
			public Object call() throws Exception {
				// A missing resource makes this throw, and the manager logs it and moves on.
				RedirectBuilder.buildRedirects(new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("MoVillagesBiomeRedirects.txt"))), MUTATION_PROVIDER);
				return null;
			}
		});
		MoVillagesBiomeManager.INSTANCE.registerChangerRegistrationRequest(new Callable(){
			@Override
			public Object call() throws Exception {
				ChangerBuilder.parseAndRegister(new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("MoVillagesBlockReplacements.txt"))));
				return null;
			}
		});
	}
}
