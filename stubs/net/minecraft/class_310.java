// Stand-in for the game's client (MinecraftClient): the one client with its screen, player, options and window.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_437 field_1755;
	public class_746 field_1724 = new class_746();
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public class_1041 window; // null until the game start opens it
	private final class_3300 resourceManager = new class_3300();
	private final class_374 toastManager = new class_374();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_3300 method_1478() {
		return resourceManager;
	}

	public class_374 method_1566() {
		return toastManager;
	}
}
