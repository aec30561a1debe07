/*
 * Kotlin no-argument function that opens a fixed website in whatever app handles a VIEW intent;
 * UpdateObserver uses it as the update dialog's confirm action.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import com.fg.zjz.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenWebsiteAction extends Lambda<Unit> implements Function0<Unit> {

    public final MainActivity activity;

    public OpenWebsiteAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Uri uri = Uri.parse("https://www.studio.example/");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // It is started from the activity, so no new-task flag is needed.
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
