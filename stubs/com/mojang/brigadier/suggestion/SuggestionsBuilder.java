// Stand-in for Brigadier's suggestions builder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsBuilder extends ArrayList<String> {
    public void suggest(String text) {
        add(text);
    }

    /**
     * Returns itself, not a CompletableFuture.
     */
    public List<String> buildFuture() {
        return this;
    }
}
