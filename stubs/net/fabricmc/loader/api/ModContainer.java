// Stand-in for Fabric Loader's handle on a loaded mod.
package net.fabricmc.loader.api;

public class ModContainer {
}
