/*
 * Client-side container screen for a menu bound to one block position. It draws a fixed 218×90
 * background texture, a title, a per-frame energy readout and a second label, then places four
 * labelled buttons and a small text exit button. The world, block coordinates and player are
 * copied from the menu at construction and shared by every click handler. Fabrication, smelting,
 * storage and exit each send a NanoMainMenuButtonMessage with ids 1 to 4 to the server and also
 * run the same id locally through handleButtonAction.
 */
package net.galtavan.bwc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.init.BwcModScreens;
import net.galtavan.bwc.network.NanoMainMenuButtonMessage;
import net.galtavan.bwc.procedures.GunPrinterGetEnergyProcedure;
import net.galtavan.bwc.world.inventory.NanoMainMenuMenu;

public class NanoMainMenuScreen extends AbstractContainerScreen<NanoMainMenuMenu> implements BwcModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    Button button_assembly;
    Button button_fabrication;
    Button button_smelting;
    Button button_storage;
    Button button_exit;

    public NanoMainMenuScreen(NanoMainMenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel size matches the texture so that super.init can centre it: on a 427-wide
        // screen, leftPos = (427 - 218) / 2 = 104.
        this.imageWidth = 218;
        this.imageHeight = 90;
    }

    private static final ResourceLocation texture = ResourceLocation.parse("bwc:textures/screens/nano_injector_menu.png");

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The tooltip is drawn after super.render so that it lies over the background, widgets and
        // labels.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The shader colour is reset to opaque white and blending is turned on so earlier tinting
        // is not carried in and transparent texture pixels let the world show through.
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The texture size passed equals the drawn size, so the whole image is copied 1:1 with no
        // scaling or tiling.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // 256 is the GLFW Escape key code; closing through the player also closes the menu on the
        // server side rather than only hiding the screen.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label positions are relative to the panel's top-left corner, -1 is opaque white
        // (0xFFFFFFFF) and false turns off the text shadow.
        guiGraphics.drawString(this.font, Component.translatable("gui.bwc.nano_main_menu.label_nano_injector"), 23, 7, -1, false);
        // The energy text is queried again on every frame from the block at x, y, z, so it follows
        // changes while the screen is open.
        guiGraphics.drawString(this.font, GunPrinterGetEnergyProcedure.execute(world, x, y, z), 164, 37, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.bwc.nano_main_menu.label_unkown"), 164, 64, -1, false);
    }

    @Override
    public void init() {
        super.init();
        // Widget bounds are absolute screen coordinates, so they are built after super.init has
        // set leftPos and topPos; the buttons form a 2×2 grid of 63×20 cells at columns +9 and +81
        // and rows +32 and +59.
        this.button_assembly = Button.builder(Component.translatable("gui.bwc.nano_main_menu.button_assembly"), e -> {
        }).bounds(this.leftPos + 9, this.topPos + 32, 63, 20).build();
        this.addRenderableWidget(this.button_assembly);
        this.button_fabrication = Button.builder(Component.translatable("gui.bwc.nano_main_menu.button_fabrication"), e -> {
            int x = NanoMainMenuScreen.this.x;
            int y = NanoMainMenuScreen.this.y;
            int z = NanoMainMenuScreen.this.z;
            // The id selects the action.
            PacketDistributor.sendToServer(new NanoMainMenuButtonMessage(1, x, y, z));
            NanoMainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 81, this.topPos + 32, 63, 20).build();
        this.addRenderableWidget(this.button_fabrication);
        this.button_smelting = Button.builder(Component.translatable("gui.bwc.nano_main_menu.button_smelting"), e -> {
            int x = NanoMainMenuScreen.this.x;
            int y = NanoMainMenuScreen.this.y;
            int z = NanoMainMenuScreen.this.z;
            PacketDistributor.sendToServer(new NanoMainMenuButtonMessage(2, x, y, z));
            NanoMainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).bounds(this.leftPos + 9, this.topPos + 59, 63, 20).build();
        this.addRenderableWidget(this.button_smelting);
        this.button_storage = Button.builder(Component.translatable("gui.bwc.nano_main_menu.button_storage"), e -> {
            int x = NanoMainMenuScreen.this.x;
            int y = NanoMainMenuScreen.this.y;
            int z = NanoMainMenuScreen.this.z;
            PacketDistributor.sendToServer(new NanoMainMenuButtonMessage(3, x, y, z));
            NanoMainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).bounds(this.leftPos + 81, this.topPos + 59, 63, 20).build();
        this.addRenderableWidget(this.button_storage);
        // At leftPos + 210 and topPos - 4 the 5-wide exit text sits at the panel's right edge (210
        // + 5 < 218) and slightly above its top.
        this.button_exit = new PlainTextButton(this.leftPos + 210, this.topPos - 4, 5, 20, Component.translatable("gui.bwc.nano_main_menu.button_exit"), e -> {
            int x = NanoMainMenuScreen.this.x;
            int y = NanoMainMenuScreen.this.y;
            int z = NanoMainMenuScreen.this.z;
            PacketDistributor.sendToServer(new NanoMainMenuButtonMessage(4, x, y, z));
            NanoMainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }, this.font);
        this.addRenderableWidget(this.button_exit);
    }
}
