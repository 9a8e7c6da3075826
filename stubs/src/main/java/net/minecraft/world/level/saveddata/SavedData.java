// Stand-in for Minecraft's SavedData: data kept with a level. The stand-in saves no worlds, so
// the dirty flag only records that it changed.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	private boolean dirty;

	public void setDirty() {
		dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}
}
