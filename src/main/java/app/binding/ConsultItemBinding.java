/*
 * Binds a Consult's text into one TextView of an item layout. setConsult stores the value in
 * mConsult, which the base class declares, sets dirty bit 0 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and copies consult.getText() into contentTv. The
 * constructor sets bit 1 once, so the first pass runs even if no consult has been set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;
import com.fg.zjz.entity.Consult;

public final class ConsultItemBinding extends ConsultBaseBinding {

    /**
     * timeTv is found by id at slot 2. contentTv at slot 1 comes from its tag, and slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.timeTv, 2);
    }
    // views
    public final android.widget.TextView contentTv;

    public ConsultItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }
    private ConsultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.contentTv =  (android.widget.TextView) bindings[1];
        this.contentTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 forces the first pass. For example, 0x2 & 0x3 is 2, which is non-zero, so
            // executeBindings writes contentTv even before setConsult is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String educationConsultText = null;
        com.fg.zjz.entity.Consult consult = mConsult;

        // The mask covers both bits. With a null consult, educationConsultText stays null and that
        // null is what gets set on contentTv.
        if ((dirtyFlags & 0x3L) != 0) {
                if (consult != null) {
                    // read consult.text
                    educationConsultText = consult.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, educationConsultText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setConsult(Consult consult) {
        this.mConsult = consult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consult
        flag 1 (0x2L): null
    flag mapping end*/
}
