/*
 * Holds a single LinearLayout as the public final field container. It registers no observable
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;

    public LinearBindingBase(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
