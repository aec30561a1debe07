/*
 * One listener class serves several views of ToolFragment and picks its action from the kind given
 * at construction.
 */
package app.tool;

import android.util.Log;
import android.view.View;

import app.ui.base.BaseBottomSheetFragment;

public final class ToolClickListener implements View.OnClickListener {
    public final ToolFragment fragment;
    public final int kind;

    public ToolClickListener(ToolFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kind 0 takes the bottom sheet held by selectDialog and shows it on the activity's
            // fragment manager under the tag media_pick.
            case 0:
                var fragment = this.fragment;
                Log.e("TAG", "setListener: ");
                BaseBottomSheetFragment bottomSheet = fragment.selectDialog.getValue();
                var fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                bottomSheet.show(fragmentManager, "media_pick");
                break;
            default:
                fragment = this.fragment;
                fragment.getViewModel();
                break;
        }


    }

}
