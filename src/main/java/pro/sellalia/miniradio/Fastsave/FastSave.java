/*
 * Holds one process-wide handle on the private SharedPreferences file "FastSave". init must be
 * called before getInstance, which returns null until then. getString falls back to the given
 * default when the key is absent.
 */
package pro.sellalia.miniradio.Fastsave;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, kept in the private SharedPreferences file "FastSave".
 */
public class FastSave {
    private static FastSave instance;
    private final SharedPreferences preferences;

    private FastSave(Context context) {
        preferences = context.getSharedPreferences("FastSave", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new FastSave(context);
    }

    public static FastSave getInstance() {
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes it to disk without blocking the
        // caller.
        preferences.edit().putBoolean(key, value).apply();
    }
}
