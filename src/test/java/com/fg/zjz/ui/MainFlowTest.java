package com.fg.zjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fg.zjz.R;
import com.fg.zjz.ui.main.MainActivity;
import com.fg.zjz.ui.me.about.AboutActivity;
import com.fg.zjz.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.fg.zjz.ui.web.H5Activity;

import app.me.MeFragment;
import app.photosize.PhotoSizeFragment;
import app.prefs.InviteCodeStore;
import app.tool.ToolFragment;
import app.ui.action.NonCancelableFragment;
import app.ui.action.PrivacyDialog;
import app.util2.MmkvStore;
import config.ApiConfig;
import photocard.PhotoCardServer;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    @Before
    public void pointAtServer() {
        ApiConfig.setBaseUrl(PhotoCardServer.start().baseUrl());
    }

    @After
    public void resetServer() {
        PhotoCardServer.versionCode = 1;
    }

    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashOpensMainAfterTheCount() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunAsksConsentAndAgreeLoadsTheConfig() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) main.getSupportFragmentManager().findFragmentByTag("app_privacy");
        assertNotNull(dialog);
        assertNull(main.loadingDialog);
        Spanned text = (Spanned) dialog.getBinding().contentTv.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(dialog.getBinding().contentTv);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiConfig.getBaseUrl() + "h5/protocol/userProtocol.html", page.getStringExtra("url"));
        dialog.getBinding().agreeButton.performClick();
        assertTrue(InviteCodeStore.getAgreedPrivacy());
        assertNotNull(main.loadingDialog);
        idleUntil(() -> !main.loadingDialog.isShowing());
        assertFalse(main.loadingDialog.isShowing());
    }

    @Test
    public void tabsShowTheChosenFragmentAndMeRowsOpenScreens() {
        MmkvStore.put("agreePrivacy", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toolRb).performClick();
        main.findViewById(R.id.meRb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoSizeFragment || f instanceof ToolFragment || f instanceof MeFragment) {
                tabs++;
                assertEquals(f instanceof MeFragment, !f.isHidden());
            }
        }
        assertEquals(3, tabs);
        assertFalse(ShadowToast.showedToast(" " + PhotoSizeFragment.class.getCanonicalName() + " mainCheck"));
        // with no title bar the window title takes the colour
        main.setTitleTextColor(R.color.white);
        assertEquals(Color.WHITE, main.getTitleColor());

        main.findViewById(R.id.about_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerVersionAsksOnceIgnoreIsRemembered() {
        MmkvStore.put("agreePrivacy", true);
        PhotoCardServer.versionCode = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        NonCancelableFragment update = (NonCancelableFragment) main.getSupportFragmentManager().findFragmentByTag("updateDialog");
        assertEquals("版本更新啦！", update.getBinding().contentTv.getText().toString());
        update.getBinding().agreeButton.performClick();
        assertEquals(2, MmkvStore.mmkv.decodeInt("VERSION_CODE", 0));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 3_000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("updateDialog"));
    }
}
