/*
 * Holds the camera layout's views. The subclass casts them out of its bindings array and passes
 * them in, and the constructor keeps each one in a public final field.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView btnSelectPicture;
    @NonNull
    public final ImageView btnTakePicture;
    @NonNull
    public final ImageView btnTurnScene;
    @NonNull
    public final SurfaceView surfaceView;

    public CameraBindingBase(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.ImageView btnSelectPicture
        , @NonNull android.widget.ImageView btnTakePicture
        , @NonNull android.widget.ImageView btnTurnScene
        , @NonNull android.view.SurfaceView surfaceView
        ) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.btnSelectPicture = btnSelectPicture;
        this.btnTakePicture = btnTakePicture;
        this.btnTurnScene = btnTurnScene;
        this.surfaceView = surfaceView;
    }
}
