// Stand-in for Minecraft's PlayerTeam: a scoreboard team and its name-tag visibility.
package net.minecraft.world.scores;

public class PlayerTeam extends Team {
	private final String name;
	private Visibility nameTagVisibility = Visibility.ALWAYS;

	public PlayerTeam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Visibility getNameTagVisibility() {
		return nameTagVisibility;
	}

	/**
	 * Minecraft's team also tells its scoreboard of the change; this one keeps no scoreboard.
	 */
	public void setNameTagVisibility(Visibility visibility) {
		this.nameTagVisibility = visibility;
	}

	@Override
	public String toString() {
		return name + " (name tags " + nameTagVisibility.name().toLowerCase() + ")";
	}
}
