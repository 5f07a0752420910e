// Stand-in for the game's DrawContext: textures are the renderer's and draw nothing; text goes to standard output.
package net.minecraft;

public class class_332 {
	public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
	}

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		System.out.println(text);
	}
}
