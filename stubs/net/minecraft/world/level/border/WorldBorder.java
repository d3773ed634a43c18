// Stand-in for Minecraft's world border: prints changes.
package net.minecraft.world.level.border;

public class WorldBorder {
    public void m_61949_(double x, double z) {
        System.out.println("[border] center " + x + " " + z);
    }

    public void m_61917_(double size) {
        System.out.println("[border] size " + size);
    }
}
