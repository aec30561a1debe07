/*
 * Abstract binding for the one inch photo layout: a title text view, two edit texts for the
 * picture height and width, and a recycler view, all supplied by a subclass. It holds no model and
 * no observable field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OneInchBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final EditText picHeightTv;
    @NonNull
    public final EditText picWidthEt;
    @NonNull
    public final RecyclerView recyclerView;

    public OneInchBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull TextView titleTv, @NonNull EditText picHeightTv, @NonNull EditText picWidthEt, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.titleTv = titleTv;
        this.picHeightTv = picHeightTv;
        this.picWidthEt = picWidthEt;
        this.recyclerView = recyclerView;
    }

}
