// Stand-in for Forge's mod annotations.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Not kept at run time here, unlike Forge's; the nested marker also lacks Forge's defaults and its
 * FORGE bus.
 */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Bus bus();
        Dist value();
        enum Bus { MOD }
    }
}
