// Stand-in for Minecraft's HolderLookup: the registry view handed to saving and loading code.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
