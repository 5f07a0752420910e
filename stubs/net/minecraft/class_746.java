// Stand-in for the game's ClientPlayerEntity: the screen handler it has open.
package net.minecraft;

public class class_746 {
	public class_1703 field_7512 = new class_1703();
}
