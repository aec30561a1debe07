/*
 * Exercises the media pick sheet that ToolFragment opens from its tool button. openSheet taps the
 * button and returns the shown sheet, and albumRow lays out the sheet's list so its second row has
 * a view holder. One test checks that the album row starts an image content picker whose result
 * becomes a file passed to the sheet's callback with code 2. The others check that an earlier
 * video pick does not leave the album row on video, and that cancel dismisses the sheet.
 */
package com.fg.zjz.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.binding.MediaPickBindingBase;
import base.ItemBindingAdapter;
import app.binding.RecyclerDialogBaseBinding;
import app.tool.ToolFragment;
import app.ui.action.MediaPickDialog;
import app.ui.action.OpenVideoPickerAction;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MediaPickDialogTest {

    private static MediaPickDialog openSheet(ToolFragment fragment) {
        fragment.getBinding().toolTv.performClick();
        // Idling the main looper lets the sheet finish showing before it is read and checked.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPickDialog sheet = fragment.selectDialog.getValue();
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    private static MediaPickBindingBase albumRow(MediaPickDialog sheet) {
        RecyclerView rows = ((RecyclerDialogBaseBinding) sheet.getMBinding()).recyclerView;
        // RecyclerView creates view holders only after measure and layout; without these calls
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 600);
        // The sheet has two rows, and position 1 is the album option.
        assertEquals(2, rows.getAdapter().getItemCount());
        return (MediaPickBindingBase) ((ItemBindingAdapter.BindingHolder) rows.findViewHolderForAdapterPosition(1)).getBinding();
    }

    @Test
    public void albumOptionStartsThePickerAndItsResultReachesTheCallback() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ToolFragment fragment = FragmentHostActivity.host(new ToolFragment());
        MediaPickDialog sheet = openSheet(fragment);
        List<Object> picked = new ArrayList<>();
        // The callback receives a code and the picked files. The test puts both into one list so
        // they can be checked in order.
        sheet.callback = (code, files) -> {
            picked.add(code);
            picked.addAll(files);
            return Unit.INSTANCE;
        };

        MediaPickBindingBase album = albumRow(sheet);
        assertEquals("从相册选择", album.nameTv.getText().toString());
        album.rootLayout.performClick();

        Activity host = fragment.requireActivity();
        // The click starts an activity for result on the host; Robolectric records that request
        // instead of launching anything.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The resolver serves these bytes for the uri, so the copied file can be compared with
        // them afterwards.
        shadowOf(host.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("album".getBytes(StandardCharsets.UTF_8)));
        // The test delivers RESULT_OK with the uri as data and then idles, so the result is
        // handled and the callback runs.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();

        // The album reports code 2 and one file holding the registered bytes, and the sheet is no
        // longer added afterwards.
        assertEquals(2, picked.get(0));
        assertEquals("album", new String(Files.readAllBytes(((File) picked.get(1)).toPath()), StandardCharsets.UTF_8));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void albumAfterAVideoPickOffersImagesAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ToolFragment fragment = FragmentHostActivity.host(new ToolFragment());
        MediaPickDialog sheet = openSheet(fragment);
        Activity host = fragment.requireActivity();
        // A video pick switches the picker type to video. The album row tapped afterwards must
        // again ask for images, not reuse the video type.
        new OpenVideoPickerAction(sheet, 1).invoke();
        assertEquals("video/*", shadowOf(host).getNextStartedActivityForResult().intent.getType());
        albumRow(sheet).rootLayout.performClick();
        assertEquals("image/*", shadowOf(host).getNextStartedActivityForResult().intent.getType());
    }

    @Test
    public void cancelDismissesTheSheet() {
        ToolFragment fragment = FragmentHostActivity.host(new ToolFragment());
        MediaPickDialog sheet = openSheet(fragment);
        ((RecyclerDialogBaseBinding) sheet.getMBinding()).cancelTv.performClick();
        // The dismissal completes during this idle, before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
