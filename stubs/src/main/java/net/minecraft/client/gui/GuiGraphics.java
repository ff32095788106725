// Stand-in for Minecraft's GuiGraphics: renders nothing; keeps each string and texture a screen
// draws, at its position on the screen, so what a player would see can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record DrawnString(String text, int x, int y) {
	}

	public final List<DrawnString> strings = new ArrayList<>();
	public final List<ResourceLocation> textures = new ArrayList<>();
	private int offsetX, offsetY;

	/** Moves what is drawn next, as the pose stack does for a container screen's labels. */
	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(new DrawnString(text, x + offsetX, y + offsetY));
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(texture);
	}
}
