package ui.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.PickResultCallback;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.media.MediaItem;

public class PhotoPickerFragment extends Fragment {

    public static final int REQUEST_CODE = 68;

    public PickResultCallback resultLauncher;

    /**
     * The photo a camera request writes to; null for an album request.
     */
    public MediaItem captured;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // super.onActivityResult runs first for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, intent);
        if (Activity.RESULT_OK == resultCode)
        {
            // Only a REQUEST_CODE result with a launcher set is handled here, and other request codes are
            // ignored.
            if (requestCode == REQUEST_CODE && null != resultLauncher) {
                // The system's camera returns nothing (the photo is at the uri it was given), its
                // picker one uri or, for several items, a clip of them.
                ArrayList<MediaItem> resultPhotos = new ArrayList<>();
                ClipData clip = intent == null ? null : intent.getClipData();
                if (captured != null) {
                    resultPhotos.add(captured);
                } else if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        resultPhotos.add(new MediaItem(clip.getItemAt(i).getUri(), null));
                    }
                } else if (intent != null && intent.getData() != null) {
                    resultPhotos.add(new MediaItem(intent.getData(), null));
                }
                resultLauncher.onResult(resultPhotos);
            }
        }
        else if(resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE){
            if (null != resultLauncher)
            {
                resultLauncher.onCancel();
            }
        }
    }
}
