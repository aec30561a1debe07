/*
 * Drives the app's default uncaught-exception handler by reporting a crash of the main thread from
 * a helper thread, then watches the effects on screen. One case has an activity open and expects a
 * toast and that activity finishing. The other empties the activity stack and counts the toasts
 * shown.
 */
package com.fg.zjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fg.zjz.ui.me.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util2.ActivityStack;
import app.util2.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /** The handler keeps the crashed thread looping; here that loop runs on a thread of its own. */
    private static void crashTheMainThread() {
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread crashed = new Thread(() -> {
            Looper.prepare();
            // The crash is reported as the main thread's, but the handler runs here, on a thread
            // that was just given its own Looper.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(mainThread, new IllegalStateException("boom"));
        });
        // As a daemon, the helper thread left looping inside the handler does not keep the JVM
        // alive after the run.
        crashed.setDaemon(true);
        crashed.start();
    }

    @Test
    public void mainThreadCrashToastsAndFinishesTheTopScreen() throws Exception {
        AboutActivity top = Robolectric.buildActivity(AboutActivity.class).setup().get();
        crashTheMainThread();
        long end = System.currentTimeMillis() + 10_000;
        // The handler acts on another thread, so this polls in 10 ms steps for up to ten seconds
        // of wall time.
        while (!top.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(top.isFinishing());
        assertEquals("很抱歉，程序出现异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainThreadCrashWithNoScreenOpenWaitsInTheLooper() throws Exception {
        ActivityStack.activities.clear();
        crashTheMainThread();
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.shownToastCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits another 300 ms and idles again, so any further toast would still show up in the
        // count.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // the crash is told once, then the looper waits for messages instead of retrying at once
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
