/*
 * Keeps a preview background item's title TextView and its left and right views as public final
 * fields. It also holds the PreviewBg variable in mPreviewBg, which subclasses set through
 * setPreviewBg.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.entity.PreviewBg;

public abstract class PreviewBgBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final TextView titleTv;
    // variables
    @Nullable
    public PreviewBg mPreviewBg;

    public abstract void setPreviewBg(@Nullable PreviewBg previewBg);

    public PreviewBgBindingBase(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.TextView titleTv
        , @NonNull android.view.View leftView
        , @NonNull android.view.View rightView
        ) {
        // 0 local fields, so no change inside a PreviewBg is observed.
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.rightView = rightView;
        this.titleTv = titleTv;
    }
}
