// Stand-in for Minecraft's BuiltInRegistries: the game's registries, created in the order their
// register events fire.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
