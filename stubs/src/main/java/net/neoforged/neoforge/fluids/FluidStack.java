// Stand-in for NeoForge's FluidStack: an amount (in mB) of one fluid.
package net.neoforged.neoforge.fluids;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
	public static final Codec<FluidStack> CODEC = json -> new FluidStack(fluidOf(Codec.STRING.fieldOf("id").decode(json.getAsJsonObject())), Codec.INT.fieldOf("amount").decode(json.getAsJsonObject()));
	public static final StreamCodec<RegistryFriendlyByteBuf, FluidStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
		buffer.writeUtf(BuiltInRegistries.FLUID.getKey(stack.getFluid()).toString());
		buffer.writeInt(stack.getAmount());
	}, buffer -> new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(buffer.readUtf())), buffer.readInt()));
	/**
	 * A stack here is only a fluid and an amount; NeoForge's FluidStack also carries data
	 * components, which its copies, codecs and comparisons include.
	 */
	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	/** The registered fluid of an id; an unknown id is refused. */
	public static Fluid fluidOf(String id) {
		Fluid fluid = BuiltInRegistries.FLUID.get(ResourceLocation.parse(id));
		if (fluid == null)
			throw new IllegalArgumentException("Unknown fluid " + id);
		return fluid;
	}

	public Fluid getFluid() {
		return isEmpty() ? Fluids.EMPTY : fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY || amount <= 0;
	}

	public void grow(int amount) {
		this.amount += amount;
	}

	public void shrink(int amount) {
		this.amount -= amount;
	}

	public FluidStack copy() {
		return isEmpty() ? EMPTY : new FluidStack(fluid, amount);
	}

	public FluidStack copyWithAmount(int amount) {
		return isEmpty() ? EMPTY : new FluidStack(fluid, amount);
	}

	public static boolean isSameFluid(FluidStack a, FluidStack b) {
		return a.getFluid() == b.getFluid();
	}

	@Override
	public String toString() {
		return getAmount() + " mB " + getFluid();
	}
}
