// Stand-in for Forge's HUD overlay event.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent {
    public record Post(VanillaGuiOverlay getOverlay, GuiGraphics getGuiGraphics) {
    }
}
