/*
 * Concrete binding for the cutout layout. The public constructor finds the views once through
 * mapBindings, the private one passes them to CutoutBaseBinding, and a rebind is requested at the
 * end. There is no model and nothing is observed, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class CutoutBinding extends CutoutBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Each id maps to its slot in the bindings array, and index 0 is the root. The size 6
        // given to mapBindings has to be larger than the highest index, 5.
        viewIds.put(R.id.cutoutLayout, 1);
        viewIds.put(R.id.cutSizeLayout, 2);
        viewIds.put(R.id.toolTv, 3);
        viewIds.put(R.id.saveBt, 4);
        viewIds.put(R.id.image, 5);
    }

    public CutoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private CutoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are not in index order: cutSizeLayout is index 2 and cutoutLayout is
        // index 1, as set in viewIds.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[5], (Button) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
