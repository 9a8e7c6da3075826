package net.mcreator.deathnotemod.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Team;

/**
 * Hides name tags for the "Names" team in the world's scoreboard.
 *
 * <p>This procedure looks up the "Names" PlayerTeam in the level's scoreboard and,
 * if it exists, sets its name tag visibility to {@link Team.Visibility#NEVER}.
 * It expects a {@link LevelAccessor} that can be cast to {@link Level}.</p>
 */
public class ShinigamiEyesHideProcedure {

	/**
	 * Executes the procedure.
	 *
	 * @param world the world/level context; if it's an instance of {@link Level}, the team modification will be applied.
	 *              No action will be taken if the world is not a {@link Level} or if the "Names" team does not exist.
	 */
	public static void execute(LevelAccessor world) {
		if (world instanceof Level _level) {
			// The team is looked up by the exact name "Names", so any other team name leaves this
			// a no-op.
			PlayerTeam _pt = _level.getScoreboard().getPlayerTeam("Names");
			if (_pt != null) {
				// Calling this again on an already hidden team leaves the same state.
				_pt.setNameTagVisibility(Team.Visibility.NEVER);
			}
		}
	}
}
