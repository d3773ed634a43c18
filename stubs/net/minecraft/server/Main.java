// Stand-in for Minecraft's server start, as the README tells.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.example.examplemod.EventScheduler;
import com.example.examplemod.ExampleMod;
import com.example.examplemod.ModCommands;
import com.example.examplemod.WorldTickHandler;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

public class Main {
    /**
     * Runs each stdin line as a command, then ticks for args[0] minutes, default one, where
     * Minecraft's Main boots a server.
     */
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer steve = new ServerPlayer("Steve", server);
        CommandDispatcher<CommandSourceStack> dispatcher = start();
        for (String line : new BufferedReader(new InputStreamReader(System.in)).lines().toList()) {
            System.out.println("> " + line);
            dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(steve, server, 4));
        }
        tick(server, 60 * 20 * (args.length > 0 ? Integer.parseInt(args[0]) : 1));
    }

    public static CommandDispatcher<CommandSourceStack> start() {
        new ExampleMod();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        ModCommands.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
        return dispatcher;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Only START is fired here, where Forge also posts END.
            TickEvent.ServerTickEvent event = new TickEvent.ServerTickEvent(TickEvent.Phase.START, server);
            WorldTickHandler.onWorldTick(event);
            EventScheduler.onServerTick(event);
        }
    }
}
