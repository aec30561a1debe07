// Replaces the album picker library's request builder (EasyPhotos' Builder.AlbumBuilder). Instead
// of the library's own album and camera screens it starts the system's, for a result, through the
// headless ui.photo.PhotoPickerFragment, which hands the chosen photos to the callback.
package app.picker;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.PickResultCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;

import app.media.MediaItem;
import app.settings.PickerSettings;
import ui.photo.PhotoPickerFragment;

public final class PickerRequest {
    /** Takes a photo with the camera. */
    public static final int CAMERA = 1;
    /** Picks from the album: images, or videos when PickerSettings.filterTypes holds "video". */
    public static final int ALBUM = 2;

    private static final String TAG = "PhotoPickerFragment";

    private final FragmentActivity activity;
    private final int type;

    private PickerRequest(FragmentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public static PickerRequest create(FragmentActivity activity, int type) {
        return new PickerRequest(activity, type);
    }

    public static PickerRequest create(Fragment fragment, int type) {
        return new PickerRequest(fragment.requireActivity(), type);
    }

    /**
     * Starts the camera (MediaStore.ACTION_IMAGE_CAPTURE writing to a FileProvider uri of
     * PickerSettings.fileProviderAuthority under the cache's camera/ folder) or the album
     * (ACTION_GET_CONTENT). A result reaches callback.onResult, a cancel callback.onCancel.
     */
    public void start(PickResultCallback callback) {
        FragmentManager manager = activity.getSupportFragmentManager();
        PhotoPickerFragment holder = (PhotoPickerFragment) manager.findFragmentByTag(TAG);
        if (holder == null) {
            holder = new PhotoPickerFragment();
            manager.beginTransaction().add(holder, TAG).commitNow();
        }
        holder.resultLauncher = callback;
        holder.captured = null;
        Intent intent;
        if (type == CAMERA) {
            File file = new File(activity.getCacheDir(), "camera/IMG_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            Uri uri = FileProvider.getUriForFile(activity, PickerSettings.fileProviderAuthority, file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            holder.captured = new MediaItem(uri, file.getPath());
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(PickerSettings.filterTypes.contains("video") ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, PickerSettings.maxCount > 1);
        }
        holder.startActivityForResult(intent, PhotoPickerFragment.REQUEST_CODE);
    }
}
