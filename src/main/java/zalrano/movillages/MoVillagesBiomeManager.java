/*
 * Keeps biome-name redirects and block changers keyed by biome name, both filled by queued
 * callbacks. afterModInit maps each non-null biome from BiomeGenBase.func_150565_n() to itself,
 * runs the redirect callbacks, collapses redirect chains and only then runs the changer callbacks.
 * So addChanger checks names against final targets, and getChanger needs one redirect lookup.
 */
package zalrano.movillages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraft.world.biome.BiomeGenBase;

public class MoVillagesBiomeManager {
	public static final MoVillagesBiomeManager INSTANCE = new MoVillagesBiomeManager();
	public static void init(){
		StandardChangerSetup.register();
	}
	/**
	 * Callbacks queued after afterModInit has run are never called.
	 */
	private List<Callable> redirectRegistrationRequests = new ArrayList<Callable>();
	private List<Callable> changerRegistrationRequests = new ArrayList<Callable>();
	private HashMap<String, String> biomeRedirects = new HashMap();
	private HashMap<String, IBlockChanger> changers = new HashMap();
	public void registerRedirectRegistrationRequest(Callable request){
		if(request==null)throw new NullPointerException();
		redirectRegistrationRequests.add(request);
	}
	public void registerChangerRegistrationRequest(Callable request){
		if(request==null)throw new NullPointerException();
		changerRegistrationRequests.add(request);
	}
	
	private boolean postInitializedAlready = false;
	public void afterModInit(){
		// A second call returns at once, so each queued callback runs at most once.
		if(postInitializedAlready)return;
		postInitializedAlready = true;
		for(BiomeGenBase eachBiome : BiomeGenBase.func_150565_n()){
			if(eachBiome!=null){
				String eachBiomeName = eachBiome.field_76791_y;
				biomeRedirects.put(eachBiomeName, eachBiomeName);
			}
		}
		processRegistrationRequests(redirectRegistrationRequests);
		factorRedirects();
		processRegistrationRequests(changerRegistrationRequests);
	}
	private void processRegistrationRequests(List<Callable> requests){
		for(Callable each : requests){
			try{
				each.call();
			}catch(Exception e){
				e.printStackTrace();
				try{Thread.sleep(3000);}catch(Exception e1){}
			}
		}
	}
	/**
	 * Points every entry at the end of its chain, so {A:B, B:C, C:C} becomes {A:C, B:C, C:C}.
	 */
	private void factorRedirects(){
		Map<String, String> temp = new HashMap(biomeRedirects);
		biomeRedirects.clear();
		for(Map.Entry<String, String> eachRedirect : temp.entrySet()){
			String from = eachRedirect.getKey();
			if(biomeRedirects.containsKey(from))continue;
			List<String> passing = new ArrayList();
			String redirectedTo = determineRedirect(from, temp, passing);
			for(String eachFrom : passing){
				// A name already written lies on a chain resolved earlier, so the rest of this
				// path shares its end.
				if(biomeRedirects.containsKey(eachFrom))break;
				biomeRedirects.put(eachFrom, redirectedTo);
			}
		}
	}
	private String determineRedirect(String from, Map<String, String> redirects, List<String> passingThrough){
		passingThrough.add(from);
		String redirectedTo = redirects.get(from);
		// A name with no entry ends the chain at itself, so a redirect to an unknown name resolves
		// to that name.
		if(redirectedTo==null || redirectedTo.equals(from))return from;
		
		return determineRedirect(redirectedTo, redirects, passingThrough);
	}
	
	/**
	 * Entries added after afterModInit are not collapsed, and getRedirect follows only one step.
	 */
	public void addRedirect(String biomeFrom, String biomeTo){
		biomeRedirects.put(biomeFrom, biomeTo);
	}
	public void addChanger(String forBiome, IBlockChanger changer){
		String redirected = getRedirect(forBiome);
		// Rejects a biome that redirects elsewhere or has no entry, in which case the message ends
		// in null.
		if(!forBiome.equals(redirected)) throw new IllegalStateException(forBiome+','+redirected);
		changers.put(forBiome, changer);
	}
	
	public String getRedirect(BiomeGenBase biome){
		return getRedirect(biome.field_76791_y);
	}
	public String getRedirect(String from){
		return biomeRedirects.get(from);
	}
	public IBlockChanger getChanger(String from){
		return changers.get(getRedirect(from));
	}
	public IBlockChanger getChanger(BiomeGenBase biome){
		return changers.get(getRedirect(biome));
	}
}
