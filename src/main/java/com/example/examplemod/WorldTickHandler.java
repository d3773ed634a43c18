/*
 * Runs a clock-driven sequence of events: on each server tick it advances the per-server
 * WorldTimeTracker, reads the elapsed minutes, and fires every stage whose minute has come on all
 * online players. Each stage is guarded by a static flag that is set before its players are
 * processed and is never cleared in this class, so a stage fires at most once while these flags
 * hold. The flags are kept in memory only, apart from the tracker. Players who join after a stage
 * has fired never receive it. Only the 5-minute stage tests with >=; every other stage needs the
 * minute count to equal its value exactly on some tick.
 */
package com.example.examplemod;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class WorldTickHandler {
    /**
     * Private once-only guards for the phase one and phase two stages.
     */
    private static boolean hopeTriggered = false;
    private static boolean chatChaosTriggered = false;
    private static boolean darknessTriggered = false;
    private static boolean blindnessTriggered = false;
    private static boolean soundScareTriggered = false;
    private static boolean apocalypseTriggered = false;
    private static boolean finalEventTriggered = false;
    private static boolean phaseTwo35Triggered = false;
    private static boolean phaseTwo45Triggered = false;
    private static boolean phaseTwo50Triggered = false;
    private static boolean phaseTwo55Triggered = false;
    private static boolean phaseTwo65Triggered = false;
    private static boolean phaseTwo75Triggered = false;
    private static boolean phaseTwo90Triggered = false;

    /**
     * The phase three guards are public, so code outside this class can read or reset them and
     * thereby replay or suppress those stages.
     */
    public static boolean phaseThree95Triggered = false;
    public static boolean phaseThree100Triggered = false;
    public static boolean phaseThree105Triggered = false;
    public static boolean phaseThree110Triggered = false;
    public static boolean phaseThree115Triggered = false;
    public static boolean phaseThree120Triggered = false;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.ServerTickEvent event) {
        // Forge raises ServerTickEvent in both START and END phases, so this filter keeps the
        // tracker from advancing twice per tick.
        if (event.phase != TickEvent.Phase.START) return;

        MinecraftServer server = event.getServer();
        WorldTimeTracker tracker = WorldTimeTracker.get(server);
        // Ticking before the read means the minute count already includes the current tick.
        tracker.tick();
        long minutes = tracker.getMinutesPassed();

        // Phase 1 (0-30 min)
        if (minutes >= 5 && !hopeTriggered) {
            // Because of >=, a tracker that is already past minute 5 when the server starts still
            // fires this stage on the first tick.
            hopeTriggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                EventScheduler.scheduleHopeJoin(player);
            }
        }
        // A tick sees only one minute value, so at most one of these exact-match stages can fire
        // per tick, and their order in the code does not matter.
        if (minutes == 10 && !chatChaosTriggered) {
            chatChaosTriggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                HorrorEvents.triggerChatChaos(player);
            }
        }
        if (minutes == 15 && !darknessTriggered) {
            darknessTriggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                HorrorEvents.applyDarkness(player);
            }
        }
        if (minutes == 25 && !blindnessTriggered) {
            blindnessTriggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                HorrorEvents.applyBlindness(player);
            }
        }
        // The 20-minute stage is written after the 25-minute one, which is harmless because the
        // exact-match tests cannot both pass on the same tick.
        if (minutes == 20 && !soundScareTriggered) {
            soundScareTriggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                HorrorEvents.playSoundScare(player);
            }
        }
        // Both flags are set on the same tick, so the outer test passes only until this block
        // first runs; every player gets beginAloneApocalypse before any player gets
        // triggerFinalCrashSequence.
        if (minutes == 30 && (!apocalypseTriggered || !finalEventTriggered)) {
            if (!apocalypseTriggered) {
                apocalypseTriggered = true;
                for (ServerPlayer player : server.m_6846_().m_11314_()) {
                    HorrorEvents.beginAloneApocalypse(player);
                }
            }
            if (!finalEventTriggered) {
                finalEventTriggered = true;
                for (ServerPlayer player : server.m_6846_().m_11314_()) {
                    HorrorEvents.triggerFinalCrashSequence(player);
                }
            }
        }

        // Phase 2 (35-90 min)
        if (minutes == 35 && !phaseTwo35Triggered) {
            // Phase two hands each stage to the PhaseTwoEvents method named after its minute, from
            // 35 to 90.
            phaseTwo35Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event35(player);
            }
        }
        if (minutes == 45 && !phaseTwo45Triggered) {
            phaseTwo45Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event45(player);
            }
        }
        if (minutes == 50 && !phaseTwo50Triggered) {
            phaseTwo50Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event50(player);
            }
        }
        if (minutes == 55 && !phaseTwo55Triggered) {
            phaseTwo55Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event55(player);
            }
        }
        if (minutes == 65 && !phaseTwo65Triggered) {
            phaseTwo65Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event65(player);
            }
        }
        if (minutes == 75 && !phaseTwo75Triggered) {
            phaseTwo75Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event75(player);
            }
        }
        if (minutes == 90 && !phaseTwo90Triggered) {
            phaseTwo90Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                PhaseTwoEvents.event90(player);
            }
        }

        // ---- PHASE 3 ----
        // 95min: tell player "Hope left the game"
        if (minutes == 95 && !phaseThree95Triggered) {
            // Phase three works inline rather than through a helper class.
            phaseThree95Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                player.m_213846_(Component.m_237113_("Hope left the game").m_130940_(ChatFormatting.YELLOW));
            }
        }
        // 100min: tell player "Hope joined the game"
        if (minutes == 100 && !phaseThree100Triggered) {
            phaseThree100Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                player.m_213846_(Component.m_237113_("Hope joined the game").m_130940_(ChatFormatting.YELLOW));
            }
        }
        // 105min: teleport player to center and limit world border size
        if (minutes == 105 && !phaseThree105Triggered) {
            // Only the teleport is per player; the border is set once after the loop, so it
            // changes even if no one is online.
            phaseThree105Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                player.m_6021_(0.5, player.m_20186_(), 0.5);
            }
            // Centres the border at 0,0 and then passes 5000.0 as its size.
            server.m_129783_().m_6857_().m_61949_(0.0, 0.0);
            server.m_129783_().m_6857_().m_61917_(5000.0);
        }
        // 110min: Blindness for 6000 ticks
        if (minutes == 110 && !phaseThree110Triggered) {
            phaseThree110Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                // 6000 ticks at 20 ticks per second is 300 seconds, so the blindness ends about
                // minute 115 if the server keeps full speed.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 6000, 0, false, false));
            }
        }
        // 115min: warning message
        if (minutes == 115 && !phaseThree115Triggered) {
            phaseThree115Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                // This warning is yellow and differs slightly in wording from the white one sent
                // by the phase3FinalWarning command.
                player.m_213846_(Component.m_237113_("[Hope] The end is near... Go to spawn and to bedrock, but that might not even protect you.").m_130940_(ChatFormatting.YELLOW));
            }
        }
        // 120min: clear inventory, teleport up, disconnect
        if (minutes == 120 && !phaseThree120Triggered) {
            phaseThree120Triggered = true;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                // The inventory is cleared and the player moved before the disconnect, so both
                // take effect while still connected.
                player.m_150109_().m_6211_();
                player.m_6021_(256.5, 256.0, 256.5);
                player.f_8906_.m_9942_(Component.m_237113_("Game crashed intentionally"));
            }
        }
    }
}
