// Stand-in for Minecraft 1.6.4's net.minecraft.network.packet.Packet132TileEntityData (engine not available here).
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet {
    public final int xPosition;
    public final int yPosition;
    public final int zPosition;
    public final int actionType;
    public NBTTagCompound field_73331_e;

    public Packet132TileEntityData(int x, int y, int z, int actionType, NBTTagCompound data) {
        this.xPosition = x;
        this.yPosition = y;
        this.zPosition = z;
        this.actionType = actionType;
        this.field_73331_e = data;
    }
}
