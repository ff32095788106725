// Stand-in for NeoForge's SizedFluidIngredient: a fluid with an amount, read from JSON as
// {"fluid": id, "amount": mB (default 1000)}.
package net.neoforged.neoforge.fluids.crafting;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public record SizedFluidIngredient(Fluid fluid, int amount) {
	public static final Codec<SizedFluidIngredient> FLAT_CODEC = json -> new SizedFluidIngredient(FluidStack.fluidOf(Codec.STRING.fieldOf("fluid").decode(json.getAsJsonObject())),
			Codec.INT.optionalFieldOf("amount", 1000).decode(json.getAsJsonObject()));
	public static final StreamCodec<RegistryFriendlyByteBuf, SizedFluidIngredient> STREAM_CODEC = StreamCodec.of((buffer, sized) -> {
		buffer.writeUtf(BuiltInRegistries.FLUID.getKey(sized.fluid).toString());
		buffer.writeInt(sized.amount);
	}, buffer -> new SizedFluidIngredient(BuiltInRegistries.FLUID.get(ResourceLocation.parse(buffer.readUtf())), buffer.readInt()));

	public boolean test(FluidStack stack) {
		// Only the one named fluid matches here; NeoForge's SizedFluidIngredient wraps a
		// FluidIngredient, which can also match a fluid tag or several fluids.
		return stack.getFluid() == fluid && stack.getAmount() >= amount;
	}

	public FluidStack[] getFluids() {
		return new FluidStack[] { new FluidStack(fluid, amount) };
	}
}
