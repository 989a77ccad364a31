// Stand-in for Minecraft 1.12.2: a count of an item, with its damage.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item func_77973_b() { return item; }

    public boolean func_190926_b() { return item == null || count <= 0; }

    public int func_190916_E() { return count; }

    public void func_190918_g(int n) { count -= n; }

    /** Uses up durability; a stack worn past its max damage breaks. Creative players wear nothing down. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (item.func_77612_l() <= 0) return;
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        // Unbreaking is ignored in this stub; in the game it can skip the wear.
        damage += amount;
        if (damage > item.func_77612_l()) {
            func_190918_g(1);
            damage = 0;
        }
    }

    @Override public String toString() {
        if (func_190926_b()) return "empty";
        return count + " x " + item.getRegistryName() + (item.func_77612_l() > 0 ? " (damage " + damage + "/" + item.func_77612_l() + ")" : "");
    }
}
