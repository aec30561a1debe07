package app.util2;

import android.os.Looper;

import com.fg.zjz.R;

import common.CommonUtils;
import app.annotation.Unit;
import toast.ToastUtils;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        CommonUtils.checkNotNullParameter(thread, "t");
        CommonUtils.checkNotNullParameter(th, "e");
        th.printStackTrace();
        ToastUtils.showLong(CommonUtils.stringPlus("uncaughtException ", Unit.INSTANCE));
        ToastUtils.showShort(CommonUtils.getString(R.string.app_crash));
        // On the main thread this never returns. Each time, the top activity is finished and the
        // looper restarts.
        if (CommonUtils.areEqual(thread, Looper.getMainLooper().getThread())) {
            // keep the main thread alive: close the top activity and restart the looper
            while (true) {
                try {
                    while (true) {
                        ToastUtils.showShort(CommonUtils.getString(R.string.app_crash));
                        ActivityStack.INSTANCE.topActivity().finish();
                        Looper.loop();
                    }
                } catch (Throwable th2) {
                    // A crash in a later message is caught here, and the outer loop runs the
                    // looper again.
                    th2.printStackTrace();
                }
            }
        }
        // Other threads show the toast and end.
        ToastUtils.showShort(CommonUtils.getString(R.string.app_crash));
    }
}
