package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

/** Stand-in for FML's FMLEnvironment: the side the launcher started. */
public final class FMLEnvironment {
    public static Dist dist;
}
