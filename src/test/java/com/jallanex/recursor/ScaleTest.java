/*
 * Checks the cursor size for each GUI scale: Auto (0) gives 12 from the fallback 0.5, a tiny value
 * still gives one pixel, and macOS halves the size.
 */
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
			assertEquals(sizes[scale] + "x" + sizes[scale] + " 0,0 255", newClientCursor(scale), "GUI scale " + scale);
		}
		ConfigurationManager.config.dynamic_scaling_GUI_scale_1 = 0.001f;
		assertEquals("1x1 0,0 255", newClientCursor(1));
		// At GUI scale 3, the 24x24 seen on other systems becomes 12x12.
		System.setProperty("os.name", "Mac OS X");
		assertEquals("12x12 0,0 255", newClientCursor(3));
	}
}
