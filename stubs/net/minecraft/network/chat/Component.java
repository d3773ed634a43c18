// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text) {
    public static Component m_237113_(String text) {
        return new Component(text);
    }

    /**
     * Drops the style, which Minecraft would apply.
     */
    public Component m_130940_(ChatFormatting style) {
        return this;
    }
}
