// Replaces the album picker library's result callback (EasyPhotos' SelectCallback).
package androidx.activity.result;

import java.util.ArrayList;

import app.media.MediaItem;

/**
 * Gets the photos chosen through app.picker.PickerRequest, or the cancel.
 */
public abstract class PickResultCallback {
    public abstract void onResult(ArrayList<MediaItem> items);

    public abstract void onCancel();
}
