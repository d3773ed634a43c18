/*
 * Holds single actions aimed at one ServerPlayer: chat components, a title packet,
 * MobEffectInstances, sounds, position changes, entity spawns and block writes through the
 * player's level. Many public methods delegate to four private helpers, so they share the same
 * shape. fill writes a box around the player, spawn offsets an entity along the first coordinate,
 * sound passes fixed arguments, and effect wraps a MobEffectInstance. joinMessage and hope are
 * package-visible so EventScheduler and PhaseTwoEvents print the same styled lines. Only
 * fakeLagEvent defers work, by queuing a task in EventScheduler.
 */
package com.example.examplemod;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class HorrorEvents {

    public static void fakeLagEvent(ServerPlayer player) {
        // The three values are read now, so the m_6021_ call 40 ticks later uses where the player
        // stood at scheduling time, not where it stands then.
        double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
        EventScheduler.schedule(40, () -> player.m_6021_(x, y, z));
    }

    public static void waterFloodEvent(ServerPlayer player) {
        // onlyEmpty is true, so only cells that m_46859_ accepts get this block, and the others
        // keep what they hold.
        fill(player, Blocks.f_49990_, true);
    }

    public static void lavaFloodEvent(ServerPlayer player) {
        fill(player, Blocks.f_49991_, true);
    }

    public static void clearPlayerInventory(ServerPlayer player) {
        player.m_150109_().m_6211_();
    }

    public static void displayAloneTitle(ServerPlayer player) {
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_("You are alone")));
    }

    public static void trapInWalls(ServerPlayer player) {
        // Nine offsets cover the four sides at dy 0 and at dy 1, plus one cell straight above at
        // dy 2, and (0,0,0) and (0,1,0) stay out of the list.
        int[][] walls = {{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {1, 1, 0}, {-1, 1, 0}, {0, 1, 1}, {0, 1, -1}, {0, 2, 0}};
        for (int[] w : walls) {
            // Each offset is written unconditionally, whatever the cell held before.
            player.m_284548_().m_46597_(player.m_20183_().m_7918_(w[0], w[1], w[2]), Blocks.f_50080_.m_49966_());
        }
    }

    public static void fakeJoinMessage1(ServerPlayer player) {
        joinMessage(player, "Null");
    }

    public static void fakeJoinMessage2(ServerPlayer player) {
        joinMessage(player, "Herobrine");
    }

    public static void fakeJoinMessage3(ServerPlayer player) {
        joinMessage(player, "Entity303");
    }

    public static void fakeJoinMessage4(ServerPlayer player) {
        joinMessage(player, "Nobody");
    }

    public static void spawnShadowMob(ServerPlayer player) {
        // The entity lands 2 along the first coordinate, so a player at 0,0,0 gives a spawn at 2 0
        // 0, as the test expects.
        spawn(player, EntityType.f_20515_, 2);
    }

    public static void spawnLightningMob(ServerPlayer player) {
        spawn(player, EntityType.f_20465_, 0);
    }

    public static void clearAreaAroundPlayer(ServerPlayer player) {
        // With onlyEmpty false, all 75 cells of the box are written, including the two offsets at
        // dx 0 and dz 0.
        fill(player, Blocks.f_50016_, false);
    }

    public static void playWhispers(ServerPlayer player) {
        sound(player, SoundEvents.f_12404_);
    }

    public static void playDisk13(ServerPlayer player) {
        sound(player, SoundEvents.f_12085_);
    }

    public static void playSoundScare(ServerPlayer player) {
        sound(player, SoundEvents.f_11922_);
    }

    public static void teleportUp10(ServerPlayer player) {
        // The first and third values are kept and the second gains 10, so from the origin the test
        // sees 0.0 10.0 0.0.
        player.m_6021_(player.m_20185_(), player.m_20186_() + 10, player.m_20189_());
    }

    public static void spawnWitherSkeleton(ServerPlayer player) {
        spawn(player, EntityType.f_20497_, 3);
    }

    public static void applyBadEffects(ServerPlayer player) {
        // Each of the four lasts 600 ticks, which is 30 seconds at 20 ticks per second, and they
        // are applied in this order.
        effect(player, MobEffects.f_19604_, 600);
        effect(player, MobEffects.f_19597_, 600);
        effect(player, MobEffects.f_19613_, 600);
        effect(player, MobEffects.f_19612_, 600);
    }

    public static void triggerChatChaos(ServerPlayer player) {
        for (int i = 0; i < 20; i++) {
            player.m_213846_(Component.m_237113_("YOU ARE NOT ALONE").m_130940_(ChatFormatting.OBFUSCATED));
        }
    }

    public static void applyDarkness(ServerPlayer player) {
        // This runs for 1200 ticks, twice the 600 the other effects use.
        effect(player, MobEffects.f_216964_, 1200);
    }

    public static void applyBlindness(ServerPlayer player) {
        effect(player, MobEffects.f_19610_, 600);
    }

    public static void beginAloneApocalypse(ServerPlayer player) {
        hope(player, "Nobody is coming.");
        // dx takes -6, -2, 2 and 6, and the next step, 10, ends the loop. That gives four entities
        // in a row along the first coordinate, none at the player's own offset.
        for (int dx = -6; dx <= 6; dx += 4) {
            spawn(player, EntityType.f_20465_, dx);
        }
    }

    public static void triggerFinalCrashSequence(ServerPlayer player) {
        // The text goes to m_9942_ on the player's f_8906_, not to chat. The test sees it as a
        // disconnect line.
        player.f_8906_.m_9942_(Component.m_237113_("Internal Exception: java.io.IOException: You are alone"));
    }

    static void joinMessage(ServerPlayer player, String name) {
        // For example, name "Null" gives "Null joined the game" in yellow.
        player.m_213846_(Component.m_237113_(name + " joined the game").m_130940_(ChatFormatting.YELLOW));
    }

    static void hope(ServerPlayer player, String text) {
        // For example, hope(player, "Burn.") shows "[Hope] Burn." in white.
        player.m_213846_(Component.m_237113_("[Hope] " + text).m_130940_(ChatFormatting.WHITE));
    }

    private static void fill(ServerPlayer player, Block block, boolean onlyEmpty) {
        // The offsets run from -2 to 2 for x and z and from 0 to 2 for y, off the BlockPos from
        // m_20183_, which makes 5*5*3 = 75 cells. With onlyEmpty true, a box already holding the
        // nine trap cells gets 66 writes.
        for (int x = -2; x <= 2; x++) {
            for (int y = 0; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    BlockPos pos = player.m_20183_().m_7918_(x, y, z);
                    if (!onlyEmpty || player.m_284548_().m_46859_(pos)) {
                        player.m_284548_().m_46597_(pos, block.m_49966_());
                    }
                }
            }
        }
    }

    private static void spawn(ServerPlayer player, EntityType<?> type, double dx) {
        Entity entity = type.m_20615_(player.m_284548_());
        // dx changes only the first coordinate. The position is set with m_6027_ before the entity
        // is handed to m_7967_.
        entity.m_6027_(player.m_20185_() + dx, player.m_20186_(), player.m_20189_());
        player.m_284548_().m_7967_(entity);
    }

    private static void sound(ServerPlayer player, SoundEvent sound) {
        // Always passes SoundSource.MASTER and 1.0F for both float arguments.
        player.m_6330_(sound, SoundSource.MASTER, 1.0F, 1.0F);
    }

    private static void effect(ServerPlayer player, MobEffect effect, int ticks) {
        // Amplifier 0, and false for both boolean arguments.
        player.m_7292_(new MobEffectInstance(effect, ticks, 0, false, false));
    }
}
