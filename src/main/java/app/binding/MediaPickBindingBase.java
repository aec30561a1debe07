/*
 * Keeps the media pick item's views: its root ConstraintLayout, a name TextView and a line View.
 * They are stored in public final fields from the values the subclass casts out of its bindings
 * array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaPickBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MediaPickBindingBase(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , @NonNull android.widget.TextView nameTv
        , @NonNull View lineView
        ) {
        // The 0 means there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.nameTv = nameTv;
        this.rootLayout = rootLayout;
    }
}
