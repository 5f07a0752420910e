/*
 * Runs the entrypoints as the game start does: the main one against a config file it wrote itself
 * and the player then edited, and the data generation one with nothing to generate.
 */
package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jallanex.recursor.config.ConfigurationManager;

import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class EntrypointsTest extends ModTestBase {
	@Test
	void mainInitWritesTheDefaultsThenReadsTheEditedFile() throws IOException {
		// startMod deleted the file before the main entrypoint ran, so this is the defaults file
		// that entrypoint wrote.
		assertTrue(Files.readString(configFile).contains("\"dynamic_scaling_GUI_scale_3\": 1.0,"));
		Files.writeString(configFile, "{\"dynamic_scaling_GUI_scale_3\": 0.5}");
		new ReCursor().onInitialize();
		// The edited file lacks this key, so it keeps its default of 1.0.
		assertEquals(1.0f, ConfigurationManager.config.cursor_write_hotspot_y);
		openWindow(3);
		// At GUI scale 3 the edited 0.5 halves the 24x24 of the default 1.0 to 12x12.
		assertEquals("12x12 0,0 255", lastCursor());
	}

	@Test
	void dataGenerationRunsWithNothingRegistered() {
		DataGeneratorEntrypoint entrypoint = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0);
		assertInstanceOf(ReCursorDataGenerator.class, entrypoint);
		entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
	}
}
