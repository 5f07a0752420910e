/*
 * Checks that turning on the registered dark pack makes a freshly started client take its cursor
 * image from that pack, with first-pixel red 0 instead of 255.
 */
package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DarkPackTest extends ModTestBase {
	@Test
	void theRegisteredDarkPackTurnedOnGivesItsImages() {
		openWindow(3);
		assertEquals("24x24 0,0 255", lastCursor());
		assertTrue(client.method_1478().enable("re-cursor:re-cursor-dark"));
		assertEquals("24x24 0,0 0", newClientCursor(3));
	}
}
