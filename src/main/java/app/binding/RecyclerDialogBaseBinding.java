/*
 * Holds a dialog layout's RecyclerView and cancel text view as final fields. A subclass passes
 * them in recyclerView, cancelTv order, and no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelTv;

  public RecyclerDialogBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView cancelTv) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.cancelTv = cancelTv;
  }
}
