/*
 * Defines a one-part entity model whose only cube is a 16-unit block, registered under the "main"
 * layer of its own model layer location.
 */
package net.galtavan.bwc.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

// Placeholder ion core model: one full-block cube until the real model is made
public class Modelion_core {
	/**
	 * The renderer side must bake the layer under this same key; createBodyLayer supplies the
	 * geometry for it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bwc", "modelion_core"), "main");

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box spans x and z from -8 to 8 and y from -16 to 0; the 24 offset moves it to y
		// 8..24, so in model space, where y 24 is the ground, the cube stands on the ground.
		partdefinition.addOrReplaceChild("core", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		// A 16x16x16 box unwraps to 64 wide (2 x (16 + 16)) and 32 tall (16 + 16), which fits
		// inside the 64x64 texture at offset (0, 0).
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
