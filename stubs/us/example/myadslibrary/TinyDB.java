package us.example.myadslibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Replacement for the ads library's TinyDB: reads the app's default SharedPreferences. */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
