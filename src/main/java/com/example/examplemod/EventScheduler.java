/*
 * Runs Runnables a set number of server ticks later: schedule files each one under the absolute
 * tick it is due on. Each START-phase tick raises the shared counter, runs that tick's tasks in
 * the order they were added, and drops the entry.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class EventScheduler {
    private static final Map<Long, List<Runnable>> TASKS = new HashMap<>();
    private static long tick;

    public static void schedule(int ticks, Runnable task) {
        TASKS.computeIfAbsent(tick + ticks, t -> new ArrayList<>()).add(task);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;

        // The counter rises before the lookup, so a delay of 40 set at count 100 runs when the
        // count reaches 140.
        TASKS.getOrDefault(++tick, List.of()).forEach(Runnable::run);
        TASKS.remove(tick);
    }

    public static void scheduleHopeJoin(ServerPlayer player) {
        schedule(5 * 20, () -> HorrorEvents.joinMessage(player, "Hope"));
        schedule(15 * 20, () -> HorrorEvents.hope(player, "Hello? Anyone here?"));
    }
}
