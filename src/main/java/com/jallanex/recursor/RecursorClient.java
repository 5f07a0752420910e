/*
 * Gives the client window custom cursor images taken from the mod's resources, and at the end of
 * every client tick picks one of them. While isTyping holds it shows the write cursor; when the
 * held-item check passes outside class_433 screens it shows the hold cursor; otherwise it shows
 * the default. Each image is decoded with STB, resized by a factor taken from the GUI scale option
 * and the per-scale config values, and turned into a GLFW cursor. Its handle is cached in a field
 * so each cursor is built once. customCursorActive records that a non-default cursor was set, so
 * the default is reapplied only after such a change. It also registers a built-in resource pack.
 */
package com.jallanex.recursor;

import com.jallanex.recursor.config.ConfigurationManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_473;
import net.minecraft.class_498;
import net.minecraft.class_7744;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.lwjgl.stb.STBImage;
import org.lwjgl.stb.STBImageResize;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;

public class RecursorClient implements ClientModInitializer {

	/**
	 * Builds a class_2960 in this mod's namespace from the given path. Here it gives the built-in
	 * resource pack its id.
	 */
	public static class_2960 asId(String path) {
		return class_2960.method_60655(ReCursor.MOD_ID, path);
	}

	/**
	 * Scales 1 to 6 map to their own config factor. Any other value, including 0, which the
	 * comment in the tick handler calls Auto, maps to the fallback factor. The result is halved on
	 * macOS, divided by 1.333 and logged on every call.
	 */
	private float getCursorScaleForGuiScale(int guiScale) {
		float base;

		switch (guiScale) {
			case 1:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_1;
				break;
			case 2:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_2; // half of normal
				break;
			case 3:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_3; // normal scale
				break;
			case 4:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_4;
				break;
			case 5:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_5;
				break;
			case 6:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_6;
				break;
			default:
				base = ConfigurationManager.config.dynamic_scaling_GUI_scale_fallback;
				break;
		}

		// Halve the scale on macOS
		float finalScale = (isMacOS() ? base * 0.5f : base) / 1.333f;
		ReCursor.LOGGER.info("[ReCursor] GUI Scale: " + guiScale + ", Base: " + base + ", Final Scale: " + finalScale);

		if (isMacOS()) ReCursor.LOGGER.info("[ReCursor] Mac Detected");

		return finalScale;
	}

	/**
	 * Cached GLFW cursor handles, where 0 means not created yet or creation failed, so a failed
	 * load is tried again the next time that cursor is needed.
	 */
	private long defaultCursor = 0;
	private long holdCursor = 0;
	private long writeCursor = 0;

	private boolean isMacOS() {
		String osName = System.getProperty("os.name").toLowerCase();
		return osName.contains("mac");
	}

	/**
	 * GUI scale option value recorded at the end of the previous tick; -1 until the first tick.
	 */
	private int lastGuiScale = -1;

	/**
	 * Set when the write or hold cursor is applied. setToDefaultCursor clears it and does nothing
	 * while it is false.
	 */
	private boolean customCursorActive = false; // Track if a custom cursor is active

	/**
	 * Lets the tick handler set the default cursor only on the first tick that has a window.
	 */
	private boolean cursorInitialized = false;



	/**
	 * Returns false when no screen is open, or when the held-item check passes, even over a
	 * focused field. Otherwise it is true if a class_342 child of the screen passes all three
	 * checks, or if the screen itself is one of the listed types.
	 */
	private boolean isTyping() {
		class_310 client = class_310.method_1551();
		class_437 screen = client.field_1755;

		if (screen == null) {
			return false;
		}

		// Check if holding an item
		if (client.field_1724 != null &&
				client.field_1724.field_7512 != null &&
				!client.field_1724.field_7512.method_34255().method_7960()) { // Holding an item
			return false; // Don't show text cursor if an item is being held
		}

		// Check for a focused, editable, visible text field
		for (class_364 child : screen.method_25396()) {
			if (child instanceof class_342 widget) {
				if (widget.method_25370() && widget.method_20315() && widget.field_22764) {
					return true;
				}
			}
		}

		// Reached when no child matched; these screen types count as typing whatever has focus.
		return screen instanceof class_498 || screen instanceof class_7744 || screen instanceof class_473;
	}


	/**
	 * Registers the resource pack only when this mod's container is found, then installs the
	 * per-tick cursor logic.
	 */
	@Override
	public void onInitializeClient() {
		FabricLoader.getInstance().getModContainer(ReCursor.MOD_ID).ifPresent(container -> {
			// With NORMAL activation the pack is listed under the name Re-Cursor Dark, and the
			// user decides whether it is enabled.
			ResourceManagerHelper.registerBuiltinResourcePack(asId("re-cursor-dark"), container, class_2561.method_43470("Re-Cursor Dark"), ResourcePackActivationType.NORMAL);
		});

		// Then, we apply the custom cursor immediately after the window is ready
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Nothing happens until method_22683 returns a window. After that, updateCursor runs
			// on every tick.
			if (client.method_22683() != null) {

					// Now, initialize and set the default cursor, but only once
					if (!cursorInitialized) {
						long handle = client.method_22683().method_4490();
						// defaultCursor may already have been loaded by setToDefaultCursor. If
						// loading fails here, the flag below is still set, so this setup is not
						// tried again.
						if (defaultCursor == 0) {
							defaultCursor = loadCursorFromImage(ReCursor.MOD_ID, "cursor.png", ConfigurationManager.config.cursor_hotspot_x, ConfigurationManager.config.cursor_hotspot_y);
						}
						if (defaultCursor != 0) {
							GLFW.glfwSetCursor(handle, defaultCursor);
						}

						// Mark the cursor as initialized
						cursorInitialized = true;
					}

					updateCursor(client.method_22683());
			}

			if (lastGuiScale != -1 && client.field_1690.method_42474().method_41753() != lastGuiScale) {
				// GUI scale has changed
			}
			// Update last known GUI scale
			lastGuiScale = client.field_1690.method_42474().method_41753(); // 0=Auto
		});
	}

	/**
	 * Priority is typing first, then the held item outside class_433 screens, then the default.
	 * The write and hold branches call glfwSetCursor on every tick they match. If a load fails,
	 * customCursorActive keeps its previous value.
	 */
	private void updateCursor(class_1041 window) {

		float[] xScale = new float[1];
		float[] yScale = new float[1];

		GLFW.glfwGetWindowContentScale(window.method_4490(), xScale, yScale);

		long handle = window.method_4490();

		class_310 client = class_310.method_1551();
		class_437 screen = client.field_1755;

		// Check if typing first
		if (isTyping()) {
			// Loaded on first use, so its size reflects the GUI scale at that moment.
			if (writeCursor == 0) {
				writeCursor = loadCursorFromImage(ReCursor.MOD_ID, "cursor_write.png", ConfigurationManager.config.cursor_write_hotspot_x, ConfigurationManager.config.cursor_write_hotspot_y);
			}
			if (writeCursor != 0) {
				GLFW.glfwSetCursor(handle, writeCursor);
				customCursorActive = true;
			}
		} else if (client.field_1724 != null &&
				client.field_1724.field_7512 != null &&
				!client.field_1724.field_7512.method_34255().method_7960() &&
				!(screen instanceof class_433)) {
			// Not class_433 screen but holding an item
			if (holdCursor == 0) {
				holdCursor = loadCursorFromImage(ReCursor.MOD_ID, "cursor_hold.png", ConfigurationManager.config.cursor_hold_hotspot_x, ConfigurationManager.config.cursor_hold_hotspot_y);
			}
			if (holdCursor != 0) {
				GLFW.glfwSetCursor(handle, holdCursor);
				customCursorActive = true;
			}
		} else {
			// Reapplies the default only after a custom cursor, so it does not call glfwSetCursor
			// on every idle tick.
			setToDefaultCursor(handle);
		}
	}

	/**
	 * Clears the flag even when no default cursor could be loaded, in which case the current
	 * cursor stays as it is.
	 */
	private void setToDefaultCursor(long handle) {
		if (customCursorActive) {
			// Only update cursor if we previously had a custom one
			if (defaultCursor == 0) {
				defaultCursor = loadCursorFromImage(ReCursor.MOD_ID, "cursor.png", ConfigurationManager.config.cursor_hotspot_x, ConfigurationManager.config.cursor_hotspot_y);
			}
			if (defaultCursor != 0) {
				GLFW.glfwSetCursor(handle, defaultCursor);
			}
			customCursorActive = false; // Reset the flag
		}
	}

	/**
	 * Returns a GLFW cursor handle, or 0 when the resource is missing, decoding fails or any
	 * exception is thrown. hotspotX and hotspotY are fractions of the image size, not pixels.
	 */
	private long loadCursorFromImage(String namespace, String path, float hotspotX, float hotspotY) {
		class_2960 cursorId = class_2960.method_60655(namespace, path);
		// The stack frame holds the size outputs and the GLFWImage struct, and it is popped when
		// the try ends, early returns included.
		try (MemoryStack stack = MemoryStack.stackPush()) {
			// Load the image (using STBImage loading)
			class_3298 resource = class_310.method_1551().method_1478().method_14486(cursorId).orElse(null);

			if (resource == null) {
				ReCursor.LOGGER.info("[Recursor] Cursor image not found: " + cursorId);
				return 0;
			}

			ByteBuffer imageBuffer;
			try (InputStream stream = resource.method_14482()) {
				imageBuffer = readImageToByteBuffer(stream);
			}

			IntBuffer w = stack.mallocInt(1);
			IntBuffer h = stack.mallocInt(1);
			IntBuffer comp = stack.mallocInt(1);

			// Load image from base texture
			ByteBuffer image = STBImage.stbi_load_from_memory(imageBuffer, w, h, comp, STBImage.STBI_rgb_alpha);

			if (image == null) {
				ReCursor.LOGGER.info("[Recursor] Failed to decode image with STBImage");
				return 0;
			}

			int originalW = w.get(0);
			int originalH = h.get(0);

			int guiScale = class_310.method_1551().field_1690.method_42474().method_41753();

			// Calculate new cursor size based on GUI scale factor
			float cursorScale = getCursorScaleForGuiScale(guiScale);
			// Each side is rounded and kept at least 1. For example, a 16-pixel side at 0.75
			// becomes 12, and at 0.01 it becomes 1 instead of 0.
			int scaledW = Math.max(1, Math.round(originalW * cursorScale));
			int scaledH = Math.max(1, Math.round(originalH * cursorScale));

			// Calculate scaled hotspot
			int xHot = Math.round(hotspotX * scaledW);
			int yHot = Math.round(hotspotY * scaledH);

			// Clamp it so it can't go below 0 or exceed scaled width/height
			xHot = Math.max(0, Math.min(xHot, scaledW - 1));
			yHot = Math.max(0, Math.min(yHot, scaledH - 1));

			// Resize image to the scaled size
			ByteBuffer resizedImage = resizeImage(image, originalW, originalH, scaledW, scaledH);

			// Create cursor from resized image and scaled hotspot
			GLFWImage img = GLFWImage.malloc(stack).set(scaledW, scaledH, resizedImage);
			long cursor = GLFW.glfwCreateCursor(img, xHot, yHot);
			// GLFW copies the pixels; a failed resize hands back the decoded image.
			if (resizedImage != image) {
				MemoryUtil.memFree(resizedImage);
			}
			STBImage.stbi_image_free(image);
			return cursor;
		} catch (Exception e) {
			e.printStackTrace();
			return 0; // Return 0 if loading fails
		}
	}



	/**
	 * Allocates dstW*dstH*4 bytes off-heap and resizes packed RGBA rows; stride 0 lets STB derive
	 * the row size. If the resize fails, it frees that buffer and returns the input, so callers
	 * must check identity before freeing the result.
	 */
	private ByteBuffer resizeImage(ByteBuffer original, int srcW, int srcH, int dstW, int dstH) {
		ByteBuffer resized = MemoryUtil.memAlloc(dstW * dstH * 4);
		boolean success = STBImageResize.stbir_resize_uint8(original, srcW, srcH, 0,
				resized, dstW, dstH, 0, 4);
		if (!success) {
			System.err.println("[Recursor] Failed to resize cursor image.");
			MemoryUtil.memFree(resized);
			return original; // fallback to original if fails
		}
		return resized;
	}

	/**
	 * LWJGL decoding needs a direct buffer. flip sets position 0 and the limit to the byte count
	 * so the whole image is read.
	 */
	private ByteBuffer readImageToByteBuffer(InputStream input) throws IOException {
		byte[] bytes = input.readAllBytes();
		ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
		buffer.put(bytes);
		buffer.flip();
		return buffer;
	}


}
