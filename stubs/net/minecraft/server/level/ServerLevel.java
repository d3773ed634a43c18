// Stand-in for Minecraft's world: keeps and prints the blocks set.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.border.WorldBorder;

public class ServerLevel {
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    /**
     * A new border each call, not the level's own.
     */
    public WorldBorder m_6857_() {
        return new WorldBorder();
    }

    public boolean m_46859_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_) == Blocks.f_50016_;
    }

    public void m_46597_(BlockPos pos, Block block) {
        blocks.put(pos, block);
        System.out.println("[block] " + pos + " " + block.name());
    }

    /**
     * Prints only and keeps no entity.
     */
    public void m_7967_(Entity entity) {
        System.out.println("[spawn] " + entity.name + " at " + entity.m_20183_());
    }
}
