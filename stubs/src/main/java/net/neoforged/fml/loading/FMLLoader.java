package net.neoforged.fml.loading;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixins;

import stubs.Launch;

/**
 * Stand-in for FML's launch: weaves the [[mixins]] of META-INF/neoforge.mods.toml, constructs the
 * class annotated @Mod with a mod bus and a ModContainer, then on the client posts
 * RegisterKeyMappingsEvent and runs the stand-in game, posting ClientTickEvent.Post after each tick.
 */
public final class FMLLoader {
    private static final String MOD = "Lnet/neoforged/fml/common/Mod;";

    public static void main(String[] args) throws Exception {
        boolean client = !(args.length > 1 && args[1].equals("server"));
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        URI toml = FMLLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI();
        Path root = Path.of(toml).getParent().getParent();
        Matcher mixins = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
        while (mixins.find()) {
            Mixins.addConfiguration(mixins.group(1));
        }
        Launch.weave(client);

        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Class.forName(findMod(root)).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        if (!client) {
            System.out.println("dedicated server: extension points " + container.extensionPoints().keySet());
            return;
        }
        modBus.post(new RegisterKeyMappingsEvent());
        Main.run(game -> NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()),
                parent -> ((IConfigScreenFactory) container.extensionPoints().get(IConfigScreenFactory.class)).createScreen(container, (Screen) parent));
    }

    /** Reads the mod's classes without loading them and names the one annotated @Mod. */
    private static String findMod(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                boolean[] found = {false};
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        found[0] |= descriptor.equals(MOD);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
                if (found[0]) {
                    return reader.getClassName().replace('/', '.');
                }
            }
        }
        throw new IllegalStateException("no @Mod class under " + root);
    }
}
