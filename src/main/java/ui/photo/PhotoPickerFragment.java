package ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.m_2;

import java.util.ArrayList;

public class PhotoPickerFragment extends m_2 {

    public androidx.activity.result.c_2 resultLauncher;

    @Override
    public final void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);
        w0();
    }

    @Override
    public final void L(int requestCode, int resultCode, Intent intent)
    {
        // super.L runs first for every result, handled or not.
        super.L(requestCode, resultCode, intent);
        // 68 is the photo selection request code
        if (Activity.RESULT_OK == resultCode)
        {
            // Only request 68 with a launcher set is handled here, and other request codes are
            // ignored.
            if (requestCode == 68 && null != resultLauncher) {
                ArrayList resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                intent.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                resultLauncher.k(resultPhotos);
            }
        }
        else if(resultCode == Activity.RESULT_CANCELED && requestCode == 68){
            if (null != resultLauncher)
            {
                resultLauncher.f();
            }
        }
    }
}
