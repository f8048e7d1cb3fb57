// Stand-in for Minecraft 1.6.4's net.minecraft.tileentity.TileEntity with Forge's additions (engine not available here).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> nameToClass = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> classToName = new HashMap<Class<?>, String>();

    public World field_70331_k;
    public int field_70329_l;
    public int field_70330_m;
    public int field_70327_n;
    private int blockMetadata = -1;
    private boolean invalid;

    public static void addMapping(Class<?> tileClass, String id) {
        // A repeated id replaces the old mapping, where Minecraft throws IllegalArgumentException.
        nameToClass.put(id, tileClass);
        classToName.put(tileClass, id);
    }

    /** Creates the tile class saved under the tag's "id" and loads it, as a chunk does when it loads. */
    public static TileEntity createAndLoadEntity(NBTTagCompound tag) throws ReflectiveOperationException {
        // An unknown id throws here, where Minecraft logs it and returns null.
        TileEntity tile = (TileEntity) nameToClass.get(tag.getString("id")).newInstance();
        tile.func_70307_a(tag);
        return tile;
    }

    public void func_70307_a(NBTTagCompound tag) {
        field_70329_l = tag.func_74762_e("x");
        field_70330_m = tag.func_74762_e("y");
        field_70327_n = tag.func_74762_e("z");
    }

    public void func_70310_b(NBTTagCompound tag) {
        tag.setString("id", classToName.get(getClass()));
        tag.func_74768_a("x", field_70329_l);
        tag.func_74768_a("y", field_70330_m);
        tag.func_74768_a("z", field_70327_n);
    }

    public void func_70316_g() {
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void validate() {
        invalid = false;
    }

    public void func_70313_j() {
        invalid = true;
    }

    public Packet func_70319_e() {
        return null;
    }

    public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
    }

    public void onChunkUnload() {
    }

    public int func_70322_n() {
        if (blockMetadata == -1) {
            blockMetadata = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        }
        return blockMetadata;
    }

    public void func_70296_d() {
        // Only the metadata is refreshed; Minecraft also marks the chunk changed and updates
        // neighbouring comparators.
        if (field_70331_k != null) {
            blockMetadata = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        }
    }
}
