/*
 * Blends two packed ARGB colors for property animations. Alpha is interpolated directly; red,
 * green and blue are raised to a 2.2 power to approximate linear light, blended, then converted
 * back.
 */
package ui.anim;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    /**
     * Exponent applied to each 0 to 1 color channel before blending, with its inverse applied
     * after.
     */
    private static final double GAMMA_APPROXIMATION = 2.2;

    public static final ArgbEvaluator instance = new ArgbEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (int) startValue;
        // Shifting and masking with 0xff pulls out one 8-bit channel; for 0x80FF0000, alpha is
        // 0x80 = 128, giving 128/255 ≈ 0.502.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, GAMMA_APPROXIMATION);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, GAMMA_APPROXIMATION);
        float startB = (float) Math.pow(((startInt) & 0xff) / 255.0f, GAMMA_APPROXIMATION);

        int endInt = (int) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, GAMMA_APPROXIMATION);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, GAMMA_APPROXIMATION);
        float endB = (float) Math.pow(((endInt) & 0xff) / 255.0f, GAMMA_APPROXIMATION);

        // Interpolate in linear color space
        float a = (endA - startA) * fraction + startA;
        // A fraction of 0 gives the start channel and 1 gives the end; red from 0 to 255 at 0.5 is
        // linear 0.5, which converts back to 0.5^(1/2.2) × 255 ≈ 186 rather than 128.
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;

        a = a * 255.0f;
        r = (float) Math.pow(r, 1.0 / GAMMA_APPROXIMATION) * 255.0f;
        g = (float) Math.pow(g, 1.0 / GAMMA_APPROXIMATION) * 255.0f;
        b = (float) Math.pow(b, 1.0 / GAMMA_APPROXIMATION) * 255.0f;

        // Each channel is rounded and shifted back into place; an alpha above 127 sets the sign
        // bit, so the result can be a negative int.
        return Math.round(a) << 24
                | Math.round(r) << 16
                | Math.round(g) << 8
                | Math.round(b);
    }
}
