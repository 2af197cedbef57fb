/*
 * Wraps one YAML file. The constructor loads it. Each reload replaces the in-memory configuration
 * from disk and then calls the subclass's create hook, so create always works on a freshly loaded
 * config. The getters read from that config, and save writes it back, turning an IOException into
 * an UncheckedIOException.
 */
package de.obvimex.suggestionblocker.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class FileManager {

    private final File file;
    private YamlConfiguration config;

    public FileManager(File file) {
        this.file = file;
        // This runs create() during construction, before the subclass's own constructor body and
        // field initializers have run.
        reload();
    }

    public abstract void create();

    public void reload() {
        config = YamlConfiguration.loadConfiguration(file);
        create();
    }

    public void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public boolean getBoolean(String path) {
        return config.getBoolean(path);
    }

    public List<String> getStringList(String path) {
        return config.getStringList(path);
    }

    public Set<String> getSectionKeys(String path) {
        return config.getConfigurationSection(path).getKeys(false);
    }
}
