// Stand-in for Minecraft's DamageSource: what a hit came from.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	public Holder<DamageType> typeHolder() {
		return type;
	}

	public DamageType type() {
		return type.value();
	}

	/** The damage type's id where it is registered, else its message id. */
	@Override
	public String toString() {
		return type instanceof Holder.Reference<DamageType> reference ? reference.key().identifier().toString() : type.value().msgId();
	}
}
