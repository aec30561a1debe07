/*
 * Walks the app from splash to each main tab in one test, advancing the main looper by hand so
 * posted work runs. The splash's started intent is used to build the main activity. Any consent
 * dialog is accepted, then each tab button is clicked in turn. After each step settles, show()
 * records the screen under a running shot number.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fg.zjz.R;
import com.fg.zjz.ui.main.MainActivity;
import com.fg.zjz.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import config.ApiConfig;
import photocard.PhotoCardServer;

/**
 * Starts the app as its users do, with Robolectric as the phone and the server stand-in on
 * 127.0.0.1: splash, then the main screen and its three tabs. Prints what each screen shows and
 * writes a PNG of it under target/screens. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shot;

    @Test
    public void start() throws Exception {
        // The server is started and its base URL set before the splash is built, so the screens'
        // requests reach it from the first one.
        ApiConfig.setBaseUrl(PhotoCardServer.start().baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // Advances the looper's clock in 100 ms steps until the splash finishes. The main screen
        // is then built from the intent the splash started.
        while (!splash.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                show("consent dialog", ((DialogFragment) f).requireDialog().getWindow().getDecorView());
                ((DialogFragment) f).requireDialog().findViewById(R.id.dialog_privacy_confirm_agree).performClick();
            }
        }
        idle();
        for (int tab : new int[] {R.id.homeRb, R.id.toolRb, R.id.meRb}) {
            main.findViewById(tab).performClick();
            idle();
            show("main, tab " + ((TextView) main.findViewById(tab)).getText(), main.getWindow().getDecorView());
        }
    }

    /**
     * Each round moves the looper's clock 20 ms and sleeps 5 ms of real time. The 100 rounds cover
     * 2 s of app time and give other threads about half a second to post back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private void show(String screen, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen + ":" + texts);
        // Keeps the bitmap at least 1 by 1, since createBitmap rejects a zero size, which a view
        // that is not laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Numbers files in the order taken and turns each run of other characters into one
        // underscore, so the first call writes 1-splash.png.
        File png = new File(dir, (++shot) + "-" + screen.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view's whole subtree is skipped. Buttons are TextViews, so their labels are
        // collected too.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
