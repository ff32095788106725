// Stand-in for Minecraft's Font: text widths in the game's 6-pixel glyph cells.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
