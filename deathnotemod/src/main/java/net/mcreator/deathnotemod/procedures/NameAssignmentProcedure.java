/*
 * Offers an execute entry point whose body does nothing.
 */
package net.mcreator.deathnotemod.procedures;

public class NameAssignmentProcedure {
	public static void execute() {
	}
}
