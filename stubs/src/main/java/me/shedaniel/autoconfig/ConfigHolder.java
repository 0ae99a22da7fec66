package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

/** Stand-in for AutoConfig's ConfigHolder: the current config object and its serializer. */
public final class ConfigHolder<T extends ConfigData> {
    /**
     * Unlike AutoConfig's ConfigHolder, this one has no public save or load.
     */
    final GsonConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(GsonConfigSerializer<T> serializer) {
        this.serializer = serializer;
        this.config = serializer.load();
    }

    public T getConfig() {
        return config;
    }

    void save(T config) {
        serializer.save(config);
        this.config = config;
    }
}
