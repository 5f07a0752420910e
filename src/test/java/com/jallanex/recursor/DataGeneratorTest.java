package com.jallanex.recursor;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class DataGeneratorTest {
	@Test
	void theDataGenerationEntrypointRunsWithNothingRegistered() {
		DataGeneratorEntrypoint entrypoint = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0);
		assertInstanceOf(ReCursorDataGenerator.class, entrypoint);
		entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
	}
}
