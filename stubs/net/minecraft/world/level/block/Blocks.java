// Stand-in for Minecraft's block registry.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block f_49990_ = new Block("water");
    public static final Block f_49991_ = new Block("lava");
    public static final Block f_50080_ = new Block("obsidian");
}
