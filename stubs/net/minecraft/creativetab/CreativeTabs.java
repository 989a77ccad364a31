// Stand-in for Minecraft 1.12.2: a creative inventory tab.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        // The game keeps tabs in an array indexed by tab id, not a list.
        TABS.add(this);
    }

    public abstract ItemStack func_78016_d();

    public String func_78013_b() { return "itemGroup." + label; }
}
