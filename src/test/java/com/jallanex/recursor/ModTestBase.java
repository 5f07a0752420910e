package com.jallanex.recursor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyLong;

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

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

/**
 * Starts the mod as the game start does, from no config file, with GLFW's cursor calls recorded:
 * each cursor set is written down as its image, "WxH x,y colour".
 */
abstract class ModTestBase {
	static final class_310 client = class_310.method_1551();
	static final Path configFile = FabricLoader.getInstance().getConfigDir().resolve("re-cursor.json");
	static final List<String> sets = new ArrayList<>();
	private static final List<String> images = new ArrayList<>();
	private static MockedStatic<GLFW> glfw;

	@BeforeAll
	static void startMod() throws IOException {
		Files.deleteIfExists(configFile);
		glfw = Mockito.mockStatic(GLFW.class);
		glfw.when(() -> GLFW.glfwCreateCursor(any(), anyInt(), anyInt())).thenAnswer(call -> {
			GLFWImage image = call.getArgument(0);
			int red = image.pixels(4).get(0) & 0xff;
			images.add(image.width() + "x" + image.height() + " " + call.getArgument(1) + "," + call.getArgument(2) + (red == 255 ? " white" : red == 0 ? " black" : " " + red));
			return (long) images.size();
		});
		glfw.when(() -> GLFW.glfwSetCursor(anyLong(), anyLong())).thenAnswer(call -> sets.add(call.getArgument(0) + ": " + images.get((int) (long) call.getArgument(1) - 1)));
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	@AfterAll
	static void stopRecording() {
		glfw.close();
	}

	static void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
	}

	/**
	 * Opens window 7 at this GUI scale and ticks once.
	 */
	static void openWindow(int guiScale) {
		client.field_1690.method_42474().method_41748(guiScale);
		client.window = new class_1041(7);
		tick();
	}

	static String lastCursor() {
		return sets.get(sets.size() - 1);
	}

	/**
	 * The cursor that a client started now sets on its first tick.
	 */
	static String newClientCursor(int guiScale) {
		client.field_1690.method_42474().method_41748(guiScale);
		new RecursorClient().onInitializeClient();
		tick();
		return lastCursor();
	}
}
