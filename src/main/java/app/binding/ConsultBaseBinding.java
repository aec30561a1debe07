/*
 * Abstract binding for a layout with a single title text view, plus a nullable Consult model that
 * a concrete subclass sets through setConsult.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.entity.Consult;

public abstract class ConsultBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @Nullable
    public Consult mConsult;

    public ConsultBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull TextView titleTv) {
        // The last argument is the number of local observable fields; 0 means no fields are
        // tracked.
        super(bindingComponent, root, 0);
        this.titleTv = titleTv;
    }

    public abstract void setConsult(@Nullable Consult consult);

}
