// Stand-in for Minecraft's RenderType: the name of a render layer (nothing is rendered).
package net.minecraft.client.renderer;

public record RenderType(String name) {
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private static final RenderType CUTOUT = new RenderType("cutout");

	public static RenderType translucent() {
		return TRANSLUCENT;
	}

}
