// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration kept as YAML. */
public class YamlConfiguration extends FileConfiguration {

    /** Reads the file; a missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if(file.exists())
            try(Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
                Map<?, ?> map = new Yaml().load(reader);
                if(map != null)
                    map.forEach((key, value) -> config.set(String.valueOf(key), value));
            } catch(IOException e) {
                // A read failure throws here, unlike Bukkit, which logs it and still returns the
                // configuration.
                throw new UncheckedIOException(e);
            }
        return config;
    }

    @Override
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try(Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(options).dump(values, writer);
        }
    }
}
