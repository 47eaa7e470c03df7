/*
 * Reads biome redirects and registers each one with MoVillagesBiomeManager. An unindented line
 * names a target, and each following tab-indented line names a biome that redirects to it. Either
 * name may end in " mutation", which is resolved through the given provider and cached per base
 * name. A target without a mutation skips its entries, a source without one is dropped, and
 * registration waits until all input is read.
 */
package zalrano.movillages.upcoming;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import zalrano.movillages.MoVillagesBiomeManager;

public class RedirectBuilder
{
	public static void buildRedirects(BufferedReader input, IBiomeMutationProvider iBiomeMutationProvider)
	{
		try
		{	
			Map<String,String> mutations = new HashMap<>();
			Map<String,String> biomeRedirects = new HashMap<>();
			if(input.ready())
			{
				// The first line is read and never used, so entries begin on the second line.
				String line = input.readLine();
				line = line.split(";")[0];
				String redirectToBiome = null;
				boolean skipBecauseOfNotPresentMutationRedirect = false;
				while(input.ready())
				{
					line = input.readLine();
					line = line.split(";")[0];
					if(line.isEmpty())
						continue;
					if(line.startsWith("\t"))
					{
						if(!skipBecauseOfNotPresentMutationRedirect)
						{
							line = line.substring(1);
							if(line.isEmpty())
								continue;
							// An indented line before any target line throws, and the outer catch
							// wraps it.
							if(redirectToBiome == null)
								throw new NullPointerException();
							String from;
							if(line.endsWith(" mutation"))
							{
								// Removing the 9 characters of " mutation" leaves the base name,
								// e.g. plains mutation gives plains.
								String norm = line.substring(0, line.length()-9).trim();
								from = mutations.get(norm);
								if(from == null)
									mutations.put(norm, from = iBiomeMutationProvider.getMutation(norm));
								// A null from the provider is cached as empty, so null and empty
								// both mean no mutation.
								if(from == null)
									mutations.put(norm, from = "");
								if(from.isEmpty())
									continue;
							}
							else
								from = line;
							// If a source appears again under any target, its last occurrence
							// wins.
							biomeRedirects.put(from, redirectToBiome);
						}
					}
					else
					{
						if(line.endsWith(" mutation"))
						{
							String norm = line.substring(0, line.length()-9).trim();
							redirectToBiome = mutations.get(norm);
							if(redirectToBiome == null)
								mutations.put(norm, redirectToBiome = iBiomeMutationProvider.getMutation(norm));
							if(redirectToBiome==null)
								mutations.put(norm, redirectToBiome = "");
							skipBecauseOfNotPresentMutationRedirect = redirectToBiome.isEmpty();
						}
						else
						{
							redirectToBiome = line;
							skipBecauseOfNotPresentMutationRedirect = false;
						}
					}
				}
				for(Entry<String,String> each : biomeRedirects.entrySet())
					MoVillagesBiomeManager.INSTANCE.addRedirect(each.getKey(), each.getValue());
			}
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
