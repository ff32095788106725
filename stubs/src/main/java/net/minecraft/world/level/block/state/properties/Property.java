// Stand-in for Minecraft's Property: a named value a block or fluid state carries, of a set of values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The values the property takes, least first. */
	public abstract List<T> getPossibleValues();
}
