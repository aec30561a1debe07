/*
 * Lets an animator treat one alpha value as a property of a ViewGroup by applying it to every
 * direct child and keeping the last value in a view tag.
 */
package ui.anim;

import android.util.Property;
import android.view.ViewGroup;

import com.fg.zjz.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final ChildrenAlphaProperty instance = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Float get(ViewGroup object) {
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Returns 1, fully opaque, when no value has been set yet.
        return alpha != null ? alpha : 1f;
    }

    @Override
    public final void set(ViewGroup object, Float value) {
        float alpha = value;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        // Only current direct children change; children added later keep their own alpha.
        for (int i = 0, count = object.getChildCount(); i < count; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
