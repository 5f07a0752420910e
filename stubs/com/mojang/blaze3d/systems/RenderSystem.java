// Stand-in for the game's renderer; it draws nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
	public static void setShaderTexture(int unit, class_2960 texture) {
	}
}
