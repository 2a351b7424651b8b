// Stand-in for the game's launcher and Forge's loader.
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import java.io.File;
import java.io.PrintStream;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

import com.zenvovan.custompingdisplay.CustomPingDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Main {

    private static final Map<String, Integer> KEYS = Map.of("M", GLFW_KEY_M, "UP", GLFW_KEY_UP, "DOWN", GLFW_KEY_DOWN,
            "LEFT", GLFW_KEY_LEFT, "RIGHT", GLFW_KEY_RIGHT, "ESCAPE", GLFW_KEY_ESCAPE);

    /**
     * Unlike the game's launcher, which parses named options, this takes the game directory as its
     * first argument and then replays input lines as key presses, each followed by one tick and
     * one frame.
     */
    public static void main(String[] args) throws Exception {
        load(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            System.out.println("> " + line);
            step(line, System.out);
        }
    }

    public static void load(File gameDirectory) throws Exception {
        new Minecraft(gameDirectory);
        String lang = new String(Main.class.getResourceAsStream("/assets/custompingdisplay/lang/en_us.json").readAllBytes());
        Pattern.compile("\"(.*?)\": \"(.*?)\"").matcher(lang).results().forEach(m -> Component.LANGUAGE.put(m.group(1), m.group(2)));
        IEventBus modBus = new IEventBus();
        modBus.register(CustomPingDisplay.class);
        new CustomPingDisplay();
        modBus.post(new RegisterKeyMappingsEvent());
    }

    public static void step(String line, PrintStream out) throws Exception {
        Minecraft mc = Minecraft.m_91087_();
        int key = KEYS.getOrDefault(line, GLFW_KEY_UNKNOWN);
        if (line.startsWith("join ")) {
            mc.f_91074_ = new LocalPlayer();
            mc.f_91074_.f_108617_.tabList.put(mc.f_91074_.m_20148_(), new PlayerInfo(Integer.parseInt(line.substring(5))));
        } else if (mc.f_91080_ != null) {
            mc.f_91080_.m_7933_(key, 0, 0);
        } else {
            mc.keyMappings.stream().filter(k -> k.key == key).forEach(k -> k.presses++);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        GuiGraphics graphics = new GuiGraphics(out);
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(overlay, graphics));
        }
        if (mc.f_91080_ != null) {
            mc.f_91080_.m_88315_(graphics, 0, 0, 0);
        }
    }
}
