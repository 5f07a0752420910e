// Stand-in for the game's Toast, with its Visibility (class_369: field_2210 SHOW, field_2209 HIDE).
package net.minecraft;

public interface class_368 {
	class_369 method_1986(class_332 context, class_374 manager, long startTime);

	Object method_1987();

	default int method_29049() {
		return 160;
	}

	default int method_29050() {
		return 32;
	}

	enum class_369 {
		field_2210, field_2209
	}
}
