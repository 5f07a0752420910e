package com.jallanex.recursor.config;

public class ReCursorConfig {

	// All preset cursor data goes here

	// Format for in-hand position: X/Y
	public int cursor_held_offset_x = 0;
	public int cursor_held_offset_y = 8;

	/**
	 * Hotspots are fractions of cursor width and height: 0 is the left or top edge, 1 the right or
	 * bottom.
	 */
	public float cursor_hotspot_x = 0.0f;
	public float cursor_hotspot_y = 0.0f;

	public float cursor_hold_hotspot_x = 0.0f;
	public float cursor_hold_hotspot_y = 0.0f;

	public float cursor_write_hotspot_x = 0.0f; // smaller = leftward; bigger = rightward
	public float cursor_write_hotspot_y = 1.0f; // smaller = upward; bigger = downward

	// Scales
	public float dynamic_scaling_GUI_scale_1 = 0.25f;
	public float dynamic_scaling_GUI_scale_2 = 0.5f;
	public float dynamic_scaling_GUI_scale_3 = 1.0f;
	public float dynamic_scaling_GUI_scale_4 = 1.25f;
	public float dynamic_scaling_GUI_scale_5 = 1.50f;
	public float dynamic_scaling_GUI_scale_6 = 1.75f;
	/**
	 * Used for any GUI scale outside 1 to 6, including 0 (Auto).
	 */
	public float dynamic_scaling_GUI_scale_fallback = 1.75f;

}
