// Stand-in for Minecraft's Team.
package net.minecraft.world.scores;

public abstract class Team {
	public enum Visibility {
		ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM
	}
}
