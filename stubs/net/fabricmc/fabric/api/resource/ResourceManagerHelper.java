// Stand-in for Fabric API's resource helper: a mod's resourcepacks/<path>/ folder becomes a pack under that id.
package net.fabricmc.fabric.api.resource;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public interface ResourceManagerHelper {
	static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, class_2561 displayName, ResourcePackActivationType activationType) {
		class_310.method_1551().method_1478().builtinPacks.put(id.toString(), "resourcepacks/" + id.toString().split(":", 2)[1] + "/");
		return true;
	}
}
