/*
 * Registers one command tree on Forge's command-registration event, with a "playerevents" branch
 * that fires a single named event on the player who runs it and a "serverevents" branch that fires
 * a named event on every online player. Each branch takes one word; tab completion offers a fixed
 * list, but execution goes through string switches in runPlayerEvent and runServerEvent, so
 * unlisted words still reach a switch and fall to its default message. Most effects are delegated
 * to HorrorEvents, PhaseTwoEvents and EventScheduler, while the "phase3" server cases act inline.
 * Nothing here sets WorldTickHandler's once-only flags, so running an event by command does not
 * stop its timed version from firing later.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class ModCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> disp = event.getDispatcher();

        // The requires predicate sits on the root literal, so a source that fails it can neither
        // see nor run either branch below it.
        disp.register(Commands.m_82127_("events").requires(source -> source.m_6761_(2))
                // PLAYER EVENTS
                .then(Commands.m_82127_("playerevents")
                    .then(Commands.m_82129_("event", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            // These suggestions are only hints: the word is matched
                            // case-sensitively against runPlayerEvent's switch, so any new event
                            // must be added both here and there to be both offered and handled.
                            builder.suggest("fakelag");
                            builder.suggest("waterFlood");
                            builder.suggest("lavaFlood");
                            builder.suggest("clearInventory");
                            builder.suggest("displayTitle");
                            builder.suggest("trapInWalls");
                            builder.suggest("fakeJoin1");
                            builder.suggest("fakeJoin2");
                            builder.suggest("fakeJoin3");
                            builder.suggest("fakeJoin4");
                            builder.suggest("tntScare");
                            builder.suggest("lightningStrike");
                            builder.suggest("areaClear");
                            builder.suggest("playWhispers");
                            builder.suggest("disk13");
                            builder.suggest("teleportUp10");
                            builder.suggest("spawnWitherSkeleton");
                            builder.suggest("badEffects");
                            return builder.buildFuture();
                        })
                        .executes(ctx -> {
                            String e = StringArgumentType.getString(ctx, "event");
                            // Only the executing source's own player is targeted; to hit every
                            // player, use the serverevents branch instead.
                            ServerPlayer player = ctx.getSource().m_81375_();
                            runPlayerEvent(e, player);
                            // Returns 1 even for an unknown event name, since runPlayerEvent
                            // reports that case by chat message rather than by failing the
                            // command.
                            return 1;
                        })
                    )
                )

                // SERVER EVENTS
                .then(Commands.m_82127_("serverevents")
                    .then(Commands.m_82129_("event", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            // The phase3 cases handled in runServerEvent are not offered here,
                            // though typing them by hand still reaches their switch cases.
                            builder.suggest("hopeJoin");
                            builder.suggest("chatChaos");
                            builder.suggest("darkness");
                            builder.suggest("finalCrash");
                            builder.suggest("phaseTwo35");
                            builder.suggest("phaseTwo45");
                            builder.suggest("phaseTwo50");
                            builder.suggest("phaseTwo55");
                            builder.suggest("phaseTwo65");
                            builder.suggest("phaseTwo75");
                            builder.suggest("phaseTwo90");
                            return builder.buildFuture();
                        })
                        .executes(ctx -> {
                            String e = StringArgumentType.getString(ctx, "event");
                            // Only the server is passed, so the event fans out to all online
                            // players rather than to the caller alone.
                            runServerEvent(e, ctx.getSource().m_81377_());
                            return 1;
                        })
                    )
                )
        );
    }

    /**
     * Maps a word to one effect on one player; note that "tntScare" calls spawnShadowMob and
     * "lightningStrike" calls spawnLightningMob, so go by the calls, not the words.
     */
    private static void runPlayerEvent(String ev, ServerPlayer player) {
        switch (ev) {
            case "fakelag" -> HorrorEvents.fakeLagEvent(player);
            case "waterFlood" -> HorrorEvents.waterFloodEvent(player);
            case "lavaFlood" -> HorrorEvents.lavaFloodEvent(player);
            case "clearInventory" -> HorrorEvents.clearPlayerInventory(player);
            case "displayTitle" -> HorrorEvents.displayAloneTitle(player);
            case "trapInWalls" -> HorrorEvents.trapInWalls(player);
            case "fakeJoin1" -> HorrorEvents.fakeJoinMessage1(player);
            case "fakeJoin2" -> HorrorEvents.fakeJoinMessage2(player);
            case "fakeJoin3" -> HorrorEvents.fakeJoinMessage3(player);
            case "fakeJoin4" -> HorrorEvents.fakeJoinMessage4(player);
            case "tntScare" -> HorrorEvents.spawnShadowMob(player);
            case "lightningStrike" -> HorrorEvents.spawnLightningMob(player);
            case "areaClear" -> HorrorEvents.clearAreaAroundPlayer(player);
            case "playWhispers" -> HorrorEvents.playWhispers(player);
            case "disk13" -> HorrorEvents.playDisk13(player);
            case "teleportUp10" -> HorrorEvents.teleportUp10(player);
            case "spawnWitherSkeleton" -> HorrorEvents.spawnWitherSkeleton(player);
            case "badEffects" -> HorrorEvents.applyBadEffects(player);
            // Only the player who ran the command gets this message.
            default -> player.m_213846_(Component.m_237113_("Unknown player event: " + ev));
        }
    }

    private static void runServerEvent(String ev, MinecraftServer server) {
        // The switch runs inside the loop, so each case runs once per online player; with nobody
        // online, nothing happens, not even the unknown-event message.
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            switch (ev) {
                case "hopeJoin" -> EventScheduler.scheduleHopeJoin(player);
                case "chatChaos" -> HorrorEvents.triggerChatChaos(player);
                case "darkness" -> HorrorEvents.applyDarkness(player);
                // Calls the same two methods in the same order as the 30-minute stage of
                // WorldTickHandler.
                case "finalCrash" -> {
                    HorrorEvents.beginAloneApocalypse(player);
                    HorrorEvents.triggerFinalCrashSequence(player);
                }
                case "phaseTwo35" -> PhaseTwoEvents.event35(player);
                case "phaseTwo45" -> PhaseTwoEvents.event45(player);
                case "phaseTwo50" -> PhaseTwoEvents.event50(player);
                case "phaseTwo55" -> PhaseTwoEvents.event55(player);
                case "phaseTwo65" -> PhaseTwoEvents.event65(player);
                case "phaseTwo75" -> PhaseTwoEvents.event75(player);
                case "phaseTwo90" -> PhaseTwoEvents.event90(player);
                // The phase3 cases copy WorldTickHandler's 95-to-120-minute stages with some
                // differences: a longer blindness, a white warning with different wording, and a
                // different disconnect text.
                case "phase3HopeLeft" -> player.m_213846_(Component.m_237113_("Hope left the game").m_130940_(ChatFormatting.YELLOW));
                case "phase3HopeJoin" -> player.m_213846_(Component.m_237113_("Hope joined the game").m_130940_(ChatFormatting.YELLOW));
                case "phase3TeleportAndBorder" -> {
                    // Keeps the player's current Y and moves X and Z to 0.5, the centre of the
                    // block at the origin column.
                    player.m_6021_(0.5, player.m_20186_(), 0.5);
                    // These border calls sit inside the player loop, so they repeat with the same
                    // values for each player and do not run at all when no one is online.
                    server.m_129783_().m_6857_().m_61949_(0.0, 0.0);
                    server.m_129783_().m_6857_().m_61917_(5000.0);
                }
                // 999999 ticks at 20 ticks per second is about 13.9 hours; amplifier 0 is the
                // lowest level, and the two false flags turn off the ambient and visible options.
                case "phase3Blindness" -> player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 999999, 0, false, false));
                case "phase3FinalWarning" -> player.m_213846_(Component.m_237113_("[Hope] The end is near. Go to spawn and bedrock, but that might not even protect you.").m_130940_(ChatFormatting.WHITE));
                case "phase3FinalCrash" -> {
                    player.m_150109_().m_6211_();
                    player.m_6021_(256.5, 256.0, 256.5);
                    // The disconnect comes last so that clearing the inventory and teleporting
                    // happen while the player is still connected.
                    player.f_8906_.m_9942_(Component.m_237113_("Unable to load C://User/Desktop/Minecraftlauncher/Crashes please proceed with cation."));
                }
                default -> player.m_213846_(Component.m_237113_("Unknown server event: " + ev));
            }
        }
    }
}
