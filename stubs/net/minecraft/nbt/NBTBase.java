// Stand-in for Minecraft 1.6.4's net.minecraft.nbt.NBTBase (engine not available here).
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
