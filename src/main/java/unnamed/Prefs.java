/*
 * Wraps one private SharedPreferences file so that every save and read goes through the same file
 * name. Each save ends with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the library's values in one private SharedPreferences file.
 */
public class Prefs {
    /**
     * Package-visible so that tests can open the same file and read the ints and booleans that
     * Prefs has no getter for.
     */
    static final String FILE_NAME = "unnamed_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getString
        // right after it already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null for a key never saved.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
