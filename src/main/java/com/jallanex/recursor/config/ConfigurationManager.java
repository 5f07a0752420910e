package com.jallanex.recursor.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.jallanex.recursor.ReCursor;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigurationManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public static ReCursorConfig config;

	/**
	 * Reads re-cursor.json from the config folder; a key the file lacks keeps its default. A missing
	 * file is written with the defaults for the player to edit.
	 */
	public static void loadConfig() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(ReCursor.MOD_ID + ".json");
		config = new ReCursorConfig();
		try {
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					config = GSON.fromJson(reader, ReCursorConfig.class);
				}
			} else {
				Files.createDirectories(file.getParent());
				try (Writer writer = Files.newBufferedWriter(file)) {
					GSON.toJson(config, writer);
				}
			}
		} catch (IOException | JsonParseException e) {
			ReCursor.LOGGER.error("[ReCursor] Could not read or write " + file + ", using the defaults", e);
		}
	}
}
