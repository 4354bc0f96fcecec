// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values under top-level keys, read from and saved to a file. */
public abstract class FileConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();

    /** Gets the value at the path as text, or null when absent. */
    public String getString(String path) {
        return getString(path, null);
    }

    /** Gets the value at the path as text, or def when absent. */
    public String getString(String path, String def) {
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }

    /** Gets the list at the path as text, or an empty list. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if(values.get(path) instanceof List<?> stored)
            stored.forEach(value -> list.add(String.valueOf(value)));
        return list;
    }

    /** Gets the number at the path, or 0. */
    public int getInt(String path) {
        return values.get(path) instanceof Number number ? number.intValue() : 0;
    }

    /** Sets the value at the path; null removes it. */
    public void set(String path, Object value) {
        if(value == null)
            values.remove(path);
        else
            values.put(path, value);
    }

    /** Writes the values to the file. */
    public abstract void save(File file) throws IOException;
}
