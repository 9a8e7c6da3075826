/*
 * Constructs one instance of each listed procedure class and keeps no reference to any of them, so
 * any effect of loading them comes only from their constructors.
 */
package net.mcreator.deathnotemod.init;

import net.mcreator.deathnotemod.procedures.IAmKiraProcedure;
import net.mcreator.deathnotemod.procedures.JoinWorldProcedure;
import net.mcreator.deathnotemod.procedures.KiraDeathProcedure;
import net.mcreator.deathnotemod.procedures.NoteTImerProcedure;
import net.mcreator.deathnotemod.procedures.RyukSpawnProcedure;
import net.mcreator.deathnotemod.procedures.ShinigamiRealmPlayerEntersDimensionProcedure;
import net.mcreator.deathnotemod.procedures.SummonNotebookProcedure;

public class DeathNoteModModProcedures {
	public static void load() {
		new SummonNotebookProcedure();
		new KiraDeathProcedure();
		new JoinWorldProcedure();
		new RyukSpawnProcedure();
		new IAmKiraProcedure();
		new ShinigamiRealmPlayerEntersDimensionProcedure();
		new NoteTImerProcedure();
	}
}
