/*
 * Holds the crop screen's four views, found once in the inflated root; no values or variables are
 * bound, so the binding methods do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;
import com.steelkiwi.cropiwa.CropIwaView;

/**
 * Views of the crop screen (layout activity_crop); no values are bound.
 */
public final class ActivityCropBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; the constructor reads slots 1
     * to 4 from it.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cropView, 1);
        viewIds.put(R.id.scaleSb, 2);
        viewIds.put(R.id.backButton, 3);
        viewIds.put(R.id.saveButton, 4);
    }

    @NonNull
    public final CropIwaView cropView;
    @NonNull
    public final SeekBar scaleSb;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button saveButton;

    public ActivityCropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots so the highest index in viewIds, 4, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }

    private ActivityCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        cropView = (CropIwaView) bindings[1];
        scaleSb = (SeekBar) bindings[2];
        backButton = (Button) bindings[3];
        saveButton = (Button) bindings[4];
        // The tag lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing bound, no change is ever waiting to be applied.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
