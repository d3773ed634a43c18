// Stand-in for Minecraft's player connection: prints what it sends.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;

public class ServerGamePacketListenerImpl {
    public void m_9829_(ClientboundSetTitleTextPacket packet) {
        System.out.println("[title] " + packet.text().text());
    }

    /**
     * Prints only, and the player stays connected.
     */
    public void m_9942_(Component reason) {
        System.out.println("[disconnect] " + reason.text());
    }
}
