/*
 * Drives the mod through the stub server. Each test instance builds a server, player Steve with
 * permission 4 and a dispatcher from Main.start, and redirects System.out so the lines the stubs
 * print become lists to assert on. run executes one command and returns the new lines, and printed
 * empties the buffer so each check sees only output since the last read. Main.tick advances time
 * to fire scheduled and timed events.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class ExampleModTest {
    final MinecraftServer server = new MinecraftServer();
    final ServerPlayer steve = new ServerPlayer("Steve", server);
    final CommandSourceStack source = new CommandSourceStack(steve, server, 4);
    final CommandDispatcher<CommandSourceStack> dispatcher = Main.start();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    ExampleModTest() {
        // Autoflush makes each println reach the buffer at once, before it is read.
        System.setOut(new PrintStream(out, true));
    }

    List<String> run(String command) {
        dispatcher.execute(command, source);
        return printed();
    }

    List<String> printed() {
        List<String> lines = out.toString().lines().toList();
        // The reset lets the next call return only lines printed after this one.
        out.reset();
        return lines;
    }

    @Test
    void commandsRunOnTheSenderOrOnEveryPlayer() {
        // Constructing Alex adds him to the server's player list, so server events reach two
        // players.
        ServerPlayer alex = new ServerPlayer("Alex", server);
        assertEquals(List.of("[teleport] 0.0 10.0 0.0"), run("events playerevents teleportUp10"));
        // Two copies, one darkness line each for Steve and Alex.
        assertEquals(Collections.nCopies(2, "[effect] darkness 1200"), run("events serverevents darkness"));
        assertEquals(List.of("[chat] Unknown player event: nope"), run("events playerevents nope"));
        assertEquals(Collections.nCopies(2, "[chat] Unknown server event: nope"), run("events serverevents nope"));
        // The trailing space leaves an empty last word, which matches every option offered after
        // playerevents, expected to be 18.
        assertEquals(18, dispatcher.getCompletionSuggestions("events playerevents ", source).size());
        // This source carries permission 0, against Steve's 4, and execute is expected to return
        // 0.
        assertEquals(0, dispatcher.execute("events serverevents darkness", new CommandSourceStack(alex, server, 0)));
    }

    @Test
    void playerEventsChangeTheWorldAroundThePlayer() {
        assertEquals(9, run("events playerevents trapInWalls").size());
        assertEquals(List.of("[spawn] tnt at 2 0 0"), run("events playerevents tntScare"));
        // 75 cells in the box minus the 9 obsidian cells trapInWalls wrote earlier in this test,
        // so 66 block lines.
        assertEquals(5 * 5 * 3 - 9, run("events playerevents waterFlood").size());
    }

    @Test
    void fakeLagTeleportsBackWhenDueAndNotBefore() {
        run("events playerevents fakelag");
        run("events playerevents teleportUp10");
        // 39 ticks print nothing. The 40th moves Steve back to the origin he held before
        // teleportUp10.
        Main.tick(server, 39);
        assertEquals(List.of(), printed());
        Main.tick(server, 1);
        assertEquals(List.of("[teleport] 0.0 0.0 0.0"), printed());
    }

    @Test
    void phasesComeOnceEachInOrder() {
        List<String> expected = new ArrayList<>(List.of("[chat] Hope joined the game", "[chat] [Hope] Hello? Anyone here?"));
        expected.addAll(Collections.nCopies(20, "[chat] YOU ARE NOT ALONE"));
        expected.addAll(List.of("[effect] darkness 1200", "[sound] entity.ghast.scream", "[effect] blindness 600",
                "[chat] [Hope] Nobody is coming.",
                "[disconnect] Internal Exception: java.io.IOException: You are alone",
                "[chat] [Hope] Did you hear that?", "[chat] [Hope] I can see you.",
                "[chat] [Hope] Feeling sick?", "[chat] [Hope] Behind you.",
                "[chat] [Hope] You can't leave.", "[chat] [Hope] Let it all go.", "[chat] [Hope] Burn.",
                "[chat] Hope left the game", "[chat] Hope joined the game", "[disconnect] Game crashed intentionally"));
        // 121 minutes of ticks: 121 * 60 * 20 = 145200.
        Main.tick(server, 121 * 60 * 20);
        // The filter drops unrelated output, but equality still demands each expected line once
        // and in this order.
        assertEquals(expected, printed().stream().filter(expected::contains).toList());
    }
}
