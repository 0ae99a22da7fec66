package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.clothconfig2.gui.entries.SelectionListEntry;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.gui.screens.Screen;

/**
 * Stand-in for Cloth Config's AutoConfig: one holder per registered config class, and a config
 * screen that lists the public fields, sets pending values, saves them or discards them on close.
 */
public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {
    }

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        if (HOLDERS.containsKey(type)) {
            throw new IllegalStateException("Config " + type.getName() + " is already registered");
        }
        ConfigHolder<T> holder = new ConfigHolder<>(serializer.apply(type.getAnnotation(Config.class), type));
        HOLDERS.put(type, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(type);
        if (holder == null) {
            throw new IllegalStateException("Config " + type.getName() + " is not registered");
        }
        return holder;
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> type, class_437 parent) {
        return () -> new ConfigScreen<>(type, getConfigHolder(type), parent);
    }

    private static final class ConfigScreen<T extends ConfigData> extends Screen {
        private final Class<T> type;
        private final ConfigHolder<T> holder;
        private final class_437 parent;
        private final String keyPrefix;
        private T pending;

        ConfigScreen(Class<T> type, ConfigHolder<T> holder, class_437 parent) {
            super("text.autoconfig." + type.getAnnotation(Config.class).name() + ".title");
            this.type = type;
            this.holder = holder;
            this.parent = parent;
            this.keyPrefix = "text.autoconfig." + type.getAnnotation(Config.class).name() + ".option.";
            this.pending = holder.serializer.copy(holder.getConfig());
        }

        /**
         * Unlike Cloth Config's screen, which builds a widget for each option, this one prints
         * each public instance field as a line and takes set and save as typed commands.
         */
        @Override
        public void method_25426() {
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    show(field);
                }
            }
        }

        @Override
        public boolean command(String[] words) {
            if (words[0].equals("set")) {
                Field field;
                try {
                    field = type.getField(words[1]);
                } catch (NoSuchFieldException e) {
                    throw new IllegalArgumentException("no option " + words[1]);
                }
                Object value = parse(field, words[2]);
                try {
                    field.set(pending, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                show(field);
                return true;
            }
            if (words[0].equals("save")) {
                holder.save(pending);
                pending = holder.serializer.copy(pending);
                return true;
            }
            return false;
        }

        /**
         * Closing always returns to the parent and drops unsaved values, whereas Cloth Config asks
         * for confirmation first when there are unsaved changes.
         */
        @Override
        public void method_25419() {
            class_310.method_1551().field_1755 = parent;
        }

        private void show(Field field) {
            try {
                Object value = field.get(pending);
                String key = value instanceof SelectionListEntry.Translatable entry ? " (" + entry.getKey() + ")" : "";
                System.out.println(keyPrefix + field.getName() + ": " + field.getName() + " = " + value + key);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object parse(Field field, String text) {
            Class<?> type = field.getType();
            if (type.isEnum()) {
                return Enum.valueOf((Class) type, text);
            }
            if (type == boolean.class && (text.equals("true") || text.equals("false"))) {
                return Boolean.parseBoolean(text);
            }
            if (type == int.class) {
                int value = Integer.parseInt(text);
                ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
                return bounds == null ? value : (int) Math.max(bounds.min(), Math.min(bounds.max(), value));
            }
            throw new IllegalArgumentException(field.getName() + " cannot take " + text);
        }
    }
}
