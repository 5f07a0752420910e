/*
 * Subclasses share one started mod, the client and the record of cursor sets; each helper changes
 * the client, fires the end-of-tick event and lets the test read sets.
 */
package com.jallanex.recursor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

/**
 * Starts the mod as the game start does, from no config file, with GLFW's cursor calls recorded:
 * each cursor set on window 7 is written down as "width x height hotspot red-of-first-pixel".
 */
abstract class ModTestBase {
	static final class_310 client = class_310.method_1551();
	static final Path configFile = FabricLoader.getInstance().getConfigDir().resolve("re-cursor.json");
	/**
	 * Static and never cleared: every set since startMod first ran in this JVM, oldest first.
	 */
	static final List<String> sets = new ArrayList<>();
	/**
	 * A cursor's handle is its 1-based place here: the first one created gets 1 and is read back
	 * as images.get(0).
	 */
	private static final List<String> images = new ArrayList<>();

	@BeforeAll
	static void startMod() throws IOException {
		// With no file, the main entrypoint writes the defaults, which EntrypointsTest reads back.
		Files.deleteIfExists(configFile);
		// Until closed, static GLFW calls on this thread go to the mock; those not stubbed below
		// return 0, false or null.
		MockedStatic<GLFW> glfw = Mockito.mockStatic(GLFW.class);
		glfw.when(() -> GLFW.glfwCreateCursor(any(), anyInt(), anyInt())).thenAnswer(call -> {
			GLFWImage image = call.getArgument(0);
			// pixels(4) views the first RGBA pixel; & 0xff makes the signed red byte 0..255, so -1
			// reads 255.
			images.add(image.width() + "x" + image.height() + " " + call.getArgument(1) + "," + call.getArgument(2) + " " + (image.pixels(4).get(0) & 0xff));
			return (long) images.size();
		});
		glfw.when(() -> GLFW.glfwSetCursor(eq(7L), anyLong())).thenAnswer(call -> sets.add(images.get((int) (long) call.getArgument(1) - 1)));
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	static void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
	}

	static void openWindow(int guiScale) {
		client.field_1690.method_42474().method_41748(guiScale);
		client.window = new class_1041(7);
		tick();
	}

	static String lastCursor() {
		return sets.get(sets.size() - 1);
	}

	/**
	 * Returns the latest set even if this tick set none, since the mod sets a cursor only when it
	 * changes.
	 */
	static String cursorOn(class_437 screen) {
		client.field_1755 = screen;
		tick();
		return lastCursor();
	}

	static String newClientCursor(int guiScale) {
		client.field_1690.method_42474().method_41748(guiScale);
		new RecursorClient().onInitializeClient();
		tick();
		return lastCursor();
	}
}
