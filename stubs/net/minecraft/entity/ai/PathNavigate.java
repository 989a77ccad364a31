// Stand-in for Minecraft 1.12.2: moves a mob toward a point, in a straight line, a little each tick.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class PathNavigate {
    private final EntityLiving entity;
    private double tx, ty, tz, speed;
    private boolean moving;

    public PathNavigate(EntityLiving entity) { this.entity = entity; }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        tx = x; ty = y; tz = z;
        this.speed = speed;
        moving = true;
        // Always true here; the game returns false when it finds no path.
        return true;
    }

    public void tick() {
        if (!moving) return;
        double dx = tx - entity.field_70165_t, dy = ty - entity.field_70163_u, dz = tz - entity.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz), step = 0.25 * speed;
        if (dist <= step) {
            entity.func_70107_b(tx, ty, tz);
            moving = false;
        } else {
            entity.func_70107_b(entity.field_70165_t + dx / dist * step, entity.field_70163_u + dy / dist * step, entity.field_70161_v + dz / dist * step);
        }
    }
}
