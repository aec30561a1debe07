package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.ui.me.MeViewModel;

/**
 * The rows of the "me" page and its MeViewModel. Subclasses pass the rows about, award, nice
 * (rate), order, service, share, treaty in that order; two observed fields are reserved for the
 * view model's LiveData.
 */
public abstract class MeBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTreaty;

  @Nullable
  public MeViewModel mViewModel;

  public MeBaseBinding(Object _bindingComponent, View _root, LinearLayout llAbout,
      LinearLayout llAward, LinearLayout llRate, LinearLayout llOrder, LinearLayout llService,
      LinearLayout llShare, LinearLayout llTreaty) {
    super(_bindingComponent, _root, 2);
    this.llAbout = llAbout;
    this.llAward = llAward;
    this.llRate = llRate;
    this.llOrder = llOrder;
    this.llService = llService;
    this.llShare = llShare;
    this.llTreaty = llTreaty;
  }

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);
}
