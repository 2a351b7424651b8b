/*
 * Stores the ping overlay's position as two newline-separated integers in a text file under the
 * game directory, and reads them back into CustomPingDisplay's static posX and posY. Write or
 * parse failures are printed and otherwise ignored.
 */
package com.zenvovan.custompingdisplay;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

public class PingDisplayConfig {

    private static final File CONFIG_FILE = new File(Minecraft.m_91087_().f_91069_, "config/custom_ping_display.txt");

    public static void savePosition(int posX, int posY) {
        try {
            // For example, posX 15 and posY -5 are written as "15\n-5".
            String data = posX + "\n" + posY;
            Files.write(CONFIG_FILE.toPath(), data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadPosition() {
        // Without a file, the position falls back to 10, 10.
        if (!CONFIG_FILE.exists()) {
            CustomPingDisplay.posX = 10;  // Default position
            CustomPingDisplay.posY = 10;
            return;
        }

        try {
            String[] data = new String(Files.readAllBytes(CONFIG_FILE.toPath())).split("\n");
            CustomPingDisplay.posX = Integer.parseInt(data[0]);
            CustomPingDisplay.posY = Integer.parseInt(data[1]);
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
