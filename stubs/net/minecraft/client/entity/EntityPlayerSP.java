// Stand-in for Minecraft 1.12.2: the client's player, kept in step with the server's (id, effects, age, head slot).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world, EntityPlayerMP server) {
        super(world, server.func_70005_c_(), server.func_110124_au());
        entityId = server.func_145782_y();
    }

    /** Host: what the server told the client about its player this tick. */
    public void follow(EntityPlayerMP server) {
        for (PotionEffect e : func_70651_bq().toArray(new PotionEffect[0])) func_184589_d(e.func_188419_a());
        for (PotionEffect e : server.func_70651_bq()) loadEffect(e);
        field_70173_aa = server.field_70173_aa;
        func_70107_b(server.field_70165_t, server.field_70163_u, server.field_70161_v);
        func_184201_a(EntityEquipmentSlot.HEAD, server.func_184582_a(EntityEquipmentSlot.HEAD));
    }
}
