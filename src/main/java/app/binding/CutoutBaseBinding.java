/*
 * Abstract binding for the cutout screen. It keeps five views, passed in by a concrete subclass,
 * as final public fields. It binds no model, so a subclass only has to map the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CutoutBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cutSizeLayout;
    @NonNull
    public final LinearLayout cutoutLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button saveBt;
    @NonNull
    public final TextView toolTv;

    public CutoutBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull LinearLayout cutSizeLayout, @NonNull LinearLayout cutoutLayout, @NonNull ImageView imageView, @NonNull Button saveBt, @NonNull TextView toolTv) {
        // Passing 0 tells the data binding base that no observable fields are registered.
        super(bindingComponent, root, 0);
        this.cutSizeLayout = cutSizeLayout;
        this.cutoutLayout = cutoutLayout;
        this.imageView = imageView;
        this.saveBt = saveBt;
        this.toolTv = toolTv;
    }

}
