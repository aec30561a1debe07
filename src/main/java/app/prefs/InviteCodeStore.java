package app.prefs;

import android.graphics.Bitmap;

import com.tencent.mmkv.MMKV;

import app.util2.MmkvStore;

/**
 * 邀请码存储
 */
public final class InviteCodeStore {

    public static final InviteCodeStore INSTANCE = null;

    public static final String KEY_INVITE_CODE = "INVITE_CODE";

    public static final String getInviteCode() {
        MMKV mmkv = MmkvStore.mmkv;
        // Returns the text "null" when MMKV is not set up, because String.valueOf turns a null
        // object into that string.
        return String.valueOf(mmkv == null ? null : mmkv.decodeString(KEY_INVITE_CODE, ""));
    }

    public static Bitmap cachedBitmap;

    /**
     * Read from MMKV on every call, so a consent given since is seen.
     */
    public static boolean getAgreedPrivacy() {
        MMKV mmkv = MmkvStore.mmkv;
        return mmkv != null && mmkv.decodeBool("agreePrivacy", false);
    }


}
