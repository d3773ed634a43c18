// Stand-in for Minecraft's sound: a name.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
