package zalrano.movillages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.concurrent.Callable;

import com.lanrilor.movillages.MoVillages;

import zalrano.movillages.upcoming.ChangerBuilder;
import zalrano.movillages.upcoming.RedirectBuilder;

/**
 * Installs the user's own redirect and replacement files from the mod's config folder, in the
 * formats of the built-in ones. Queued after the built-in requests, so the user's win.
 */
public class ModIteraction {
	public static void installInteractions(){
		final File redirects = new File(MoVillages.configPath + "MoVillagesBiomeRedirects.txt");
		if(redirects.exists())
			MoVillagesBiomeManager.INSTANCE.registerRedirectRegistrationRequest(new Callable(){
				@Override
				public Object call() throws Exception {
					try(BufferedReader in = new BufferedReader(new FileReader(redirects))){
						RedirectBuilder.buildRedirects(in, StandardChangerSetup.MUTATION_PROVIDER);
					}
					return null;
				}
			});
		final File replacements = new File(MoVillages.configPath + "MoVillagesBlockReplacements.txt");
		if(replacements.exists())
			MoVillagesBiomeManager.INSTANCE.registerChangerRegistrationRequest(new Callable(){
				@Override
				public Object call() throws Exception {
					ChangerBuilder.parseAndRegister(new BufferedReader(new FileReader(replacements)));
					return null;
				}
			});
	}
}
