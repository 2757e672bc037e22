package com.priroren.timeplan.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.priroren.timeplan.config.Config;

/**
 * Reads and writes the app's default SharedPreferences. Writes use apply(), which updates the
 * in-memory values at once, so a read right after a write sees the new value.
 */
public class PreferencesRepository {
    private static final PreferencesRepository INSTANCE = new PreferencesRepository();

    public static PreferencesRepository getDefaultInstance() {
        return INSTANCE;
    }

    private SharedPreferences getPreferences() {
        Context context = Config.getApplicationContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void setString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
