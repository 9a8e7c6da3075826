package net.mcreator.deathnotemod.procedures;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IAmKiraProcedure {

	public IAmKiraProcedure() {
		ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
			execute(sender, message.decoratedContent().getString());
			// The value is reset to true after each message, so a false result blocks only the
			// message it was set for.
			boolean ret = eventResult;
			eventResult = true;
			return ret;
		});
	}

	public static boolean eventResult = true;

	public static void execute(Entity entity, String text) {
		if (entity == null || text == null)
			return;
		if (text.contains("I am Kira") && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Hello World"), true);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
