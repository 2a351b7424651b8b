// Stand-in for the game's client.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    private static Minecraft instance;
    public final File f_91069_;
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public Minecraft(File gameDirectory) {
        f_91069_ = gameDirectory;
        new File(gameDirectory, "config").mkdirs();
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null) {
            f_91080_.m_7861_();
        }
        f_91080_ = screen;
        if (screen != null) {
            // Every screen is fixed at 320 by 240 here; the game uses the scaled window size.
            screen.f_96543_ = 320;
            screen.f_96544_ = 240;
            screen.f_96547_ = f_91062_;
        }
    }
}
