/*
 * Checks that a focused, editable and visible text field, or a sign, hanging sign or book edit
 * screen, gives the write cursor unless an item is on the mouse.
 */
package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1799;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_473;
import net.minecraft.class_498;
import net.minecraft.class_7744;

import org.junit.jupiter.api.Test;

class WriteCursorTest extends ModTestBase {
	/**
	 * Builds a plain screen holding one text field in the given state and returns the cursor after
	 * a tick on it.
	 */
	static String cursorWithField(boolean focused, boolean editable, boolean visible) {
		class_342 field = new class_342();
		field.focused = focused;
		field.editable = editable;
		field.field_22764 = visible;
		class_437 screen = new class_437();
		screen.method_25396().add(field);
		return cursorOn(screen);
	}

	@Test
	void typingGivesTheWriteCursorUnlessAnItemIsHeld() {
		openWindow(3);
		// The write hotspot y of 1.0 lands on 23, the last row of a 24-pixel image.
		assertEquals("24x24 0,23 255", cursorWithField(true, true, true));
		assertEquals("24x24 0,0 255", cursorWithField(false, true, true));
		assertEquals("24x24 0,23 255", cursorOn(new class_498()));
		assertEquals("24x24 0,0 255", cursorWithField(true, false, true));
		assertEquals("24x24 0,23 255", cursorOn(new class_7744()));
		assertEquals("24x24 0,0 255", cursorWithField(true, true, false));
		assertEquals("24x24 0,23 255", cursorOn(new class_473()));
		client.field_1724.field_7512.method_34254(new class_1799(1));
		assertEquals("24x24 0,0 255", cursorWithField(true, true, true));
	}
}
