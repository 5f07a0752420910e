// Stand-in for Fabric API's data generator; it holds nothing, since no mod here registers providers.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
