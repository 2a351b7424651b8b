// Stand-in for the game's connection to a server.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {

    public final Map<UUID, PlayerInfo> tabList = new HashMap<>();

    public PlayerInfo m_104949_(UUID id) {
        return tabList.get(id);
    }
}
