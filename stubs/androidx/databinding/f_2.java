// Replaces androidx.databinding.DataBindingUtil (databinding-runtime, not served) under the shrunk
// name LoadingDialog calls: c(...) is the five-argument inflate.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class f_2 {
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
