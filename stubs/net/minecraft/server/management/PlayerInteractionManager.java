// Stand-in for Minecraft 1.12.2: the player's game mode.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;

public class PlayerInteractionManager {
    private final EntityPlayerMP player;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerInteractionManager(EntityPlayerMP player) { this.player = player; }

    public GameType func_73081_b() { return gameType; }

    public void func_73076_a(GameType type) {
        boolean changed = type != gameType;
        keep(type);
        if (changed && !player.field_70128_L) player.field_71133_b.log("[game mode] " + player.func_70005_c_() + ": " + type);
    }

    /** Host: sets the mode without a message (respawn and relog keep the mode the player had). */
    public void keep(GameType type) {
        gameType = type;
        player.field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
    }
}
