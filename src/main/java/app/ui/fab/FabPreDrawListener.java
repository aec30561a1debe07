/*
 * Before each draw, copies the rotation of the view held in w into the field p when they differ,
 * then calls u().
 */
package app.ui.fab;

import android.view.ViewTreeObserver;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.d_2 fab;

    public FabPreDrawListener(com.google.android.material.floatingactionbutton.d_2 fabImpl) {
        this.fab = fabImpl;
    }

    // Keeps the stored rotation in sync with the view's rotation.
    @Override
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.d_2 fabImpl = this.fab;
        float rotation = fabImpl.w.getRotation();
        // Only a change triggers u(), so an unchanged frame costs one float comparison.
        if (fabImpl.p != rotation) {
            fabImpl.p = rotation;
            fabImpl.u();
        }
        // Returning true lets the draw pass go ahead.
        return true;
    }
}
