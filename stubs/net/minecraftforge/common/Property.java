// Stand-in for Forge 1.6.4's net.minecraftforge.common.Property (engine not available here).
package net.minecraftforge.common;

public class Property {
    final char type;
    final String value;
    String comment;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
    }

    public boolean getBoolean(boolean def) {
        return value.equalsIgnoreCase("true") || !value.equalsIgnoreCase("false") && def;
    }

    public int getInt(int def) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
