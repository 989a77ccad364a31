// Stand-in for Minecraft 1.12.2: the player model.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
}
