// Stand-in for Minecraft's CommandSourceStack: where a command runs and who runs it.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel getLevel, Vec3 getPosition, Entity getEntity) {
}
