/*
 * Reads a tab-indented text of block replacement rules and registers one BuildableBlockChanger per
 * biome name with MoVillagesBiomeManager. Unindented lines set which mods must be active for the
 * entries after them. One-tab lines open a biome, and two-tab lines add a rule to that biome's
 * changer, either a deferral to another biome or a from -> to block mapping. Changers are gathered
 * in a map and registered only after the whole stream is read, and the reader is closed on every
 * path.
 */
package zalrano.movillages.upcoming;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

import zalrano.movillages.IBlockChanger;
import zalrano.movillages.MoVillagesBiomeManager;
import zalrano.movillages.upcoming.BuildableBlockChanger.IChange;
import zalrano.movillages.upcoming.BuildableBlockChanger.ICondition;

public class ChangerBuilder
{
	public static void parseAndRegister(BufferedReader in)
	{
		// Active mod names plus minecraft are trimmed and lower-cased, so requirement checks
		// ignore case and surrounding spaces.
		Collection<String> modNames = new HashSet<>();
		for(ModContainer modc : Loader.instance().getActiveModList())
			modNames.add(modc.getName().trim().toLowerCase());
		modNames.add("minecraft");
		// Used for use entries, where every state must reach the deferred changer and that changer
		// decides whether anything changes.
		final ICondition alwaysCondition = new ICondition()
		{
			@Override
			public boolean matches(IBlockState starting)
			{
				return true;
			}
		};
		try
		{
			Map<String,BuildableBlockChanger> parsed = new HashMap<>();
			String biome = null;
			BuildableBlockChanger changer = null;
			boolean meetsRequirements = true;
			// biome, changer and meetsRequirements carry over between lines. A failed requirement
			// skips every indented line, biome lines included, until the next requirement line.
			// Change lines after a later passing requirement still attach to the last biome opened
			// while requirements held.
			while(in.ready())
			{
				// Only the text before the first semicolon is kept, so a semicolon starts a
				// trailing comment.
				String line = in.readLine().split(";")[0];
				if(line.isEmpty())
					continue;
				if(!line.startsWith("\t"))//mod requirements for the following entries
				{
					// The first two characters are dropped and the rest is split on commas. Every
					// listed name must be active, e.g. minecraft, somemod passes only if somemod
					// is loaded.
					String[] requires = line.substring(2).split(",");
					meetsRequirements = true;
					for(String each : requires)
						if(!modNames.contains(each.trim().toLowerCase()))
						{
							meetsRequirements = false;
							break;
						}
				}
				else
				{
					if(meetsRequirements)
					{					
						if(line.startsWith("\t\t"))//change
						{
							if(biome == null)//every changer has to be within a biome declaration, so this should never be true... if it is, this is probably a malformed file
								throw new Exception();
							if(line.startsWith("\t\tuse "))
							{
								// "use X" defers to biome X's changer at lookup time, so X may be
								// declared later. States X leaves unchanged, or all states when X has
								// no changer, fall through to this biome's later entries.
								final String useBiome = line.substring(6);
								changer.addChange(alwaysCondition, new IChange()
								{
									@Override
									public IBlockState change(IBlockState starting)
									{
										IBlockChanger useChanger = MoVillagesBiomeManager.INSTANCE.getChanger(useBiome);
										return useChanger == null ? null : useChanger.getBlockChange(starting);
									}
								});
							}
							else
							{
								line = line.trim();
								if(line.isEmpty())
									continue;
								// Example: minecraft:log meta 2 -> minecraft:planks meta keep
								// gives a start of minecraft:log with meta 2, and an end of
								// minecraft:planks with -2. A line with no -> or with more than
								// one throws.
								String[] blockInfo = line.split("->");
								if(blockInfo.length == 2)
								{
									final String[] blockInfoOfSegments = new String[2];
									final int[] metaInfoOfSegments = new int[2];
									for(int blockN = 0;blockN < 2;blockN++)
									{
										// -1 means no meta or meta default, -2 means meta keep,
										// and 0 to 15 is an explicit value. Other numbers throw,
										// and a non-number throws NumberFormatException, which the
										// outer catch wraps.
										metaInfoOfSegments[blockN] = -1;
										String[] blockInfoSegment = blockInfo[blockN].split(" meta ");
										if(blockInfoSegment.length > 2)
											throw new Exception("Invalid block information segment: "+blockInfo[blockN]);
										String blockName = blockInfoSegment[0].trim();
										// Only the starting side needs a name. An empty ending
										// name leaves slot 1 null, e.g. stone -> meta 3 keeps the
										// block and sets only its meta.
										if(blockName.isEmpty())
										{
											if(blockN == 0)
												throw new Exception("Invalid block information segment (must delare starting block name)");
										}
										else
											blockInfoOfSegments[blockN] = new ResourceLocation(blockName).toString();
										if(blockInfoSegment.length == 2)
										{
											String metaString = blockInfoSegment[1].trim();
											if(metaString.equalsIgnoreCase("keep"))
												if(blockN == 1)
													metaInfoOfSegments[blockN] = -2;
												else
													throw new Exception("Invalid block information segment (cannot use 'meta keep' on starting block info)");
											else if(metaString.equalsIgnoreCase("default"))
												;
											else
											{
												try
												{
													int meta = Integer.parseInt(metaString);
													if(meta > 15 || meta < 0)
														throw new Exception("Invalid block information segment (out of range meta value)");
													else
														metaInfoOfSegments[blockN] = meta;
												}
												catch(NumberFormatException e)
												{
													throw e;
												}
											}										
										}
									}
									final String startBlock = blockInfoOfSegments[0];
									final int startingMeta = metaInfoOfSegments[0];
									ICondition condition;
									if(startingMeta == -1)//- any meta will do
										condition = new ICondition(){
											@Override
											public boolean matches(IBlockState starting)
											{
												// Compares only the name string looked up for the
												// state's block against startBlock, so the meta is
												// ignored.
												return Block.field_149771_c.func_177774_c(starting.func_177230_c()).toString().equals(startBlock);
											}
										};
									else//- specifc meta (many metas might match, but they all only look at one specifc meta instead of any)
										condition = new ICondition(){
											@Override
											public boolean matches(IBlockState starting)
											{
												Block block = starting.func_177230_c();
												// Also requires func_176201_c of the state to equal
												// the parsed meta.
												return Block.field_149771_c.func_177774_c(block).toString().equals(startBlock) && block.func_176201_c(starting) == startingMeta;
											}
										};
									String endingBlock = blockInfoOfSegments[1];
									final int endingMeta = metaInfoOfSegments[1];
									IChange change;
									if(endingBlock == null)//no ending block given, so only the meta can change
										if(endingMeta == -2)//keep the same block type and meta
											change = new IChange(){
												@Override
												public IBlockState change(IBlockState starting)
												{
													return starting;
												}
											};
										else if(endingMeta == -1)//convert to default meta
											change = new IChange(){
												@Override
												public IBlockState change(IBlockState starting)
												{
													return starting.func_177230_c().func_176223_P();
												}
											};
										else//change meta only
											change = new IChange(){
												@Override
												public IBlockState change(IBlockState starting)
												{
													return starting.func_177230_c().func_176203_a(endingMeta);
												}
											};
									else//time for block ids
									{
										// The block is looked up on every call, not at parse time,
										// so the ending name only has to resolve when a change is
										// applied.
										final ResourceLocation endingBlockResourceLocation = new ResourceLocation(endingBlock);
										if(endingMeta == -1)//use defaults for meta
											change = new IChange(){
												@Override
												public IBlockState change(IBlockState starting)
												{
													return Block.field_149771_c.func_82594_a(endingBlockResourceLocation).func_176223_P();
												}
											};
										else if(endingMeta == -2)//keep meta
											change = new IChange(){
												@Override
												public IBlockState change(IBlockState starting)
												{
													return Block.field_149771_c.func_82594_a(endingBlockResourceLocation).func_176203_a(starting.func_177230_c().func_176201_c(starting));
												}
											};
										else//coded meta
											change = new IChange(){
												@Override
												public IBlockState change(IBlockState starting)
												{
													return Block.field_149771_c.func_82594_a(endingBlockResourceLocation).func_176203_a(endingMeta);
												}
											};
									}
									// Actions keep file order, so when several lines of one biome
									// match a state, the earliest line wins.
									changer.addChange(condition, change);
								}
								else
									throw new Exception("Invalid number of block infomation segments");
							}
						}
						else//new biome within changer
						{
							// The name is the line minus its one leading tab and is not trimmed.
							// Repeating a name reuses the same changer, so its entries append to
							// the earlier ones.
							biome = line.substring(1);
							if(biome.trim().isEmpty())
							{
								//skip, with the changes under it
								changer = new BuildableBlockChanger();
							}
							else
								if(parsed.containsKey(biome))
									changer = parsed.get(biome);
								else
									parsed.put(biome, changer = new BuildableBlockChanger());
						}
					}
				}
			}
			// Registration happens only here, after the loop, so any parse failure registers
			// nothing.
			for(Entry<String,BuildableBlockChanger> each : parsed.entrySet())
				MoVillagesBiomeManager.INSTANCE.addChanger(each.getKey(), each.getValue());
		}
		catch(Exception e)
		{
			// Every failure surfaces as an unchecked RuntimeException, including the bare
			// Exception thrown for a change line before any biome.
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				// The reader is closed whatever the outcome. A failure while closing is printed
				// and not rethrown, so it cannot replace a parse exception.
				in.close();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
