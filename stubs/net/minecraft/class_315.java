// Stand-in for the game's options: the GUI scale alone, 0 (Auto) in a new game.
package net.minecraft;

public class class_315 {
	private final class_7172<Integer> guiScale = new class_7172<>(0);

	public class_7172<Integer> method_42474() {
		return guiScale;
	}
}
