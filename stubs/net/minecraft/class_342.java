// Stand-in for the game's TextFieldWidget: a new field is editable, visible and not focused.
package net.minecraft;

public class class_342 implements class_364 {
	public boolean field_22764 = true;
	public boolean focused;
	public boolean editable = true;

	@Override
	public boolean method_25370() {
		return focused;
	}

	public boolean method_20315() {
		return editable;
	}
}
