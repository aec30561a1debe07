// Replaces androidx.databinding.DataBinderMapper (databinding-runtime, not served): what a mapper
// of layouts to bindings offers, as com.fg.zjz.DataBinderMapperImpl overrides it.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int convertBrLayoutToId(String tag);

    public abstract List<DataBinderMapper> collectDependencies();
}
