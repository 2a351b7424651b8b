// Stand-in for the game's font: 6 px a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {

    public int m_92895_(String text) {
        return 6 * text.length();
    }

    public int m_92852_(Component text) {
        return m_92895_(text.text());
    }
}
