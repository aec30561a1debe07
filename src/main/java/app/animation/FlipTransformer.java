/*
 * Builds the flip path on the camera, scaled by offset times position.
 */
package app.animation;

public final class FlipTransformer extends BaseTransformer {
    @Override
    public final void applyTransform(PathBuilder camera, float position, float offset) {
        camera.begin((float) (offset * position), 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0d));
        double d2 = (float) offset;
        double d3 = (float) position;
        // Since sin 90° is 1 and sin 0° is 0, an offset of 2 and a position of 0.5 give lineTo(1,
        // 0).
        camera.lineTo((float) (d2 * sin * d3), (float) (d2 * Math.sin(Math.toRadians(0.0d)) * d3));
    }
}
