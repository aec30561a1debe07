/*
 * Builds and updates a button's layered background. updateInternalBackground creates a
 * RippleDrawable and installs it on the button. The ripple wraps an inset two-layer stack, a
 * surface stroke over a tinted, filled background, and is bounded by a mask. The getters find
 * layers in that stack by index, so setShapeAppearance, updateTintColors and updatePadding change
 * the installed drawables in place. Each getter returns null until the background has been built.
 * The fields hold the tint, stroke, inset and ripple settings that the next rebuild reads.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import app.animation.InnerShapeDrawable;
import app.animation.MaterialShapeDrawable;
import app.animation.ShapeAppearanceModel;

import color.ApiConfig;

import com.fg.zjz.R;
import com.google.android.material.button.MaterialButton;

import compat.ViewSupport;

import ripple.RippleUtils;

public final class MaterialButtonHelper {

    public boolean checked;
    public RippleDrawable rippleDrawable;
    /**
     * Insets around the layer stack inside the ripple; updatePadding shifts the padding to match
     * any change in them.
     */
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;
    public ColorStateList backgroundTint;

    /**
     * Null leaves the drawable's default tint mode.
     */
    public PorterDuff.Mode tintMode;

    public boolean useSurfaceColor = false;
    public int strokeWidth;
    public ColorStateList strokeColor;

    public boolean initialized = false;
    public boolean hasBorder = false;

    public int cornerRadius;
    public int elevation;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable rippleMask;

    public ShapeAppearanceModel shapeAppearance;

    public final MaterialButton button;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Reads layer 2 of the ripple when it has more than two layers, otherwise layer 1; returns
     * null when no ripple is built or it has a single layer.
     */
    public final InnerShapeDrawable getStrokeShape() {
        InnerShapeDrawable shapeDrawable = null;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            LayerDrawable layerDrawable = rippleDrawable;
            shapeDrawable = (InnerShapeDrawable) (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
        }
        return shapeDrawable;
    }

    // surface == true gives the surface stroke layer, false the background layer
    public final MaterialShapeDrawable getMaterialShape(boolean surface) {
        MaterialShapeDrawable shapeDrawable = null;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Layer 0 of the ripple is the InsetDrawable, whose inner LayerDrawable holds the
            // surface stroke at index 0 and the background at index 1, the order built in
            // updateInternalBackground.
            shapeDrawable = (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        }
        return shapeDrawable;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        // Stored first so a later rebuild uses the new model; the updates below only touch layers
        // already built.
        this.shapeAppearance = shapeAppearance;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getStrokeShape() != null) {
            getStrokeShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        int paddingStart = ViewSupport.RelativePadding.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int rtlAwarePaddingEnd = ViewSupport.RelativePadding.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        // Insets are stored before the rebuild so the new InsetDrawable uses them.
        insetBottom = newInsetBottom;
        insetTop = newInsetTop;
        if (!initialized) {
            updateInternalBackground();
        }
        // Shifts padding by the inset change so the content stays put: top padding 10 with old
        // inset 6 and new inset 4 becomes 10 + 4 - 6 = 8.
        ViewSupport.RelativePadding.setPaddingRelative(button, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, rtlAwarePaddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        MaterialButton button = this.button;
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        backgroundDrawable.setTintList(this.backgroundTint);
        MaterialButton materialButton = this.button;
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            backgroundDrawable.setTintMode(tintMode);
        }
        int strokeWidth = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundDrawable.setStroke(strokeWidth, colorStateList);
        MaterialShapeDrawable surfaceStrokeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Transparent fill: this layer only draws a stroke, in the surface color when
        // useSurfaceColor is set and transparent (0) otherwise.
        surfaceStrokeDrawable.setTint(0);
        int surfaceStrokeWidth = this.strokeWidth;
        boolean useSurfaceColor = this.useSurfaceColor;
        surfaceStrokeDrawable.setStroke(surfaceStrokeWidth, useSurfaceColor ? ApiConfig.getColor(this.button, R.attr.colorSurface) : 0);
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        this.rippleMask = maskDrawable;
        // The mask only has to be opaque to bound the ripple; -1 is opaque white.
        maskDrawable.setTint(-1);
        ColorStateList sanitizeRippleColor = RippleUtils.sanitizeRippleColor(this.rippleColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceStrokeDrawable, backgroundDrawable});
        ColorStateList rippleColorList = sanitizeRippleColor;
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        RippleDrawable drawable = new RippleDrawable(rippleColorList, new InsetDrawable(layerDrawable, left, top, right, bottom), this.rippleMask);
        // Assigned before the elevation step because getMaterialShape reads through this field.
        this.rippleDrawable = drawable;
        materialButton.setInternalBackground(drawable);
        final MaterialShapeDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setElevation(this.elevation);
        }
    }

    public final void updateTintColors() {
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        MaterialShapeDrawable surfaceShape = getMaterialShape(true);
        if (materialShape != null) {
            materialShape.setStroke(this.strokeWidth, this.strokeColor);
            // The surface stroke is refreshed only when the background layer exists. It uses the
            // same width and the same surface-or-transparent choice as a full rebuild.
            if (surfaceShape != null) {
                int strokeWidth = this.strokeWidth;
                int strokeColorCompat;
                boolean useSurfaceColor = this.useSurfaceColor;
                if (!useSurfaceColor) {
                    strokeColorCompat = 0;
                } else {
                    strokeColorCompat = ApiConfig.getColor(button, R.attr.colorSurface);
                }
                surfaceShape.setStroke(strokeWidth, strokeColorCompat);
            }
        }
    }
}
