/*
 * LiveData observer whose behaviour is chosen by the type given at construction. With type 0 the
 * value is a Boolean load result: the observer closes the loading dialog and shows a failure toast
 * on false. With any other type the value is app info. A non-cancelable update dialog appears when
 * the offered version is newer than the installed one and differs from the version saved when the
 * user last ignored an update.
 */
package app.main;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.action.NonCancelableFragment;
import app.util2.MmkvStore;

import com.fg.zjz.entity.AppinfoBean;
import com.fg.zjz.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import app.util.ToastUtils;

public final class UpdateObserver implements Observer {

    public final int type;
    public final MainActivity activity;

    public UpdateObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                Boolean bool = (Boolean) value;
                activity.configLoadingDialog.dismiss();
                if (!(bool)) {
                    ToastUtils.show("加载失败！，请稍后重启尝试。");
                }
                break;
            }
            default: {
                int installedVersion;
                try {
                    installedVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // rethrow never returns; the throw only tells the compiler that
                    // installedVersion is assigned, and the checked exception propagates
                    // unchanged.
                    throw rethrow(e);
                }
                AppinfoBean appInfo = (AppinfoBean) value;
                if (appInfo.getVersionCode() > installedVersion) {
                    int offeredVersion = appInfo.getVersionCode();
                    MMKV mmkv = MmkvStore.mmkv;
                    // A missing store gives null, which shows the dialog; otherwise an absent key
                    // reads as 0. Example: with installed 5, offered 7 and saved 7 there is no
                    // dialog, while saved 0 shows it.
                    Integer num = mmkv == null ? null : mmkv.decodeInt("VERSION_CODE", 0);
                    if (num == null || offeredVersion != num) {
                        NonCancelableFragment fragment = new NonCancelableFragment();
                        String func = appInfo.getVersionFunc();
                        fragment.setMessage("版本更新啦！" + func);
                        fragment.setPositiveText("升级");
                        fragment.setNegativeText("忽略");
                        // Ignoring saves this version so it is not offered again; upgrading opens
                        // the website.
                        fragment.setOnCancel(new SaveVersionAction(appInfo));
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
        throw (T) thrown;
    }
}
