// Stand-in for Minecraft 1.12.2: the server's world; its sounds and particles are reported on the console.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public Entity func_175733_a(UUID id) {
        for (Entity e : field_72996_f) if (e.func_110124_au().equals(id)) return e;
        return null;
    }

    /**
     * Sends no packets; the game sends the particles to players near the point.
     */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {
        report(String.format("[particles] %s x%d at %.1f %.1f %.1f", type, count, x, y, z));
    }

    @Override protected void report(String line) { server.log(line); }
}
