package net.mcreator.deathnotemod.procedures;

/**
 * Empty placeholder procedure for picking up the note.
 */
public class PickUpNoteProcedure {

	/**
	 * Takes no arguments, returns nothing and changes no state.
	 */
	public static void execute() {
		// Intentionally left blank
	}
}
