// Stand-in for the game's translatable text.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text) {

    public static final Map<String, String> LANGUAGE = new HashMap<>();

    /**
     * Resolves the key at once, falling back to the key itself; the game resolves it when the text
     * is drawn.
     */
    public static Component m_237115_(String key) {
        return new Component(LANGUAGE.getOrDefault(key, key));
    }
}
