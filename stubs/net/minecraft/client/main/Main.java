// Stand-in for the game's start: loads the mods as Fabric Loader does, opens a real GLFW window and
// plays one command a line from standard input, each followed by a client tick (see the README).
package net.minecraft.client.main;

import com.jallanex.recursor.RecursorClient;
import com.jallanex.recursor.toast.ReCursorToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1041;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_473;
import net.minecraft.class_498;
import net.minecraft.class_7744;

import org.lwjgl.glfw.GLFW;

public class Main {
	public static void main(String[] args) throws IOException {
		FabricLoader loader = FabricLoader.getInstance();
		if (System.getProperty("fabric-api.datagen") != null) {
			// Fabric API gives each mod a generator tied to its output folder and writes what the
			// providers make; this stub passes an empty generator.
			loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
			System.out.println("Data generation ran");
			return;
		}
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

		if (!GLFW.glfwInit()) {
			throw new IllegalStateException("GLFW could not start: no display (try xvfb-run)");
		}
		// The game's window carries an OpenGL context; this one has none.
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		long handle = GLFW.glfwCreateWindow(854, 480, "Re-Cursor", 0, 0);
		class_310 client = class_310.method_1551();
		client.window = new class_1041(handle);

		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.equals("quit"); ) {
			String[] command = line.trim().split(" ", 2);
			String argument = command.length > 1 ? command[1] : null;
			try {
				switch (command[0]) {
					case "gui" -> client.field_1690.method_42474().method_41748(Integer.parseInt(argument));
					case "screen" -> client.field_1755 = screen(argument);
					case "hold" -> client.field_1724.field_7512.method_34254(new class_1799(1));
					case "drop" -> client.field_1724.field_7512.method_34254(class_1799.field_8037);
					case "pack" -> System.out.println(client.method_1478().enable(argument) ? "Pack on" : "No such pack");
					case "toast" -> {
						String[] texts = argument.split("\\|", 2);
						ReCursorToast.show(client, class_2561.method_43470(texts[0]), class_2561.method_43470(texts[1]), RecursorClient.asId("cursor.png"));
					}
					default -> System.out.println("Unknown command: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("Bad argument: " + line);
			}
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
			GLFW.glfwPollEvents();
			client.method_1566().draw(System.currentTimeMillis());
		}
		GLFW.glfwDestroyWindow(handle);
		GLFW.glfwTerminate();
	}

	private static class_437 screen(String name) {
		return switch (name) {
			case "chat" -> {
				class_437 chat = new class_437();
				class_342 field = new class_342();
				field.focused = true;
				chat.method_25396().add(field);
				yield chat;
			}
			case "sign" -> new class_498();
			case "hanging_sign" -> new class_7744();
			case "book" -> new class_473();
			case "menu" -> new class_433();
			case "inventory" -> new class_437();
			case "none" -> null;
			default -> throw new IllegalArgumentException(name);
		};
	}
}
