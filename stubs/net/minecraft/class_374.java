// Stand-in for the game's ToastManager: the queued toasts, each drawn until it answers HIDE.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
	public final List<class_368> toasts = new ArrayList<>();

	public class_310 method_1995() {
		return class_310.method_1551();
	}

	public <T extends class_368> T method_1997(Class<? extends T> type, Object token) {
		for (class_368 toast : toasts) {
			if (type.isInstance(toast) && token.equals(toast.method_1987())) {
				return type.cast(toast);
			}
		}
		return null;
	}

	public void method_1999(class_368 toast) {
		toasts.add(toast);
	}

	// One frame: draws each toast at this time in ms and drops those that answer HIDE.
	public void draw(long time) {
		class_332 context = new class_332();
		toasts.removeIf(toast -> toast.method_1986(context, this, time) == class_368.class_369.field_2209);
	}
}
