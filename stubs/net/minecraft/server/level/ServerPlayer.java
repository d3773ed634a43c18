// Stand-in for Minecraft's player: prints what the player meets.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;

public class ServerPlayer extends Entity {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private final ServerLevel level;

    public ServerPlayer(String name, MinecraftServer server) {
        super(name);
        level = server.m_129783_();
        server.m_6846_().m_11314_().add(this);
    }

    public void m_213846_(Component message) {
        System.out.println("[chat] " + message.text());
    }

    public ServerLevel m_284548_() {
        return level;
    }

    /**
     * A fresh inventory each call, not the player's own.
     */
    public Inventory m_150109_() {
        return new Inventory();
    }

    /**
     * Prints only and keeps no effect.
     */
    public void m_7292_(MobEffectInstance effect) {
        System.out.println("[effect] " + effect.effect().name() + " " + effect.duration());
    }

    /**
     * Ignores source, volume and pitch.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound.name());
    }
}
