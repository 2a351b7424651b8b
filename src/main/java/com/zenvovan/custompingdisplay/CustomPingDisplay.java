package com.zenvovan.custompingdisplay;

import java.awt.Color;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod(CustomPingDisplay.MODID)
@Mod.EventBusSubscriber(modid = CustomPingDisplay.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CustomPingDisplay {

    public static final String MODID = "custompingdisplay";
    public static final KeyMapping OPEN_GUI_KEY = new KeyMapping(
            "key.custom_ping_display.toggle",
            GLFW.GLFW_KEY_M,
            "key.categories.misc"
    );

    /**
     * Shared by the loader, the repositioning screen and the renderer; never clamped, so values
     * can go negative or off-screen.
     */
    public static int posX = 10, posY = 10;
    /**
     * Cleared when the screen closes.
     */
    public static boolean isGuiOpen = false;

    // Registers the KeyBinding
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_GUI_KEY);
    }

    public CustomPingDisplay() {
        MinecraftForge.EVENT_BUS.register(this);  // Register event listeners
        PingDisplayConfig.loadPosition();  // Load saved position at startup
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire in both START and END phases; handling only END runs this once per
        // tick.
        if (event.phase == TickEvent.Phase.END) {
            // Check if the key was pressed
            while (OPEN_GUI_KEY.m_90859_()) {
                Minecraft mc = Minecraft.m_91087_();
                // The while loop drains every queued press, but this guard lets at most one screen
                // open.
                if (mc.f_91080_ == null && !isGuiOpen) {
                    mc.m_91152_(new PingPositionGui());  // Open the custom GUI
                    isGuiOpen = true;
                }
            }
        }
    }

    // Render the ping display using the RenderGuiOverlayEvent
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderGameOverlay(RenderGuiOverlayEvent.Post event) {
        // Fired per overlay; draw once, after the hotbar
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();

        // Make sure the player and network handler are available
        if (mc.f_91074_ == null || mc.f_91074_.f_108617_ == null) {
            return;
        }

        // The player's own tab-list entry may not have arrived yet
        PlayerInfo playerInfo = mc.f_91074_.f_108617_.m_104949_(mc.f_91074_.m_20148_());
        if (playerInfo == null) {
            return;
        }

        // Retrieve the ping value
        int ping = playerInfo.m_105330_();

        // RGB color effect - shifting hue over time
        long time = System.currentTimeMillis() % 3000;  // 3-second color shift cycle
        // Hue goes from 0 to 1 every 3000 ms, e.g. 750 ms into the cycle gives 0.25 and 1500 ms
        // gives 0.5.
        float hue = (float) time / 3000;  // Scale hue between 0 and 1 for a full cycle

        // Create an RGB color based on the hue value
        Color rgbColor = Color.getHSBColor(hue, 1.0f, 1.0f);  // Full saturation and brightness

        // Render the ping value on the screen with the RGB color
        String pingText = "Ping: " + ping + "ms";
        int textWidth = mc.f_91062_.m_92895_(pingText);
        // Fixed rather than measured; the box adds 2 px on each side, so 50 px of text at (10,10)
        // gets a box from (8,8) to (62,20).
        int textHeight = 8;  // Font height

        // Draw a translucent background for better visibility
        event.getGuiGraphics().m_280509_(posX - 2, posY - 2, posX + textWidth + 2, posY + textHeight + 2, 0x90000000);
        // Drawn after the background so the text stays on top.
        event.getGuiGraphics().m_280488_(mc.f_91062_, pingText, posX, posY, rgbColor.getRGB());
    }

    // Custom GUI Screen to Reposition
    public static class PingPositionGui extends Screen {

        protected PingPositionGui() {
            super(Component.m_237115_("gui.ping_position.title"));
        }

        @Override
        public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

            // Calculate positions for the title and instructions
            Component titleText = Component.m_237115_("gui.customize_ping_position.title");
            Component instructionText = Component.m_237115_("gui.customize_ping_position.instruction");

            int screenWidth = this.f_96543_;
            int titleWidth = this.f_96547_.m_92852_(titleText);
            int instructionWidth = this.f_96547_.m_92852_(instructionText);

            // If the text is wider than the screen, this is negative.
            int titleX = (screenWidth - titleWidth) / 2;
            int instructionX = (screenWidth - instructionWidth) / 2;

            // Render the centered title and instructions
            guiGraphics.m_280430_(this.f_96547_, titleText, titleX, this.f_96544_ / 4, 0xFFFFFF);  // Title at top
            guiGraphics.m_280430_(this.f_96547_, instructionText, instructionX, this.f_96544_ / 2 - 10, 0xFFFFFF);
        }

        @Override
        public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
            // Arrow keys to reposition the ping display
            if (keyCode == GLFW.GLFW_KEY_UP) {
                // Moves in 5 px steps with no bounds check.
                posY -= 5;
            } else if (keyCode == GLFW.GLFW_KEY_DOWN) {
                posY += 5;
            } else if (keyCode == GLFW.GLFW_KEY_LEFT) {
                posX -= 5;
            } else if (keyCode == GLFW.GLFW_KEY_RIGHT) {
                posX += 5;
            } else if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                Minecraft.m_91087_().m_91152_(null);  // Close the GUI
                isGuiOpen = false;  // Allow GUI to be reopened
            }

            // Save the current position
            PingDisplayConfig.savePosition(posX, posY);
            // The position is saved on every key press, including Escape and keys that move
            // nothing.
            return super.m_7933_(keyCode, scanCode, modifiers);
        }

        @Override
        public void m_7861_() {
            isGuiOpen = false;
        }

        @Override
        public boolean m_7043_() {
            return false;  // Prevent pausing the game when the GUI is open
        }
    }
}
