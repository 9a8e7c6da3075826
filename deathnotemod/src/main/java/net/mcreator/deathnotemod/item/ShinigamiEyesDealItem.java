/*
 * Defines an epic-rarity item whose m_5812_ override is always true on the client, and whose
 * m_7203_ runs the shinigami-eyes procedure with the player and the stack.
 */
package net.mcreator.deathnotemod.item;

import net.mcreator.deathnotemod.procedures.ShinigamiEyesDealAlPresionarClickDerechoEnElAireProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ShinigamiEyesDealItem extends Item {
	public ShinigamiEyesDealItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default behaviour runs first, and its stack and result are reused, so the procedure
		// sees the stack the base class returned.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		ItemStack itemstack = retval.m_19095_();
		ShinigamiEyesDealAlPresionarClickDerechoEnElAireProcedure.execute(entity, itemstack);
		// The base result is returned unchanged, so the procedure cannot alter what the caller
		// receives.
		return retval;
	}
}
