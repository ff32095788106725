// Stand-in for Minecraft's TreeGrower: names the tree features a sapling grows into.
package net.minecraft.world.level.block.grower;

import java.util.Optional;

public record TreeGrower(String name, Optional<?> megaTree, Optional<?> tree, Optional<?> flowers) {
}
