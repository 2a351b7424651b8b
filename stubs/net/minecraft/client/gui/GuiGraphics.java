// Stand-in for the game's renderer: prints each draw call.
package net.minecraft.client.gui;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;

public record GuiGraphics(PrintStream out) {

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color);
    }

    /**
     * Returns nothing here, while the game's version returns an int position.
     */
    public void m_280488_(Font font, String text, int x, int y, int color) {
        out.printf("text \"%s\" %d,%d #%08X%n", text, x, y, color);
    }

    public void m_280430_(Font font, Component text, int x, int y, int color) {
        m_280488_(font, text.text(), x, y, color);
    }
}
