// Stand-in for Minecraft's entity: a name and a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
    public final String name;
    private double x, y, z;

    public Entity(String name) {
        this.name = name;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6027_(x, y, z);
        System.out.println("[teleport] " + x + " " + y + " " + z);
    }
}
