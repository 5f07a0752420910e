// Stand-in for the game's Window: its GLFW handle.
package net.minecraft;

public class class_1041 {
	private final long handle;

	public class_1041(long handle) {
		this.handle = handle;
	}

	public long method_4490() {
		return handle;
	}
}
