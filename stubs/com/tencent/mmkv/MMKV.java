/*
 * Stand-in for Tencent's MMKV (com.tencent:mmkv): the served library needs Android native code
 * that can't load on a JVM. It has the members the app calls and stores the values for real, in
 * the application's SharedPreferences.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Saves each value as a string in one SharedPreferences file: numbers and booleans as text, byte
 * arrays and parcels as Base64; a key written by one encode overload is read by any decode that
 * parses that string.
 */
public class MMKV {
    private static Context context;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        return ctx.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    // Looked up on every call, so the store follows the application that initialized last.
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    private boolean put(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    private String get(String key) {
        return prefs().getString(key, null);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key);
        // A stored string that isn't an integer throws NumberFormatException here; MMKV reads its
        // stored bytes instead and doesn't throw.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        String value = get(key);
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) type.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }
}
