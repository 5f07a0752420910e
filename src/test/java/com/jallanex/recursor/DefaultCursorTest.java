/*
 * Checks that ticks set no cursor while the client has no window, and that opening one sets the
 * standard cursor once, with the following tick adding nothing.
 */
package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class DefaultCursorTest extends ModTestBase {
	@Test
	void setsTheDefaultOnceTheWindowExists() {
		client.field_1690.method_42474().method_41748(3);
		tick();
		assertEquals(List.of(), sets);
		openWindow(3);
		tick();
		assertEquals(List.of("24x24 0,0 255"), sets);
	}
}
