/*
 * Binds a MeViewModel to the profile layout's name text view. setViewModel stores the model and
 * sets bit 0x4. Changes to the model's two LiveData fields arrive through onFieldChange and set
 * bit 0x1 (loading flag) or 0x2 (message text), and the constructor sets 0x8 for a full first
 * pass. executeBindings re-registers each LiveData its dirty bits touch, reads the current values,
 * and writes the text and visibility of nameTv. The other layout views are only mapped and passed
 * to MeBaseBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fg.zjz.R;
import com.fg.zjz.ui.me.MeViewModel;

public final class MeBinding extends MeBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bits: 0x1 is the loading flag LiveData, 0x2 the message LiveData, 0x4 the view model, and
     * 0x8 rebind all.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView nameTv;

    static {
        // Index 1, nameTv, comes from a binding tag in the layout rather than from this table.
        viewIds.put(R.id.userPhotoIv, 2);
        viewIds.put(R.id.orderLayout, 3);
        viewIds.put(R.id.niceLayout, 4);
        viewIds.put(R.id.awardLayout, 5);
        viewIds.put(R.id.shareLayout, 6);
        viewIds.put(R.id.serviceLayout, 7);
        viewIds.put(R.id.treaty_layout, 8);
        viewIds.put(R.id.about_layout, 9);
    }

    public MeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private MeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not index order: 9, 5, 4, 3, 7, 6, 8.
        super(bindingComponent, root, (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        nameTv = ((TextView) bindings[1]);
        nameTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds the loading
        // flag and slot 1 the message.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingFlagView((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMessageTextView((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingFlagView(LiveData<Boolean> viewModelLoadingFlagView, int fieldId) {
        // A LiveData change is reported with fieldId 0, so only that value sets the bit and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageTextView(LiveData<String> viewModelMessageTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeViewModel viewModel = mViewModel;
        int viewModelVisibility = 0;
        java.lang.String viewModelMessageTextViewGetValue = null;
        LiveData<java.lang.String> viewModelMessageTextView = null;
        java.lang.Boolean viewModelLoadingFlagViewGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoadingFlagView = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. The visibility is recomputed when the loading flag, the view
            // model or everything changed, but not when only the message changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlagView
                    viewModelLoadingFlagView = viewModel.getLoadingFlagView();
                }
                // Registering slot 0 again on each pass moves the observer to the current view
                // model's LiveData; passing null drops it.
                updateLiveDataRegistration(0, viewModelLoadingFlagView);


                if (viewModelLoadingFlagView != null) {
                    // read viewModel.loadingFlagView.getValue()
                    viewModelLoadingFlagViewGetValue = viewModelLoadingFlagView.getValue();
                }
                // A missing LiveData or a null value counts as false. Example: a view model whose
                // flag holds null gives false, so nameTv is set to GONE; with no view model the
                // visibility stays 0, which is View.VISIBLE.
                boolean loadingFlag = viewModelLoadingFlagViewGetValue == null ? false : viewModelLoadingFlagViewGetValue.booleanValue();
                // the name is hidden while a view model is set and its flag is off
                if (viewModel != null && !loadingFlag) {
                    viewModelVisibility = View.GONE;
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same scheme applied to the message text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageTextView
                        viewModelMessageTextView = viewModel.getMessageTextView();
                    }
                    updateLiveDataRegistration(1, viewModelMessageTextView);


                    if (viewModelMessageTextView != null) {
                        // read viewModel.messageTextView.getValue()
                        viewModelMessageTextViewGetValue = viewModelMessageTextView.getValue();
                    }
            }
        }
        // These writes test the same masks as the reads above, so a view is touched only when its
        // source was read again.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, viewModelMessageTextViewGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nameTv.setVisibility(viewModelVisibility);
        }
    }

    @Override
    public final void setViewModel(@Nullable MeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 4 is announced to observers before the rebind is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
