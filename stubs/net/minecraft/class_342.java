// Stand-in for the game's TextFieldWidget: a new field is editable, visible and not focused.
package net.minecraft;

public class class_342 implements class_364 {
	public boolean field_22764 = true;
	private boolean focused;
	private boolean editable = true;

	@Override
	public boolean method_25370() {
		return focused;
	}

	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	public boolean method_20315() {
		return editable;
	}

	public void method_1888(boolean editable) {
		this.editable = editable;
	}
}
