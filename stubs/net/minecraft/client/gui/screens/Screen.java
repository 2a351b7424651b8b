// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {

    public int f_96543_, f_96544_;
    public Font f_96547_;

    protected Screen(Component title) {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Escape does nothing here; the game's screen closes itself on it.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public void m_7861_() {
    }

    public boolean m_7043_() {
        return true;
    }
}
