/*
 * Reads and writes the app's settings in one private SharedPreferences file. getPrefs opens it for
 * reading, and an instance from getInstance writes int and boolean values, each write applied in
 * the background.
 */
package app.clean.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: "agree", "fileSizeNum" and "fileSort".
 */
public final class PrefsUtils {

    private final SharedPreferences prefs;

    private PrefsUtils(Context context) {
        this.prefs = getPrefs(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        // The name is the package name plus "_preferences", so every caller opens the same file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PrefsUtils getInstance(Context context) {
        return new PrefsUtils(context);
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
