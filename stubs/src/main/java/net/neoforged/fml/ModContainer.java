package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for FML's ModContainer: the extension points the mod registered. */
public class ModContainer {
    private final Map<Class<?>, Object> extensionPoints = new LinkedHashMap<>();

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensionPoints.put(point, extension);
    }

    public Map<Class<?>, Object> extensionPoints() {
        return extensionPoints;
    }
}
