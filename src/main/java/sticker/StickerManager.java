/*
 * Places stickers on a layout. Adding one first locks the most recently added sticker if it is
 * still unlocked. It then creates a StickerView centred on the layout, attaches it, appends it to
 * stickerViews and makes it the current sticker.
 */
package sticker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.z_2;

import java.util.ArrayList;

import stickerlistener.OnStickerClickListener;
import stickermodel.StickerItem;
import stickerview.StickerView;

public final class StickerManager {
   public static final ArrayList<StickerItem> allStickers = new ArrayList();
   public StickerView currentSticker;
   public ArrayList history = new ArrayList();
   public ArrayList stickerViews = new ArrayList();

   public final void addSticker(final Context context, final z_2 manager, final String thumb, final ViewGroup layout) {
      // lock the previously added sticker before placing a new one
      if (this.stickerViews.size() > 0 && !((StickerView)this.stickerViews.get(this.stickerViews.size() - 1)).locked) {
         ((StickerView)this.stickerViews.get(this.stickerViews.size() - 1)).lock();
      }

      // The centre is half the layout's current size, e.g. 1080 by 1920 gives 540 and 960; before
      // the layout is measured, both are 0.
      StickerView sticker = new StickerView(context, thumb, layout.getWidth() / 2, layout.getHeight() / 2);
      sticker.setOnStickerClickListener(new OnStickerClickListener() {
      });
      layout.addView(sticker);
      this.currentSticker = sticker;
      this.stickerViews.add(sticker);
   }
}
