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
 * Views of the picture preview page: the picture, the background colour list with its label, the
 * pixel size inputs and the save button. Subclasses pass them in the order of the fields below.
 */
public abstract class PictureEditBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView bgView;

  @NonNull
  public final TextView pixelTv;

  @NonNull
  public final EditText picHeightTv;

  @NonNull
  public final EditText picWidthEt;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final LinearLayout sizeGroup;

  public PictureEditBindingBase(Object _bindingComponent, View _root, TextView bgView,
      TextView pixelTv, EditText picHeightTv, EditText picWidthEt, ImageView previewImg,
      RecyclerView recyclerView, TextView saveBtn, LinearLayout sizeGroup) {
    super(_bindingComponent, _root, 0);
    this.bgView = bgView;
    this.pixelTv = pixelTv;
    this.picHeightTv = picHeightTv;
    this.picWidthEt = picWidthEt;
    this.previewImg = previewImg;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.sizeGroup = sizeGroup;
  }
}
