/*
 * Maps Android layout resource ids and layout tag strings to view binding objects for the data
 * binding library. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag against the
 * one expected string and constructs the matching binding class. InnerLayoutIdLookup works the
 * other way, from a tag string back to the layout id. Both tables are filled in static
 * initializers before any lookup on them can run, the mapper keeps no per-call state, and an id
 * outside the table yields null rather than an exception.
 */
package com.fg.zjz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AboutBinding;
import app.binding.AgreementBinding;
import app.binding.CameraBinding;
import app.binding.ChatInputBinding;
import app.binding.ColorPreviewBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ConsultItemBinding;
import app.binding.CutoutBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.InchPhotoBinding;
import app.binding.InchPhotoItemBinding;
import app.binding.InviteCodeBinding;
import app.binding.LoadingLayoutBinding;
import app.binding.MainBinding;
import app.binding.MeBinding;
import app.binding.MediaPickDialogBinding;
import app.binding.MediaPickItemBinding;
import app.binding.OneInchPhotoBinding;
import app.binding.OrderDetailBinding;
import app.binding.OrderItemBinding;
import app.binding.PayInviteBinding;
import app.binding.PictureEditBinding;
import app.binding.PrivacyConfirmCardBinding;
import app.binding.ProductItemBinding;
import app.binding.RecyclerViewBinding;
import app.binding.RedeemCodeDialogBinding;
import app.binding.ReloadBinding;
import app.binding.RotatingIconBinding;
import app.binding.SplashBinding;
import app.binding.TreatyListBinding;
import app.binding.WebViewBinding;
import databinding.ActivityCropBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 32 layouts run from 1 to 32 without gaps. They need only be distinct and
   * above zero, because a SparseIntArray lookup returns zero for an absent key and getDataBinder
   * treats zero as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYAWARD = 3;

  private static final int LAYOUT_ACTIVITYBASEWEB = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYORDER = 6;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYORDERLIST = 8;

  private static final int LAYOUT_ACTIVITYPICTUREEXPLAIN = 9;

  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYSERVICE = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTAKEPICTURE = 13;

  private static final int LAYOUT_ACTIVITYTREATYLIST = 14;

  private static final int LAYOUT_DIALOGCONFIRM = 15;

  private static final int LAYOUT_DIALOGLOADING = 16;

  private static final int LAYOUT_DIALOGMEDIAPICKLAYOUT = 17;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRM = 18;

  private static final int LAYOUT_DIALOGREDEEMCODE = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTME = 21;

  private static final int LAYOUT_FRAGMENTTOOL = 22;

  private static final int LAYOUT_ITEMCUSTOMERLAYOUT = 23;

  private static final int LAYOUT_ITEMINCHPHOTOLAYOUT = 24;

  private static final int LAYOUT_ITEMMEDIAPICK = 25;

  private static final int LAYOUT_ITEMORDERLAYOUT = 26;

  private static final int LAYOUT_ITEMPREVIEWBG = 27;

  private static final int LAYOUT_ITEMPRODUCTLAYOUT = 28;

  private static final int LAYOUT_LAYOUTEMPTY = 29;

  private static final int LAYOUT_LAYOUTLOADING = 30;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 31;

  private static final int LAYOUT_ACTIVITYCROP = 32;

  /**
   * Sized for the 32 layouts below. Every new layout needs a constant, an entry here, a switch
   * case and a tag entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Fills the table from each R.layout id to its local number. Each R.layout id should appear
    // once, since putting the same id twice into a SparseIntArray keeps only the later number and
    // the earlier layout would then build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award, LAYOUT_ACTIVITYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_explain, LAYOUT_ACTIVITYPICTUREEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_picture, LAYOUT_ACTIVITYTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_treaty_list, LAYOUT_ACTIVITYTREATYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_pick_layout, LAYOUT_DIALOGMEDIAPICKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm, LAYOUT_DIALOGPRIVACYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_code, LAYOUT_DIALOGREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_layout, LAYOUT_ITEMCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inch_photo_layout, LAYOUT_ITEMINCHPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_pick, LAYOUT_ITEMMEDIAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_layout, LAYOUT_ITEMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_bg, LAYOUT_ITEMPREVIEWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_layout, LAYOUT_ITEMPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error, LAYOUT_LAYOUTNETWORKERROR);
    // activity_crop takes number 32 and is the only binding here from the databinding package
    // rather than app.binding; it sits last, outside the alphabetical order the other entries
    // follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
  }

  /**
   * Builds the binding for a single inflated root view. The view's tag must be exactly
   * layout/<name>_0 for the layout named by layoutId, and any other tag throws, so the view and
   * the id must come from the same layout. For example, R.layout.fragment_home looks up to 20, the
   * tag must equal layout/fragment_home_0, and a new OneInchPhotoBinding over that view is
   * returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which fails the test below and ends in a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value here is one of the 32 constants, so every path inside this block either
    // returns a binding or throws.
    if(localizedLayoutId > 0) {
      // A null tag can't match any expected string, so it is rejected first with its own message
      // before the per-layout check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, kept apart from the IllegalArgumentException that
        // a present but wrong tag gets in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs a layout with the binding class it constructs. The class names do not
      // follow the layout names (activity_order builds PayInviteBinding), so edit the pairing here
      // rather than inferring it from names.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal means a tag of any type, not just a String, is compared
          // without throwing here; a mismatch reaches the IllegalArgumentException, whose message
          // carries the received tag to show which view was passed.
          if("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // Every case ends in either return or throw, so no case falls through into the next; a
          // new case must keep that shape.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if("layout/activity_agreement_0".equals(tag)) {
            return new AgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARD: {
          if("layout/activity_award_0".equals(tag)) {
            return new InviteCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if("layout/activity_base_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new PayInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREEXPLAIN: {
          if("layout/activity_picture_explain_0".equals(tag)) {
            return new InchPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
          if("layout/activity_picture_preview_0".equals(tag)) {
            return new PictureEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if("layout/activity_service_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPICTURE: {
          if("layout/activity_take_picture_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREATYLIST: {
          if("layout/activity_treaty_list_0".equals(tag)) {
            return new TreatyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_treaty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if("layout/dialog_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // dialog_loading and layout_loading are separate layouts with separate bindings,
        // RotatingIconBinding and LoadingLayoutBinding, and their tags must stay distinct for the
        // checks to pick the right one.
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new RotatingIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIAPICKLAYOUT: {
          if("layout/dialog_media_pick_layout_0".equals(tag)) {
            return new MediaPickDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_pick_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONFIRM: {
          if("layout/dialog_privacy_confirm_0".equals(tag)) {
            return new PrivacyConfirmCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDEEMCODE: {
          if("layout/dialog_redeem_code_0".equals(tag)) {
            return new RedeemCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redeem_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new OneInchPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new MeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if("layout/fragment_tool_0".equals(tag)) {
            return new CutoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLAYOUT: {
          if("layout/item_customer_layout_0".equals(tag)) {
            return new ConsultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCHPHOTOLAYOUT: {
          if("layout/item_inch_photo_layout_0".equals(tag)) {
            return new InchPhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inch_photo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAPICK: {
          if("layout/item_media_pick_0".equals(tag)) {
            return new MediaPickItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLAYOUT: {
          if("layout/item_order_layout_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWBG: {
          if("layout/item_preview_bg_0".equals(tag)) {
            return new ColorPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLAYOUT: {
          if("layout/item_product_layout_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if("layout/layout_empty_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if("layout/layout_loading_0".equals(tag)) {
            return new LoadingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKERROR: {
          if("layout/layout_network_error_0".equals(tag)) {
            return new ReloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each known id returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Multi-root variant. An empty array gives null before any lookup, and for a known layout it
   * only checks that the first view carries a tag, throwing if not. No case builds a binding here,
   * so it returns null for every layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Only a layout known to the table has its tag checked; an unknown id goes straight to null
    // without reading the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string back into its R.layout id through InnerLayoutIdLookup. For example,
   * layout/dialog_confirm_0 gives R.layout.dialog_confirm, while a null or unrecognized tag gives
   * 0, matching the zero that INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown id.
   */
  @Override
  public final int convertBrLayoutToId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The boxed result is checked for null before unboxing, since returning tmpVal directly for a
    // missing key would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns an empty list, so this mapper names no other mappers as dependencies; the capacity of
   * 1 has no effect on the content.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    return result;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and holding the same 32 layouts. As
   * a nested class its sKeys map is built when the class is first used, not when the outer mapper
   * loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * One entry per layout, 32 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must match, character for character, the tag string its getDataBinder case
      // compares against. A tag listed here but spelled differently in the switch would map back
      // to a valid id whose binding then fails the tag check and throws.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_award_0", R.layout.activity_award);
      sKeys.put("layout/activity_base_web_0", R.layout.activity_base_web);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_picture_explain_0", R.layout.activity_picture_explain);
      sKeys.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_take_picture_0", R.layout.activity_take_picture);
      sKeys.put("layout/activity_treaty_list_0", R.layout.activity_treaty_list);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_media_pick_layout_0", R.layout.dialog_media_pick_layout);
      sKeys.put("layout/dialog_privacy_confirm_0", R.layout.dialog_privacy_confirm);
      sKeys.put("layout/dialog_redeem_code_0", R.layout.dialog_redeem_code);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/item_customer_layout_0", R.layout.item_customer_layout);
      sKeys.put("layout/item_inch_photo_layout_0", R.layout.item_inch_photo_layout);
      sKeys.put("layout/item_media_pick_0", R.layout.item_media_pick);
      sKeys.put("layout/item_order_layout_0", R.layout.item_order_layout);
      sKeys.put("layout/item_preview_bg_0", R.layout.item_preview_bg);
      sKeys.put("layout/item_product_layout_0", R.layout.item_product_layout);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_network_error_0", R.layout.layout_network_error);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
    }
  }
}
