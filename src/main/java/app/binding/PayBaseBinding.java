package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the order page: the product list, the four payment options, the invite code and the
 * pay button. Subclasses pass them in the order of the fields below.
 */
public abstract class PayBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout payCashRl;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView payBalanceIv;

  @NonNull
  public final EditText inchPhotoEt;

  @NonNull
  public final ImageView payCashIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView payAliIv;

  @NonNull
  public final ImageView payWxIv;

  public PayBaseBinding(Object _bindingComponent, View _root, LinearLayout payCashRl,
      TextView payBtn, ImageView payBalanceIv, EditText inchPhotoEt, ImageView payCashIv,
      TextView moneyTv, RecyclerView recyclerView, ImageView payAliIv, ImageView payWxIv) {
    super(_bindingComponent, _root, 0);
    this.payCashRl = payCashRl;
    this.payBtn = payBtn;
    this.payBalanceIv = payBalanceIv;
    this.inchPhotoEt = inchPhotoEt;
    this.payCashIv = payCashIv;
    this.moneyTv = moneyTv;
    this.recyclerView = recyclerView;
    this.payAliIv = payAliIv;
    this.payWxIv = payWxIv;
  }
}
