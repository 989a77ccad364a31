// Stand-in for Minecraft 1.12.2: the base of commands, with its argument parsers.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }

    /**
     * Matches exact player names only; Minecraft also accepts selectors and UUIDs and throws
     * PlayerNotFoundException.
     */
    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws CommandException {
        EntityPlayerMP p = server.getPlayer(name);
        if (p == null) throw new CommandException("That player cannot be found");
        return p;
    }

    public static int func_175764_a(String s, int min, int max) throws CommandException {
        int v;
        try {
            v = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new CommandException("'%s' is not a valid number", s);
        }
        if (v < min) throw new CommandException("The number you have entered (%d) is too small, it must be at least %d", v, min);
        if (v > max) throw new CommandException("The number you have entered (%d) is too big, it must be at most %d", v, max);
        return v;
    }

    public static double func_175765_c(String s) throws CommandException {
        try {
            double v = Double.parseDouble(s);
            if (Double.isFinite(v)) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new CommandException("'%s' is not a valid number", s);
    }
}
