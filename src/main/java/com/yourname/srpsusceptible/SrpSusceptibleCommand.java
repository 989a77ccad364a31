/*
 * Operator command "srpsus", which reads or changes one player's SusceptibleData and potion
 * effects through five subcommands. "progress" is handled first and needs neither the COTH potion
 * nor the capability. Every other subcommand needs a target player argument, the
 * "srparasites:coth" potion and the capability, and fails with a CommandException if either of the
 * last two is missing. The "clear" subcommand also calls SusceptibleFX to strip symptom effects.
 */
package com.yourname.srpsusceptible;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class SrpSusceptibleCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "srpsus";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/srpsus <coth3|assimilate|clear|serum|progress> [player] [args]";
    }

    @Override
    public int func_82362_a() {
        return 2; // op level 2
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            throw new WrongUsageException(func_71518_a(sender));
        }

        String sub = args[0].toLowerCase();

        // With no player argument, only a player sender can check itself; a player without the
        // capability reports 0%.
        if ("progress".equals(sub)) {
            EntityPlayerMP target;
            if (args.length >= 2) target = func_184888_a(server, sender, args[1]);
            else {
                if (!(sender instanceof EntityPlayerMP)) {
                    throw new WrongUsageException("/srpsus progress <player>");
                }
                target = (EntityPlayerMP) sender;
            }
            SusceptibleData data = target.getCapability(SusceptibleCapability.DATA_CAP, null);
            int p100 = (data == null) ? 0 : data.progress0to100;
            sender.func_145747_a(new TextComponentString(target.func_70005_c_() + " assimilation: " + p100 + "%"));
            return;
        }

        if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));

        EntityPlayerMP target = func_184888_a(server, sender, args[1]);
        // Looked up before the subcommand is chosen, so without this potion even "serum" and
        // unknown subcommands fail here.
        Potion coth = Potion.func_180142_b("srparasites:coth");
        if (coth == null) throw new CommandException("SRP COTH potion not found (srparasites:coth).");

        SusceptibleData data = target.getCapability(SusceptibleCapability.DATA_CAP, null);
        if (data == null) throw new CommandException("Susceptible capability missing.");

        if ("coth3".equals(sub)) {
            // The seconds argument is bounded to 1 through 36000 and defaults to 600. Times 20 it
            // gives ticks, so 600 seconds gives 12000 ticks. Amplifier 2 is level III.
            int seconds = (args.length >= 3) ? func_175764_a(args[2], 1, 36000) : 600;
            target.func_70690_d(new PotionEffect(coth, seconds * 20, 2, true, false));
            sender.func_145747_a(new TextComponentString("Applied COTH III to " + target.func_70005_c_() + " for " + seconds + "s."));
            return;
        }

        if ("assimilate".equals(sub)) {
            int p100;
            if (args.length >= 3) {
                // The argument is a fraction: 0.5 gives 50 and 0.853 rounds to 85. Then 1.0 gives
                // 100 and is clamped to 99, and negatives clamp to 0.
                double pct = func_175765_c(args[2]);
                p100 = (int) Math.round(pct * 100.0);
            } else {
                p100 = 85;
            }
            if (p100 < 0) p100 = 0;
            if (p100 > 99) p100 = 99;

            // Applies COTH III for 12000 ticks, the same as the default "coth3" duration.
            target.func_70690_d(new PotionEffect(coth, 12000, 2, true, false));

            data.deathTimerStarted = true;
            // Progress is at least 1, so an argument of 0 still yields 1%.
            data.progress0to100 = Math.max(1, p100);
            data.tickAccumulator = 0;
            // The start tick is set 700 ticks before the world's current func_82737_E value, and
            // lastSeen is set to that value itself.
            data.coth3ContinuousStartTick = target.field_70170_p.func_82737_E() - 700L;
            data.lastSeenCoth3Tick = target.field_70170_p.func_82737_E();

            sender.func_145747_a(new TextComponentString("Forced assimilation progress on " + target.func_70005_c_() + " (progress=" + data.progress0to100 + "%)."));
            return;
        }

        if ("serum".equals(sub)) {
            data.hasSerum = true;
            // Lasts Integer.MAX_VALUE ticks at amplifier 0; hasSerum is set on the data as well as
            // on the effect.
            target.func_70690_d(new PotionEffect(ModPotions.SERUM, Integer.MAX_VALUE, 0, true, true));
            sender.func_145747_a(new TextComponentString("Granted Antiserum status to " + target.func_70005_c_() + "."));
            return;
        }

        if ("clear".equals(sub)) {
            target.func_184589_d(coth);
            // Resets the timer fields and both countdowns. hasSerum and all ghost fields stay as
            // they are.
            data.clearTimerOnly();
            data.immunityTicksRemaining = 0L;
            data.hiveProtectionTicksRemaining = 0L;
            SusceptibleFX.clearSymptoms(target);
            sender.func_145747_a(new TextComponentString("Cleared COTH and timer for " + target.func_70005_c_() + "."));
            return;
        }

        throw new WrongUsageException(func_71518_a(sender));
    }
}
