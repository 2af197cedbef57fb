/*
 * Fills config.yml with default settings: create adds each missing top-level section with
 * placeholder values and saves only when something was added, leaving existing sections as they
 * are.
 */
package de.obvimex.suggestionblocker.files;

import java.io.File;
import java.util.Arrays;

public class ConfigFile extends FileManager {

    /**
     * Set by any added default; it decides whether create writes the file.
     */
    private boolean generated = false;

    public ConfigFile() {
        super(new File("plugins/SuggestionBlocker", "config.yml"));
    }

    @Override
    public void create() {
        // Checks the whole section, so an existing settings block without use-as-blacklist is left
        // as it is.
        if (getConfig().get("settings") == null) {
            getConfig().set("settings.use-as-blacklist", false);
            generated = true;
        }

        if (getConfig().get("global") == null) {
            getConfig().set("global", Arrays.asList("allowedcommand1", "allowedcommand2"));
            generated = true;
        }

        if (getConfig().get("groups") == null) {
            getConfig().set("groups.player", Arrays.asList("allowedcommand1", "allowedcommand2"));
            generated = true;
        }

        if(generated) {
            save();
        }
    }
}
