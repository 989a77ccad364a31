// Stand-in for Minecraft 1.12.2: the vanilla sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187800_eb = new SoundEvent(new ResourceLocation("entity.player.breath"));
    public static final SoundEvent field_187750_dc = new SoundEvent(new ResourceLocation("block.note.bass"));
}
