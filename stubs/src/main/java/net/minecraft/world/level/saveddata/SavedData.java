// Stand-in for Minecraft's SavedData: data kept with a level. The stand-in saves no worlds, so
// marking it dirty has nothing to do.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	public void setDirty() {
	}
}
