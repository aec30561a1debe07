// Replaces the album picker library's entry point EasyPhotos.createAlbum.
package app.album;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;
import app.picker.PickerRequest;
import app.settings.PickerSettings;

public final class AlbumPickers {
    private AlbumPickers() {
    }

    /**
     * An album request for the activity. isShowCamera put a camera tile into the library's album;
     * the system picker has none.
     */
    public static PickerRequest createPicker(FragmentActivity activity, boolean isShowCamera, ImageLoader engine) {
        PickerSettings.imageEngine = engine;
        return PickerRequest.create(activity, PickerRequest.ALBUM);
    }
}
