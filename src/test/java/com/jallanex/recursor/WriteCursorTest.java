package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jallanex.recursor.config.ConfigurationManager;

import net.minecraft.class_1799;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_473;
import net.minecraft.class_498;
import net.minecraft.class_7744;

import org.junit.jupiter.api.Test;

class WriteCursorTest extends ModTestBase {
	static final String WRITE = "7: 24x24 0,23 white";
	static final String DEFAULT = "7: 24x24 0,0 white";

	static class_437 withField(boolean focused, boolean editable, boolean visible) {
		class_437 screen = new class_437();
		class_342 field = new class_342();
		field.method_25365(focused);
		field.method_1888(editable);
		field.field_22764 = visible;
		screen.method_25396().add(field);
		return screen;
	}

	static String cursorOn(class_437 screen) {
		client.field_1755 = screen;
		tick();
		return lastCursor();
	}

	@Test
	void typingGivesTheWriteCursorUnlessAnItemIsHeld() {
		ConfigurationManager.config.cursor_hold_hotspot_x = 0.5f;
		openWindow(3);
		assertEquals(WRITE, cursorOn(withField(true, true, true)));
		assertEquals(DEFAULT, cursorOn(withField(false, true, true)));
		assertEquals(WRITE, cursorOn(new class_498()));
		assertEquals(DEFAULT, cursorOn(withField(true, false, true)));
		assertEquals(WRITE, cursorOn(new class_7744()));
		assertEquals(DEFAULT, cursorOn(withField(true, true, false)));
		assertEquals(WRITE, cursorOn(new class_473()));
		client.field_1724.field_7512.method_34254(new class_1799(1));
		assertEquals("7: 24x24 12,0 white", cursorOn(withField(true, true, true)));
	}
}
