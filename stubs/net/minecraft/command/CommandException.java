// Stand-in for Minecraft 1.12.2: a command failed; its message is shown to the sender.
package net.minecraft.command;

public class CommandException extends Exception {
    /**
     * Formats the message at once here. Minecraft keeps it as a translation key with its
     * arguments.
     */
    public CommandException(String message, Object... args) { super(String.format(message, args)); }
}
