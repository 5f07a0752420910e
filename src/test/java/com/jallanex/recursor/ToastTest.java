/*
 * Checks that the toast is queued once however often it is asked for, hides 8000 ms after its
 * first draw and can then be shown again.
 */
package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jallanex.recursor.toast.ReCursorToast;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_374;

import org.junit.jupiter.api.Test;

class ToastTest {
	@Test
	void showsOneToastUntilEightSecondsAfterItsFirstDraw() {
		class_310 client = class_310.method_1551();
		class_374 manager = client.method_1566();
		Runnable show = () -> ReCursorToast.show(client, class_2561.method_43470("Title"), class_2561.method_43470("Message"), RecursorClient.asId("cursor.png"));
		show.run();
		show.run();
		assertEquals(1, manager.toasts.size());
		manager.draw(1000);
		// It was first drawn at 1000, so 8999 is 7999 ms in and 9000 is 8000 ms, where it answers
		// HIDE.
		manager.draw(8999);
		assertEquals(1, manager.toasts.size());
		manager.draw(9000);
		assertEquals(0, manager.toasts.size());
		show.run();
		assertEquals(1, manager.toasts.size());
	}
}
