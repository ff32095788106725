package net.galtavan.bwc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.galtavan.bwc.init.BwcModScreens;
import net.galtavan.bwc.world.inventory.BwcMenu;

/**
 * The mod's screens: a textured panel over a menu opened on a block. Each screen draws its labels
 * and adds buttons that send its button message to the server and run the same action locally.
 */
public abstract class BwcScreen<T extends BwcMenu> extends AbstractContainerScreen<T> implements BwcModScreens.ScreenAccessor {
	protected final Level world;
	protected final int x, y, z;
	protected final Player entity;
	private final ResourceLocation texture;

	protected BwcScreen(T container, Inventory inventory, Component text, String texture, int imageWidth, int imageHeight) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.texture = ResourceLocation.parse("bwc:textures/screens/" + texture + ".png");
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/** Adds a button with the translated text at (bx, by) on the panel that runs the action. */
	protected Button addButton(String key, int bx, int by, int width, Runnable action) {
		return this.addRenderableWidget(Button.builder(Component.translatable(key), e -> action.run()).bounds(this.leftPos + bx, this.topPos + by, width, 20).build());
	}
}
