// Stand-in for the game's player.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {

    public final ClientPacketListener f_108617_ = new ClientPacketListener();

    public UUID m_20148_() {
        // Always the same id here; the game gives each entity its own UUID.
        return new UUID(0, 0);
    }
}
