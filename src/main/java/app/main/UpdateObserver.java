package app.main;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.prefs.InviteCodeStore;
import app.ui.action.NonCancelableFragment;
import app.util2.MmkvStore;

import com.fg.zjz.entity.AppinfoBean;
import com.fg.zjz.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import app.util.ToastUtils;

/**
 * One observer serves two streams. Type 0 receives a Boolean load result, and every other type
 * receives an AppinfoBean.
 */
public final class UpdateObserver implements Observer {

    public final int type;
    public final MainActivity activity;

    public UpdateObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object p1) {
        switch (type) {
            case 0: {
                int none = MainActivity.NONE;
                // Unboxing throws if the posted value is null.
                Boolean bool = (Boolean) p1;
                activity.loadingDialog.dismiss();
                if (!(bool)) {
                    ToastUtils.show("加载失败！，请稍后重启尝试。");
                }
                break;
            }
            default: {
                int none = MainActivity.NONE;
                int v_local;
                try {
                    // The installed versionCode. NameNotFoundException is rethrown unchecked
                    // through rethrow.
                    v_local = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    throw rethrow(e);
                }
                AppinfoBean b = (AppinfoBean) p1;
                // Only a strictly newer offered version can prompt. An equal or older one never
                // does.
                if (b.getVersionCode() > v_local) {
                    int it = b.getVersionCode();
                    InviteCodeStore inviteCodeStore = InviteCodeStore.INSTANCE;
                    MmkvStore mmkvStore = MmkvStore.INSTANCE;
                    MMKV mmkv = MmkvStore.mmkv;
                    // Without MMKV, num is null and the dialog always shows. Otherwise a stored
                    // VERSION_CODE equal to the offer suppresses it, and the default 0 never
                    // matches a real version.
                    Integer num = mmkv == null ? null : mmkv.decodeInt("VERSION_CODE", 0);
                    if (num == null || it != num) {
                        NonCancelableFragment fragment = new NonCancelableFragment();
                        String func = b.getVersionFunc();
                        fragment.setMessage("版本更新啦！" + func);
                        fragment.setPositiveText("升级");
                        fragment.setTitle("忽略");
                        fragment.setOnCancel(new SaveVersionAction(b));
                        fragment.setOnConfirm(new OpenWebsiteAction(activity));
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        fragment.show(supportFragmentManager, "updateDialog");
                    }
                }
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception propagates unchanged. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
