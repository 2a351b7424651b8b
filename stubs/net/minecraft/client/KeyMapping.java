// Stand-in for the game's key mapping.
package net.minecraft.client;

public class KeyMapping {

    public final int key;
    public int presses;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public boolean m_90859_() {
        return presses > 0 && presses-- > 0;
    }
}
