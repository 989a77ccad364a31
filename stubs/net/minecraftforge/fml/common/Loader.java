// Stand-in for Forge 14.23.5 (FML's part): finds the mods by walking the code source, then loads them as FML does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    public final List<Object> mods = new ArrayList<Object>();

    /** The client side: the console is an integrated client and server. */
    public void load() throws Exception {
        ClassLoader cl = Loader.class.getClassLoader();
        for (String vanilla : new String[]{"net.minecraft.init.MobEffects", "net.minecraft.init.Blocks", "net.minecraft.init.Items", "net.minecraft.entity.EntityList"}) {
            Class.forName(vanilla, true, cl);
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String name : classNames()) classes.add(Class.forName(name, false, cl));
        CapabilityManager.INSTANCE.injectCapabilities(classes);
        TextComponentTranslation.loadLanguage("minecraft");

        List<Class<?>> pending = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).collect(Collectors.toList());
        while (!pending.isEmpty()) {
            // Only after: entries order the mods (required-after: also matches, as a substring),
            // unlike FML, which honours before: too; a dependency cycle leaves no candidate, so
            // get() throws NoSuchElementException.
            Class<?> next = pending.stream().filter(c -> pending.stream().noneMatch(o -> o != c
                    && c.getAnnotation(Mod.class).dependencies().contains("after:" + o.getAnnotation(Mod.class).modid()))).findFirst().get();
            pending.remove(next);
            Object mod = next.getDeclaredConstructor().newInstance();
            for (Field f : next.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                SidedProxy sp = f.getAnnotation(SidedProxy.class);
                if (sp != null) f.set(null, Class.forName(sp.clientSide(), true, cl).getDeclaredConstructor().newInstance());
            }
            TextComponentTranslation.loadLanguage(next.getAnnotation(Mod.class).modid());
            mods.add(mod);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(Side.CLIENT)) MinecraftForge.EVENT_BUS.register(c);
        }
        fire(new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Potion>(Potion.class, ForgeRegistries.POTIONS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        // Loading ends with initialization, unlike FML, which goes on to
        // FMLPostInitializationEvent and FMLLoadCompleteEvent.
        fire(new FMLInitializationEvent());
    }

    public void serverStarting(MinecraftServer server) throws Exception { fire(new FMLServerStartingEvent(server)); }

    private void fire(Object event) throws Exception {
        for (Object mod : mods) {
            for (Method m : mod.getClass().getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
            }
        }
    }

    /** The classes beside this one: in a directory or in a jar. */
    private static List<String> classNames() throws IOException, URISyntaxException {
        File source = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names = new ArrayList<String>();
        if (source.isDirectory()) {
            Path root = source.toPath();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> names.add(root.relativize(p).toString()));
            }
        } else {
            try (JarFile jar = new JarFile(source)) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.endsWith(".class")) names.add(n);
                }
            }
        }
        List<String> classes = new ArrayList<String>();
        for (String n : names) {
            if (!n.contains("module-info")) classes.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.').replace('/', '.'));
        }
        return classes;
    }
}
