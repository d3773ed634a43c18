// Stand-in for Brigadier's dispatcher: walks the command tree.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", true);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Unknown or unpermitted input prints a chat line and returns 0 here, where Brigadier throws
     * CommandSyntaxException.
     */
    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = walk(input.split(" "), context);
        if (node.command == null) {
            System.out.println("[chat] Unknown command");
            return 0;
        }
        return node.command.applyAsInt(context);
    }

    /**
     * Gives a plain list at once, where Brigadier returns a CompletableFuture.
     */
    public List<String> getCompletionSuggestions(String input, S source) {
        String[] words = input.split(" ", -1);
        String last = words[words.length - 1];
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        List<String> found = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(Arrays.copyOf(words, words.length - 1), context).children) {
            List<String> options = child.literal ? List.of(child.name) : child.suggestions.apply(context, new SuggestionsBuilder());
            options.stream().filter(o -> o.startsWith(last)).forEach(found::add);
        }
        return found;
    }

    private ArgumentBuilder<S> walk(String[] words, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        for (String word : words) {
            node = node.children.stream().filter(c -> (!c.literal || c.name.equals(word)) && c.requirement.test(context.getSource())).findFirst().orElse(new ArgumentBuilder<>(word, true));
            context.arguments().put(node.name, word);
        }
        return node;
    }
}
