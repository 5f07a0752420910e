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
		client.field_1755 = new class_437();
		tick();
		client.field_1755 = new class_433();
		tick();
		tick();
		client.field_1755 = new class_437();
		tick();
		client.field_1724.field_7512.method_34254(class_1799.field_8037);
		tick();
		tick();
		String hold = "7: 24x24 12,0 white";
		String standard = "7: 24x24 0,0 white";
		assertEquals(List.of(standard, hold, standard, hold, standard), sets);
	}
}
