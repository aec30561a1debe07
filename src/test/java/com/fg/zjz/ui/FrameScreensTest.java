/*
 * Exercises several simple screens under Robolectric against a local photo-card server, whose base
 * URL each case installs first. It covers the about screen's version text, hidden update link and
 * privacy link, and the award screen fetching an invite code. It also covers the web screen
 * loading its url and answering a script alert, the title bar's back button, the confirm dialog's
 * message and callback, and the agreement screen's title.
 */
package com.fg.zjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.fg.zjz.R;
import com.fg.zjz.entity.AppinfoBean;
import com.fg.zjz.ui.me.about.AboutActivity;
import com.fg.zjz.ui.me.award.AwardActivity;
import com.fg.zjz.ui.treaty.agreement.AgreementActivity;
import com.fg.zjz.ui.web.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.binding.ImageTextBaseBinding;
import app.binding.ConfirmDialogBaseBinding;
import app.ui.action.NonCancelableFragment;
import app.binding.AboutBaseBinding;
import app.prefs.InviteCodeStore;
import app.util2.MmkvStore;
import config.ApiConfig;
import photocard.PhotoCardServer;

@RunWith(RobolectricTestRunner.class)
public class FrameScreensTest {

    @Before
    public void pointAtServer() {
        // Sends the app's API calls and built page links to the local server, so the invite-code
        // fetch and the expected urls below use it.
        ApiConfig.setBaseUrl(PhotoCardServer.start().baseUrl());
    }

    @Test
    public void aboutShowsVersionAndHidesLinkWithoutNewerAppInfo() {
        // Seeds the stored app info that the about screen reads at setup; the checks below expect
        // version 1.0 and no newer-version link.
        MmkvStore.put("APP_INFO_BEAN", new AppinfoBean("1.0", 1, "", 0, null));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutBaseBinding binding = about.getBinding();
        assertEquals("版本 V1.0", binding.versionTv.getText().toString());
        assertEquals(View.GONE, binding.newVersionTv.getVisibility());
        assertEquals("关于", about.getTitleBar().getTitleCtv().getText().toString());

        binding.privacyTv.performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        // The privacy url is built from the current base URL, so it points at the local server.
        assertEquals(ApiConfig.getBaseUrl() + "h5/protocol/zh_privacy.html", web.getStringExtra("url"));
    }

    @Test
    public void awardFetchesAndShowsAnInviteCode() {
        // Clears any stored invite code, so the screen starts with its fetch prompt instead of a
        // code.
        MmkvStore.put(InviteCodeStore.KEY_INVITE_CODE, "");
        AwardActivity award = Robolectric.buildActivity(AwardActivity.class).setup().get();
        ImageTextBaseBinding binding = award.getBinding();
        assertEquals("获取邀请码", binding.inviteCodeTv.getText().toString());
        binding.inviteCodeTv.performClick();
        long end = System.currentTimeMillis() + 10_000;
        // The code arrives from the server asynchronously, so main-looper time advances 10 ms per
        // step for up to ten seconds of wall time until a code is stored.
        while (InviteCodeStore.getInviteCode().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idle();
        String code = InviteCodeStore.getInviteCode();
        // A fetched code is six upper-case letters or digits, and the same value replaces the
        // prompt on screen.
        assertTrue(code, code.matches("[A-Z0-9]{6}"));
        assertEquals(code, binding.inviteCodeTv.getText().toString());
    }

    @Test
    public void webPageLoadsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("url", "http://127.0.0.1/page.html");
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        WebView webView = h5.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).getLastLoadedUrl());
        // a script's alert is answered, so the page goes on
        boolean[] answered = {false};
        // The receiver flips the flag only when the chrome client confirms or cancels this result.
        JsResult alert = new JsResult(result -> answered[0] = true);
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "http://127.0.0.1/page.html", "hi", alert));
        assertTrue(answered[0]);
    }

    @Test
    public void titleBarBackFinishesTheScreen() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.getTitleBar().getLeftCtv().performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void confirmDialogShowsItsMessageAndRunsConfirm() {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        NonCancelableFragment dialog = new NonCancelableFragment();
        boolean[] confirmed = {false};
        dialog.setMessage("确定要请空订单列表？");
        // The confirm callback is a Kotlin function returning Unit, so the Java lambda has to
        // return Unit.INSTANCE.
        dialog.setOnConfirm(() -> { confirmed[0] = true; return kotlin.Unit.INSTANCE; });
        dialog.show(host.getSupportFragmentManager(), "confirm");
        // Idling runs the pending fragment transaction, so the dialog's views exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialogBaseBinding binding = dialog.getBinding();
        assertEquals("确定要请空订单列表？", binding.contentTv.getText().toString());
        binding.leaveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        // After confirm the dialog is either being removed or already detached, depending on how
        // far the removal has run.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void agreementScreenOpensWithItsTitle() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertEquals("用户协议", agreement.getTitleBar().getTitleCtv().getText().toString());
    }
}
