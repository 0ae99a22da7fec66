package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/** Stand-in for AutoConfig's GsonConfigSerializer: config/NAME.json in the working directory. */
public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path path;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // The path is resolved against the working directory, whereas the real serializer uses the
        // game's config folder and has serialize, deserialize and createDefault instead of load,
        // save and copy.
        this.path = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    /** Reads the file, or writes the defaults there when it is missing. */
    public T load() {
        try {
            if (Files.exists(path)) {
                System.out.println("config: read " + path);
                return GSON.fromJson(Files.readString(path), type);
            }
            T defaults = type.getConstructor().newInstance();
            save(defaults);
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config));
            System.out.println("config: wrote " + path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public T copy(T config) {
        return GSON.fromJson(GSON.toJson(config), type);
    }
}
