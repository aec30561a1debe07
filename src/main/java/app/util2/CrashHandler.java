package app.util2;

import android.os.Looper;

import com.fg.zjz.R;

import app.util.ToastUtils;
import com.fg.zjz.App;
import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();

    public static void init() {
        Thread.setDefaultUncaughtExceptionHandler(INSTANCE);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        ToastUtils.showLong("uncaughtException " + e);
        ToastUtils.showShort(App.utils.getContext().getString(R.string.app_crash));
        // On the main thread this never returns. Each time, the top activity, if any, is finished
        // and the looper restarts.
        if (thread == Looper.getMainLooper().getThread()) {
            // keep the main thread alive: close the top activity and restart the looper
            while (true) {
                try {
                    while (true) {
                        ToastUtils.showShort(App.utils.getContext().getString(R.string.app_crash));
                        // With no screen open there is none to close; the looper still restarts.
                        if (!ActivityStack.activities.isEmpty()) {
                            ActivityStack.topActivity().finish();
                        }
                        Looper.loop();
                    }
                } catch (Throwable loopError) {
                    // A crash in a later message is caught here, and the outer loop runs the
                    // looper again.
                    loopError.printStackTrace();
                }
            }
        }
        // Other threads show the toast and end.
        ToastUtils.showShort(App.utils.getContext().getString(R.string.app_crash));
    }
}
