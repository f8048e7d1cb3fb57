// Stand-in for Minecraft 1.6.4's net.minecraft.nbt.NBTTagCompound (engine not available here): named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Values are stored as bare objects without tag names, where Minecraft wraps each in a tag
     * named after its key.
     */
    private final Map<String, Object> values = new HashMap<String, Object>();

    public int func_74762_e(String key) {
        // A value of another type throws ClassCastException here, where Minecraft turns it into a
        // crash report.
        return values.containsKey(key) ? (Integer) values.get(key) : 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public short func_74765_d(String key) {
        return values.containsKey(key) ? (Short) values.get(key) : 0;
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public byte func_74771_c(String key) {
        return values.containsKey(key) ? (Byte) values.get(key) : 0;
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public NBTTagList func_74761_m(String key) {
        return values.containsKey(key) ? (NBTTagList) values.get(key) : new NBTTagList();
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public String getString(String key) {
        return values.containsKey(key) ? (String) values.get(key) : "";
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public NBTTagCompound getCompoundTag(String key) {
        return values.containsKey(key) ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && values.equals(((NBTTagCompound) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
