// Stand-in for Minecraft's CommandBuildContext. The mod's commands take no registry arguments.
package net.minecraft.commands;

public class CommandBuildContext {
}
