// Stand-in for Minecraft's entity types.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public record EntityType<T>(String name) {
    public static final EntityType<Entity> f_20515_ = new EntityType<>("tnt");
    public static final EntityType<Entity> f_20465_ = new EntityType<>("lightning_bolt");
    public static final EntityType<Entity> f_20497_ = new EntityType<>("wither_skeleton");

    /**
     * Ignores the level, where Minecraft's can give null.
     */
    public Entity m_20615_(ServerLevel level) {
        return new Entity(name);
    }
}
