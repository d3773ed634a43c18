// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_81375_, MinecraftServer m_81377_, int permission) {
    public boolean m_6761_(int level) {
        return permission >= level;
    }
}
