/*
 * Each constant carries its preference key; the static context, set in Main.onCreate, must be in
 * place before getSP is called, and getVars hands out the one process-wide vars map itself, so
 * changes made through it are seen by every caller.
 */
package com.ixnezo.rm.reflect.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The preference keys, the app's context and the shared variables.
 */
public enum Constants {
    XSJD("xsjd"), ZDJCGX("zdjcgx"), CKDX("ckdx");

    public final String key;

    public static Context context;

    private static final Map<String, Object> vars = new HashMap<>();

    Constants(String key) {
        this.key = key;
    }

    public static SharedPreferences getSP() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Map<String, Object> getVars() {
        return vars;
    }

    public static Object getVar(String name) {
        return vars.get(name);
    }
}
