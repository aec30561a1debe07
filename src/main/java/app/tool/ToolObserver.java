/*
 * Observer shared by two ToolFragment values and chosen by kind. Kind 0 closes the progress dialog
 * opened after a file pick, and any other kind shows the received Bitmap.
 */
package app.tool;

import android.app.Dialog;
import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

public final class ToolObserver implements Observer<Object> {
    public final ToolFragment fragment;
    public final int kind;

    public ToolObserver(ToolFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                var fragment = this.fragment;
                Dialog progressDialog = fragment.progressDialog;
                // FilePickCallback must have set progressDialog before this value changes.
                progressDialog.dismiss();
                break;
            default:
                Bitmap bitmap = (Bitmap) value;
                this.fragment.getBinding().imageView.setImageBitmap(bitmap);
                break;
        }
    }



}
