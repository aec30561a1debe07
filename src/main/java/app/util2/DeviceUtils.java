/*
 * Returns a device identifier that is computed once and then cached in MMKV. On a first call it
 * joins the Android ID with the last digit of the length of thirteen Build fields. It upper-cases
 * the result and turns it into a 32-digit hexadecimal MD5 digest, which it stores under the cache
 * key and returns.
 */
package app.util2;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.fg.zjz.App;
import com.tencent.mmkv.MMKV;

import java.math.BigInteger;
import java.security.MessageDigest;

public final class DeviceUtils {
    public static String getUniqueDeviceId() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        MMKV mmkv = MmkvStore.mmkv;
        String valueOf = String.valueOf(mmkv == null ? null : mmkv.decodeString("android_unique_device_id", ""));
        if (!TextUtils.isEmpty(valueOf)) {
            Log.i("DeviceUtils", "读取到唯一设备ID：" + valueOf);
            return valueOf;
        }
        StringBuilder sb = new StringBuilder();
        String string = Settings.Secure.getString(App.instance.getContentResolver(), "android_id");
        Log.e("DeviceUtils", "getUniqueDeviceId: " + string);
        // If the Android ID is empty, the input is only the 13-digit suffix built below.
        if (!TextUtils.isEmpty(string)) {
            sb.append(string);
        }
        // Each length is reduced to its last digit, so a 12-character MODEL adds 2. The suffix is
        // always 13 digits.
        sb.append(Build.BOARD.length() % 10);
        sb.append(Build.BRAND.length() % 10);
        sb.append(Build.CPU_ABI.length() % 10);
        sb.append(Build.DEVICE.length() % 10);
        sb.append(Build.DISPLAY.length() % 10);
        sb.append(Build.HOST.length() % 10);
        sb.append(Build.ID.length() % 10);
        sb.append(Build.MANUFACTURER.length() % 10);
        sb.append(Build.MODEL.length() % 10);
        sb.append(Build.PRODUCT.length() % 10);
        sb.append(Build.TAGS.length() % 10);
        sb.append(Build.TYPE.length() % 10);
        sb.append(Build.USER.length() % 10);
        Log.i("DeviceUtils", "生成唯一设备ID：" + sb.toString());
        String str = sb.toString().trim().toUpperCase();
        String str2 = null;
        try {
            str2 = new String(str);
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // Signum 1 keeps the digest positive, and %032x pads with leading zeros, so the hash
            // is always 32 characters.
            str2 = String.format("%032x", new BigInteger(1, instance.digest(str2.getBytes("UTF-8"))));
        } catch (Exception unused) {
        }
        Log.i("DeviceUtils", "生成唯一设备ID：" + str2);
        MmkvStore mmkvStore2 = MmkvStore.INSTANCE;
        // Once stored, later calls return this value without regenerating it.
        MmkvStore.put("android_unique_device_id", str2);
        return str2;
    }
}
