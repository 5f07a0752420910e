/*
 * Shows a timed on-screen notice with a background texture, a 16x16 icon, a title and a message.
 * The static show method asks the client's manager for an existing instance under a shared type
 * key, and queues a new one only when that lookup returns null. Each draw call records the first
 * timestamp it receives and uses it to decide when the notice ends.
 */
package com.jallanex.recursor.toast;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

@Environment(EnvType.CLIENT)
public class ReCursorToast implements class_368 {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "toast/advancement");
    /**
     * Milliseconds measured between timestamps passed to method_1986, not from construction.
     */
    private static final long DURATION = 8000L;

    private final class_2561 title;
    private final class_2561 message;
    private final class_2960 cursorTexture;

    private long startTime;
    /**
     * Starts true so the first draw call, not the constructor, fixes startTime.
     */
    private boolean justUpdated;

    // Unique type so only one toast of this kind shows at a time
    private static final Object UNIQUE_TOAST_TYPE = new Object();

    public ReCursorToast(class_2561 title, class_2561 message, class_2960 cursorTexture) {
        this.title = title;
        this.message = message;
        this.cursorTexture = cursorTexture;
        this.justUpdated = true;
    }

    @Override
    public class_368.class_369 method_1986(class_332 context, class_374 manager, long startTime) {
        if (this.justUpdated) {
            this.startTime = startTime;
            this.justUpdated = false;
        }

        // Draw the toast background
        context.method_52706(TEXTURE, 0, 0, this.method_29049(), this.method_29050());

        // Draw the cursor icon (16x16)
        RenderSystem.setShaderTexture(0, this.cursorTexture);
        // Copies the full 16x16 source region at its own size, placed 8 pixels in from the
        // top-left corner.
        context.method_25290(cursorTexture, 8, 8, 0.0f, 0.0f, 16, 16, 16, 16);

        // Draw title
        context.method_51439(manager.method_1995().field_1772, title, 26, 7, 0xFF500050, false);

        // Draw message in white
        context.method_51439(manager.method_1995().field_1772, message, 26, 18, 0xFFFFFF, false);

        // With a first timestamp of 1000, a call at 8999 returns field_2210 and a call at 9000
        // returns field_2209, since 8000 >= DURATION.
        return startTime - this.startTime >= DURATION ? class_368.class_369.field_2209 : class_368.class_369.field_2210;
    }

    @Override
    public Object method_1987() {
        // Every instance returns this one static object, so the lookup in show matches any
        // instance of this class.
        return UNIQUE_TOAST_TYPE;
    }

    public static void show(class_310 client, class_2561 title, class_2561 message, class_2960 iconTexture) {
        class_374 manager = client.method_1566();
        // Don't add a new toast if one is already showing
        if (manager.method_1997(ReCursorToast.class, UNIQUE_TOAST_TYPE) == null) {
            manager.method_1999(new ReCursorToast(title, message, iconTexture));
        }
    }
}
