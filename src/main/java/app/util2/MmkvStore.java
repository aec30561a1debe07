package app.util2;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
    /**
     * Always null; callers use the static members instead.
     */
    public static final MmkvStore INSTANCE = null;
    public static com.tencent.mmkv.MMKV mmkv = MMKV.defaultMMKV();

    /**
     * obj must be non-null. Each branch returns without writing if mmkv is null.
     */
    public static final void put(String key, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        if (obj instanceof String) {
            com.tencent.mmkv.MMKV mmkv2 = mmkv;
            if (mmkv2 == null) {
                return;
            }
            mmkv2.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            com.tencent.mmkv.MMKV mmkv3 = mmkv;
            if (mmkv3 == null) {
                return;
            }
            mmkv3.encode(key, ((Number) obj).intValue());
        } else if (obj instanceof Boolean) {
            com.tencent.mmkv.MMKV mmkv4 = mmkv;
            if (mmkv4 == null) {
                return;
            }
            mmkv4.encode(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            com.tencent.mmkv.MMKV mmkv5 = mmkv;
            if (mmkv5 == null) {
                return;
            }
            mmkv5.encode(key, ((Number) obj).floatValue());
        } else if (obj instanceof Long) {
            com.tencent.mmkv.MMKV mmkv6 = mmkv;
            if (mmkv6 == null) {
                return;
            }
            mmkv6.encode(key, ((Number) obj).longValue());
        } else if (obj instanceof Double) {
            com.tencent.mmkv.MMKV mmkv7 = mmkv;
            if (mmkv7 == null) {
                return;
            }
            mmkv7.encode(key, ((Number) obj).doubleValue());
        } else if (obj instanceof byte[]) {
            com.tencent.mmkv.MMKV mmkv8 = mmkv;
            if (mmkv8 == null) {
                return;
            }
            mmkv8.encode(key, (byte[]) obj);
        } else if (obj instanceof Parcelable) {
            com.tencent.mmkv.MMKV mmkv10 = mmkv;
            if (mmkv10 == null) {
                return;
            }
            mmkv10.encode(key, (Parcelable) obj);
        } else {
            com.tencent.mmkv.MMKV mmkv9 = mmkv;
            if (mmkv9 == null) {
                return;
            }
            mmkv9.encode(key, obj.toString());
        }
    }
}
