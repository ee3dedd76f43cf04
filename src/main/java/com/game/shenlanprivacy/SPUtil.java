/*
 * Keeps the launch screen's values in one private preferences file. A key must always be read with
 * a default of the same type it was written with. The getter is picked from the default's class,
 * and SharedPreferences throws ClassCastException when the stored type differs.
 */
package com.game.shenlanprivacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the launch screen. The type of a value follows the default given
 * to get, or the value given to put: Boolean, else Long.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // Number keys need a Long default such as 0L; an Integer default like 0 fails the cast to
        // Long.
        return sp.getLong(key, (Long) defaultObject);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putLong(key, (Long) object);
        }
        // apply changes the in-memory values at once and writes the file in the background, so a
        // get right after put already sees the new value.
        editor.apply();
    }
}
