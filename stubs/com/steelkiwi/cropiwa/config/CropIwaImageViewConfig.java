// Replaces CropIwa's com.steelkiwi.cropiwa.config.CropIwaImageViewConfig (library not served): the
// image's zoom, 0 (image just covers the frame) to 1 (largest); apply() redraws the view with it.
package com.steelkiwi.cropiwa.config;

import android.view.View;

public class CropIwaImageViewConfig {
    private final View view;
    private float scale;

    public CropIwaImageViewConfig(View view) {
        this.view = view;
    }

    public float getScale() {
        return scale;
    }

    public CropIwaImageViewConfig setScale(float scale) {
        this.scale = Math.max(0f, Math.min(1f, scale));
        return this;
    }

    public void apply() {
        view.invalidate();
    }
}
