package app.ui;

import com.fg.zjz.ui.order.detail.OrderDetailActivity;

import app.util.ToastUtils;

/**
 * Main-thread step posted by a background task, chosen by kind. Kind 2: the order detail's photo
 * was saved to the gallery, so it says so and offers the redeem dialog.
 */
public final class PhotoSavedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PhotoSavedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ToastUtils.show("保存成功");
            ((OrderDetailActivity) target).showRedeemDialog();
        }
    }
}
