// Replaces CropIwa's com.steelkiwi.cropiwa.config.CropIwaOverlayConfig (library not served): the
// crop frame's settings; apply() redraws the view with them.
package com.steelkiwi.cropiwa.config;

import android.view.View;

import com.steelkiwi.cropiwa.AspectRatio;

public class CropIwaOverlayConfig {
    private final View view;
    private AspectRatio aspectRatio;

    public CropIwaOverlayConfig(View view) {
        this.view = view;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public void apply() {
        view.invalidate();
    }
}
