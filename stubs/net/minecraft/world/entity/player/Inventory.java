// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

public class Inventory {
    public void m_6211_() {
        System.out.println("[inventory] cleared");
    }
}
