// Stand-in for Minecraft's sound registry.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12085_ = new SoundEvent("music_disc.13");
    public static final SoundEvent f_12404_ = new SoundEvent("particle.soul_escape");
    public static final SoundEvent f_11922_ = new SoundEvent("entity.ghast.scream");
}
