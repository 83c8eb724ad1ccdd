/*
 * Wraps one i1.b_2 object, held in four fields that all hold the same reference, and keeps two
 * newline-joined string keys. getImportedUris builds a new list on every call. savedProfiles and
 * localConfigs return that same result under other names.
 */
package app.shop.client;

import java.util.ArrayList;
import java.util.List;

/** The app's one preference store; its callers know it under several names. */
public final class AppPreferences {
    public final i1.b_2 prefs;
    public final i1.b_2 store;
    public final i1.b_2 preferences;
    public final i1.b_2 sharedPreferences;

    public AppPreferences(i1.b_2 prefs) {
        this.prefs = prefs;
        this.store = prefs;
        this.preferences = prefs;
        this.sharedPreferences = prefs;
    }

    /** The imported config links, one a line under "imported_configs", blank lines skipped. */
    public final ArrayList<String> getImportedUris() {
        ArrayList<String> uris = new ArrayList<>();
        String text = prefs.getString("imported_configs", null);
        if (text != null) {
            // Splitting on "\n" and then trimming also drops a trailing "\r", so "a\n\n  b \n"
            // gives [a, b].
            for (String line : text.split("\n")) {
                if (!line.isBlank()) {
                    uris.add(line.trim());
                }
            }
        }
        return uris;
    }

    /** The hidden subscription configs, one link a line under "hidden_config_lines". */
    public final void saveHiddenServerIds(java.util.Set<String> ids) {
        // Lines are written in the set's iteration order.
        prefs.edit().putString("hidden_config_lines", String.join("\n", ids)).apply();
    }

    public final List<String> savedProfiles() {
        return getImportedUris();
    }

    public final Iterable<String> localConfigs() {
        return getImportedUris();
    }
}
