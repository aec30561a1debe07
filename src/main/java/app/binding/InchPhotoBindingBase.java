package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.entity.InchPhoto;

/**
 * Holds the InchPhoto variable. Subclasses store it and mark it dirty in setInchPhoto.
 */
public abstract class InchPhotoBindingBase extends ViewDataBinding {

    // variables
    @Nullable
    public InchPhoto mPhoto;

    public abstract void setInchPhoto(@Nullable InchPhoto photo);

    public InchPhotoBindingBase(@Nullable Object _bindingComponent, @NonNull View _root) {
        // The 0 means no observable local fields, so only setInchPhoto triggers a rebind.
        super(_bindingComponent, _root, 0);
    }
}
