// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList players = new PlayerList(new ArrayList<>());
    /**
     * Only one level here, where Minecraft keeps several.
     */
    private final ServerLevel overworld = new ServerLevel();

    public PlayerList m_6846_() {
        return players;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }
}
