// Stand-in for Minecraft 1.12.2: a command was typed wrong; the sender is shown its usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage, Object... args) { super(usage, args); }
}
