/*
 * Counts ticks per server, one tracker each, held in a WeakHashMap so a server that nothing else
 * references can be dropped along with its tracker. Minutes are ticks / 1200 rounded down, so 2399
 * ticks give 1.
 */
package com.example.examplemod;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;

public class WorldTimeTracker {
    private static final Map<MinecraftServer, WorldTimeTracker> TRACKERS = new WeakHashMap<>();
    private long ticks;

    public static WorldTimeTracker get(MinecraftServer server) {
        return TRACKERS.computeIfAbsent(server, s -> new WorldTimeTracker());
    }

    public void tick() {
        ticks++;
    }

    public long getMinutesPassed() {
        return ticks / (20 * 60);
    }
}
