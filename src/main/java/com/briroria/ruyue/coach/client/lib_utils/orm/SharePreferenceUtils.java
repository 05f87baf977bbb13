package com.briroria.ruyue.coach.client.lib_utils.orm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App preferences keyed by string resource ids: a value is stored under context.getString(id).
 * Values may be Boolean, Float, Integer, Long or String.
 */
public class SharePreferenceUtils {

    private final Context context;
    private final SharedPreferences preferences;

    public SharePreferenceUtils(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, read with the type of defaultValue, or defaultValue when nothing
     * is stored
     */
    @SuppressWarnings("unchecked")
    public <T> T get(int strResKey, T defaultValue) {
        String key = context.getString(strResKey);
        Object value;
        if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            value = preferences.getString(key, (String) defaultValue);
        } else {
            throw new IllegalArgumentException("Unsupported preference type: " + defaultValue);
        }
        return (T) value;
    }

    /**
     * Stores the value under the key; a null value removes the key.
     */
    public void put(int strResKey, Object value) {
        String key = context.getString(strResKey);
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type: " + value.getClass());
        }
        editor.apply();
    }

    public void remove(int strResKey) {
        preferences.edit().remove(context.getString(strResKey)).apply();
    }
}
