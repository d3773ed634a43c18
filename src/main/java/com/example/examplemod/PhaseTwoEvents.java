/*
 * Pairs one "[Hope]" chat line with one HorrorEvents action. Each method sends the line first and
 * then runs the action on the same player.
 */
package com.example.examplemod;

import net.minecraft.server.level.ServerPlayer;

public class PhaseTwoEvents {

    public static void event35(ServerPlayer player) {
        HorrorEvents.hope(player, "Did you hear that?");
        HorrorEvents.playWhispers(player);
    }

    public static void event45(ServerPlayer player) {
        HorrorEvents.hope(player, "I can see you.");
        HorrorEvents.displayAloneTitle(player);
    }

    public static void event50(ServerPlayer player) {
        HorrorEvents.hope(player, "Feeling sick?");
        HorrorEvents.applyBadEffects(player);
    }

    public static void event55(ServerPlayer player) {
        HorrorEvents.hope(player, "Behind you.");
        HorrorEvents.spawnWitherSkeleton(player);
    }

    public static void event65(ServerPlayer player) {
        HorrorEvents.hope(player, "You can't leave.");
        HorrorEvents.trapInWalls(player);
    }

    public static void event75(ServerPlayer player) {
        HorrorEvents.hope(player, "Let it all go.");
        HorrorEvents.clearPlayerInventory(player);
    }

    public static void event90(ServerPlayer player) {
        HorrorEvents.hope(player, "Burn.");
        // The lava fills only empty cells of the box, and then a lightning entity is spawned at dx
        // 0, on the player's own position.
        HorrorEvents.lavaFloodEvent(player);
        HorrorEvents.spawnLightningMob(player);
    }
}
