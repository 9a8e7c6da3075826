/*
 * Runs the client-only half of mod startup. Each init class's clientLoad registers its renderers,
 * particles, screens, menus or key mappings. Then two global play-network receivers are installed
 * so that saved-data and player-variable sync packets from the server are passed to the matching
 * handleData method.
 */
package net.mcreator.deathnotemod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.deathnotemod.init.DeathNoteModModEntityRenderers;
import net.mcreator.deathnotemod.init.DeathNoteModModKeyMappings;
import net.mcreator.deathnotemod.init.DeathNoteModModMenus;
import net.mcreator.deathnotemod.init.DeathNoteModModParticles;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;

@Environment(EnvType.CLIENT)
public class DeathNoteModModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		DeathNoteModModEntityRenderers.clientLoad();
		DeathNoteModModParticles.clientLoad();
		DeathNoteModModScreens.clientLoad();
		DeathNoteModModMenus.clientLoad();
		DeathNoteModModKeyMappings.clientLoad();
		// Both receivers only delegate: the message and the networking context go straight to the
		// static handler of the same message class.
		ClientPlayNetworking.registerGlobalReceiver(DeathNoteModModVariables.SavedDataSyncMessage.TYPE,
				(message, context) -> DeathNoteModModVariables.SavedDataSyncMessage.handleData(message, context));
		ClientPlayNetworking.registerGlobalReceiver(DeathNoteModModVariables.PlayerVariablesSyncMessage.TYPE,
				(message, context) -> DeathNoteModModVariables.PlayerVariablesSyncMessage.handleData(message, context));
	}
}
