/*
 * Checks that an item on the mouse switches to the hold cursor on any screen but the game menu,
 * and that a cursor is set only when it changes.
 */
package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jallanex.recursor.config.ConfigurationManager;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class HoldCursorTest extends ModTestBase {
	@Test
	void anItemOnTheMouseGivesTheHoldCursorOutsideTheGameMenu() {
		ConfigurationManager.config.cursor_hold_hotspot_x = 0.5f;
		openWindow(3);
		client.field_1724.field_7512.method_34254(new class_1799(1));
		cursorOn(new class_437());
		cursorOn(new class_433());
		cursorOn(new class_433());
		cursorOn(new class_437());
		client.field_1724.field_7512.method_34254(class_1799.field_8037);
		tick();
		tick();
		String standard = "24x24 0,0 255";
		String hold = "24x24 12,0 255";
		// Hotspot x 0.5 of 24 pixels is 12; the second game menu and the second tick after the
		// drop set nothing, leaving five sets.
		assertEquals(List.of(standard, hold, standard, hold, standard), sets);
	}
}
