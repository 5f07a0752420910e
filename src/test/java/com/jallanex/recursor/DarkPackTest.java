package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DarkPackTest extends ModTestBase {
	@Test
	void theRegisteredDarkPackTurnedOnGivesItsImages() {
		openWindow(3);
		assertEquals("7: 24x24 0,0 white", lastCursor());
		assertTrue(client.method_1478().enable("re-cursor:re-cursor-dark"));
		assertEquals("7: 24x24 0,0 black", newClientCursor(3));
	}
}
