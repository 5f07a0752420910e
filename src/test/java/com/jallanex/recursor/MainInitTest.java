package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jallanex.recursor.config.ConfigurationManager;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class MainInitTest extends ModTestBase {
	@Test
	void writesTheDefaultsThenReadsTheEditedFile() throws IOException {
		assertTrue(Files.readString(configFile).contains("\"dynamic_scaling_GUI_scale_3\": 1.0,"));
		Files.writeString(configFile, "{\"dynamic_scaling_GUI_scale_3\": 0.5}");
		new ReCursor().onInitialize();
		assertEquals(1.0f, ConfigurationManager.config.cursor_write_hotspot_y);
		openWindow(3);
		assertEquals("7: 12x12 0,0 white", lastCursor());
	}
}
