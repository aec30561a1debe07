/*
 * Abstract binding for a layout that exposes one recycler view, passed in by the subclass; it
 * tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
