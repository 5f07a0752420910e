// Stand-in for the game's Element: a part of a screen that can hold focus.
package net.minecraft;

public interface class_364 {
	boolean method_25370();
}
