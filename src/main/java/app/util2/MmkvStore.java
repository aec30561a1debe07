/*
 * Wraps the default MMKV instance with a single put that dispatches on the runtime type of the
 * value. Strings, boxed numbers, booleans, byte arrays and Parcelables go to the matching typed
 * encode, and anything else is stored as its toString text. When no MMKV instance is available,
 * each branch returns without storing.
 */
package app.util2;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
    public static final MmkvStore INSTANCE = null;
    /**
     * Resolved once when the class loads. It may be null, which each branch of put checks.
     */
    public static com.tencent.mmkv.MMKV mmkv = MMKV.defaultMMKV();

    public static final void put(String key, Object obj) {
        // A null value throws here, before any type check.
        Intrinsics.checkNotNullParameter(obj, "object");
        if (obj instanceof String) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, ((Number) obj).intValue());
        } else if (obj instanceof Boolean) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, ((Number) obj).floatValue());
        } else if (obj instanceof Long) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, ((Number) obj).longValue());
        } else if (obj instanceof Double) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, ((Number) obj).doubleValue());
        } else if (obj instanceof byte[]) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, (byte[]) obj);
        } else if (obj instanceof Parcelable) {
            if (mmkv == null) {
                return;
            }
            mmkv.encode(key, (Parcelable) obj);
        } else {
            if (mmkv == null) {
                return;
            }
            // Any other object is stored as text, so reading it back needs decodeString, not a
            // typed decode.
            mmkv.encode(key, obj.toString());
        }
    }
}
