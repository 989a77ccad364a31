/*
 * Forge mod entry point. During pre-initialization it sets up networking and then hands off to a
 * side-specific proxy, during initialization it calls the proxy again, and each time a server
 * starts it registers the srpsus command.
 */
package com.yourname.srpsusceptible;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(
        modid = SrpSusceptible.MODID,
        name = SrpSusceptible.NAME,
        version = SrpSusceptible.VERSION,
        dependencies = "required-after:forge@[14.23.5.0,);after:srparasites"
)
public class SrpSusceptible {

    public static final String MODID   = "srpsusceptible";
    public static final String NAME    = "Scape And Run: Parasites Susceptible";
    public static final String VERSION = "1.0.29";

    @Mod.Instance
    public static SrpSusceptible INSTANCE;

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server before
     * the handlers below run.
     */
    @SidedProxy(clientSide = "com.yourname.srpsusceptible.ClientProxy", serverSide = "com.yourname.srpsusceptible.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        // Runs before proxy.preInit, so the network set-up is in place before any proxy code runs.
        NetworkHandler.init();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init();
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent e) {
        // The command is registered again on each server start, including every integrated-server
        // launch.
        e.registerServerCommand(new SrpSusceptibleCommand());
    }
}
