/*
 * Reads any stored value from the default shared preferences by key, or returns the default when
 * it is absent; callers cast the result.
 */
package com.jiubaisoft.library.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SPUtils {
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value == null ? defaultObject : value;
    }
}
