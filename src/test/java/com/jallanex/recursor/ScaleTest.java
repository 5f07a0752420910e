package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jallanex.recursor.config.ConfigurationManager;

import org.junit.jupiter.api.Test;

class ScaleTest extends ModTestBase {
	@Test
	void eachGuiScaleTakesItsConfigValueHalvedOnMacOsAndAtLeastOnePixel() {
		ConfigurationManager.config.dynamic_scaling_GUI_scale_fallback = 0.5f;
		openWindow(0);
		int[] sizes = {12, 6, 12, 24, 30, 36, 42, 12};
		for (int scale = 0; scale < sizes.length; scale++) {
			assertEquals("7: " + sizes[scale] + "x" + sizes[scale] + " 0,0 white", newClientCursor(scale), "GUI scale " + scale);
		}
		String os = System.getProperty("os.name");
		System.setProperty("os.name", "Mac OS X");
		try {
			assertEquals("7: 12x12 0,0 white", newClientCursor(3));
		} finally {
			System.setProperty("os.name", os);
		}
		ConfigurationManager.config.dynamic_scaling_GUI_scale_1 = 0.001f;
		assertEquals("7: 1x1 0,0 white", newClientCursor(1));
	}
}
