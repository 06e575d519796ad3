/*
 * Keeps settings in one private SharedPreferences file; every write uses apply(), which returns at
 * once and saves in the background. Objects round-trip through Java serialization and Base64 text
 * so they fit a string entry.
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * One SharedPreferences file; objects are kept as Base64 of their Java serialization.
 */
public class SPUtils {

    /**
     * Shared by every method, so clear() also wipes stored objects.
     */
    private static final String FILE_NAME = "sp_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        // Missing keys read as an empty string, not null.
        return sp(context).getString(key, "");
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /** Stores a Serializable object; null removes the key. */
    public static void setSharedObjectData(Context context, String key, Object value) {
        if (value == null) {
            sp(context).edit().remove(key).apply();
            return;
        }
        try {
            // A value that is not Serializable throws here; the catch below then leaves any
            // earlier stored value as it was.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP leaves out line breaks, so the entry is a single line of Base64.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The stored object, or null when absent or unreadable. */
    public static Object getSharedObjectData(Context context, String key) {
        // A null default tells a missing key apart from a stored one.
        String data = sp(context).getString(key, null);
        if (data == null) {
            return null;
        }
        try {
            // The stored class must still load and match; if not, readObject throws and the caller
            // gets null, so callers must cast and check.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
