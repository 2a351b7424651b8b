/*
 * Loads the mod once from a temporary game directory whose config holds -5 and 30, then drives it
 * through step and checks the printed draw calls, the static position and the saved file. Position
 * and file changes carry over between tests.
 */
package com.zenvovan.custompingdisplay;

import static com.zenvovan.custompingdisplay.CustomPingDisplay.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CustomPingDisplayTest {

    static Path config;
    static String loaded;

    @BeforeClass
    public static void start() throws Exception {
        Path game = Files.createTempDirectory("game");
        config = Files.createDirectories(game.resolve("config")).resolve("custom_ping_display.txt");
        Files.writeString(config, "-5\n30");
        Main.load(game.toFile());
        // Recorded here because later tests move the display.
        loaded = position();
    }

    static String position() {
        return posX + "," + posY;
    }

    static Object screen() {
        return Minecraft.m_91087_().f_91080_;
    }

    static String step(String line) throws Exception {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        Main.step(line, new PrintStream(frame));
        return frame.toString();
    }

    @Before
    public void closeScreen() throws Exception {
        if (screen() != null) step("ESCAPE");
    }

    @Test
    public void startLoadsPosition() throws Exception {
        assertEquals("-5,30", loaded);
        String position = position();
        // Lines that are not numbers leave the position as it was; a missing file resets it to
        // 10,10.
        Files.writeString(config, "a\nb");
        PingDisplayConfig.loadPosition();
        assertEquals(position, position());
        Files.delete(config);
        PingDisplayConfig.loadPosition();
        assertEquals("10,10", position());
    }

    @Test
    public void keyOpensOneScreenOnTickEndAndEscapeClosesIt() throws Exception {
        OPEN_GUI_KEY.presses++;
        // With only START posted, the press must not yet open a screen; X maps to no key, so
        // step("X") just adds the END phase.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertNull(screen());
        step("X");
        Object screen = screen();
        assertTrue(screen instanceof PingPositionGui);
        OPEN_GUI_KEY.presses++;
        step("X");
        assertSame(screen, screen());
        step("ESCAPE");
        assertNull(screen());
        step("M");
        assertNotNull(screen());
    }

    @Test
    public void screenTextsAreEnglishAndCentred() throws Exception {
        // With 6 px per character on a 320 px screen, the 23-character title is 138 px wide, so x
        // = (320 - 138) / 2 = 91; the 47-character hint gives (320 - 282) / 2 = 19.
        assertTrue(step("M").endsWith("text \"Customize Ping Position\" 91,60 #00FFFFFF\n"
                + "text \"Arrow keys move the ping display; Escape closes\" 19,110 #00FFFFFF\n"));
    }

    static void assertSaved(String key, int x, int y) throws Exception {
        step(key);
        assertEquals(x + "\n" + y, Files.readString(config));
        assertEquals(x + "," + y, position());
    }

    @Test
    public void keysMoveAndSave() throws Exception {
        step("M");
        int x = posX, y = posY;
        // Each arrow key moves 5 px and saves x and y on two lines.
        assertSaved("RIGHT", x + 5, y);
        assertSaved("DOWN", x + 5, y + 5);
        assertSaved("LEFT", x, y + 5);
        assertSaved("UP", x, y);
        // After the file is deleted, a step with no move must still write it back.
        Files.delete(config);
        assertSaved("X", x, y);
    }

    @Test
    public void hudDrawsPingWithTabListEntry() throws Exception {
        assertEquals("", step("X"));
        String hud = step("join 42");
        // A translucent black box reaching 2 px past the 60 px wide text, then the text in an
        // opaque colour.
        assertTrue(hud.matches(String.format("fill %d,%d %d,%d #90000000\ntext \"Ping: 42ms\" %d,%d #FF\\w{6}\n",
                posX - 2, posY - 2, posX + 62, posY + 10, posX, posY)));
        int rgb = Integer.parseInt(hud.substring(hud.length() - 7).trim(), 16);
        float[] hsb = Color.RGBtoHSB(rgb >> 16, rgb >> 8 & 255, rgb & 255, null);
        // Saturation plus brightness is 2 only when both are 1, so any hue passes but the colour
        // must be fully bright and saturated.
        assertEquals(2, hsb[1] + hsb[2], 0);
        // Without the player's entry the HUD again draws nothing.
        Minecraft.m_91087_().f_91074_.f_108617_.tabList.clear();
        assertEquals("", step("X"));
    }
}
