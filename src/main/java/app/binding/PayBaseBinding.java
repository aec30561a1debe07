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
  public final LinearLayout activityLayout;

  @NonNull
  public final TextView affirmPay;

  @NonNull
  public final ImageView freeIv;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final ImageView inviteIv;

  @NonNull
  public final TextView prePayMoneyTv;

  @NonNull
  public final RecyclerView produceRv;

  @NonNull
  public final ImageView redeemIv;

  @NonNull
  public final ImageView wxIv;

  public PayBaseBinding(Object _bindingComponent, View _root, LinearLayout activityLayout,
      TextView affirmPay, ImageView freeIv, EditText inviteCodeEt, ImageView inviteIv,
      TextView prePayMoneyTv, RecyclerView produceRv, ImageView redeemIv, ImageView wxIv) {
    super(_bindingComponent, _root, 0);
    this.activityLayout = activityLayout;
    this.affirmPay = affirmPay;
    this.freeIv = freeIv;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteIv = inviteIv;
    this.prePayMoneyTv = prePayMoneyTv;
    this.produceRv = produceRv;
    this.redeemIv = redeemIv;
    this.wxIv = wxIv;
  }
}
