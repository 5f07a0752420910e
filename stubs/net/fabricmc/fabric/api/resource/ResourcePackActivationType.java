// Stand-in for Fabric API's pack activation type: NORMAL leaves a pack off until the player turns it on.
package net.fabricmc.fabric.api.resource;

public enum ResourcePackActivationType {
	NORMAL
}
