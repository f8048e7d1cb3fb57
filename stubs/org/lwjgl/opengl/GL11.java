// Stand-in for LWJGL 2's org.lwjgl.opengl.GL11 (no GL device here; records the colour).
package org.lwjgl.opengl;

public class GL11 {
    public static float[] color = {1, 1, 1, 1};

    public static void glColor4f(float r, float g, float b, float a) {
        color = new float[] {r, g, b, a};
    }
}
