// Stand-in for Minecraft's LightningBolt. Only visual-only bolts are made by the mod; the stand-in
// keeps the flag and does no lightning damage or fire.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	public boolean isVisualOnly() {
		return visualOnly;
	}

	@Override
	public String toString() {
		return super.toString() + (visualOnly ? " (visual only)" : "");
	}
}
