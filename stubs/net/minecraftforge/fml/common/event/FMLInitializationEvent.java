// Stand-in for Forge 14.23.5.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
