package view.gesture;

/**
 * Told of the gestures TouchGestureHandler recognizes.
 */
public interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);

    void onDrag(float dx, float dy);

    void onFling(float velocityX, float velocityY);
}
