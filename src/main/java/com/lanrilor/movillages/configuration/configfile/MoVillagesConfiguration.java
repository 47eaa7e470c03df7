package com.lanrilor.movillages.configuration.configfile;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Reads MoVillages.cfg, a java.util.Properties file, into MoVillagesConfigurationVillage and writes
 * it back with every key, so a new user finds them all.
 */
public class MoVillagesConfiguration {
	public static void init(String configPath) {
		File file = new File(configPath, "MoVillages.cfg");
		file.getParentFile().mkdirs();
		Properties properties = new Properties();
		try {
			if (file.exists()) {
				try (Reader in = new FileReader(file)) {
					properties.load(in);
				}
			}
			for (Field each : MoVillagesConfigurationVillage.class.getFields()) {
				String value = properties.getProperty(each.getName(), String.valueOf(each.get(null))).trim();
				// A flag stays true unless the file sets it false.
				if (each.getType() == boolean.class)
					each.setBoolean(null, !value.equalsIgnoreCase("false"));
				else
					each.setInt(null, Integer.parseInt(value));
				properties.setProperty(each.getName(), String.valueOf(each.get(null)));
			}
			try (Writer out = new FileWriter(file)) {
				properties.store(out, "MoVillages: a flag set false keeps villages out of that biome group");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
