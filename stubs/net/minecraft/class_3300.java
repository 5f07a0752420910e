// Stand-in for the game's resource manager: assets from the packs turned on, newest first, then the mods' own.
package net.minecraft;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_3300 {
	// The built-in packs by id, each a folder of its mod's resources.
	public final Map<String, String> builtinPacks = new HashMap<>();
	// Folders searched in turn; "" is the mods' own resources.
	private final Deque<String> folders = new ArrayDeque<>(List.of(""));

	public boolean enable(String id) {
		String folder = builtinPacks.get(id);
		if (folder != null) {
			folders.addFirst(folder);
		}
		return folder != null;
	}

	public Optional<class_3298> method_14486(class_2960 id) {
		String[] parts = id.toString().split(":", 2);
		for (String folder : folders) {
			URL url = class_3300.class.getClassLoader().getResource(folder + "assets/" + parts[0] + "/" + parts[1]);
			if (url != null) {
				return Optional.of(new class_3298(url));
			}
		}
		return Optional.empty();
	}
}
