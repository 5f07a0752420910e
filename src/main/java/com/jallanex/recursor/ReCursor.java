/*
 * Runs when the mod initializes. It loads the configuration first so the log line that follows
 * prints the loaded ConfigurationManager.config, then logs a startup message.
 */
package com.jallanex.recursor;

import com.jallanex.recursor.config.ConfigurationManager;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReCursor implements ModInitializer {
	public static final String MOD_ID = "re-cursor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ConfigurationManager.loadConfig();
		LOGGER.info("Feature enabled: " + ConfigurationManager.config);

		// Initialize Re-Cursor and log when the mod has started
		LOGGER.info("Re-Cursor Main Init!");
	}
}
