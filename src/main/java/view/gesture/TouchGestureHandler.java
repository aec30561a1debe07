/*
 * Turns one pointer's touch stream into drag and fling callbacks on a GestureListener, and wraps a
 * ScaleGestureDetector that reports pinch scale factors to the same listener. onTouchEvent must
 * see every event of a gesture in order: ACTION_DOWN starts a VelocityTracker, moves past the
 * touch slop become drags, and ACTION_UP turns a fast enough drag into a fling. Each call ends by
 * storing the index of the tracked pointer, which getPointerX and getPointerY read on the next
 * event.
 */
package view.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class TouchGestureHandler {

    /**
     * Id of the tracked pointer; reset to INVALID_POINTER_ID on up and cancel.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of the tracked pointer in the previous event, or -1 when that event lacks it.
     */
    public int activePointerIndex = 0;

    /**
     * Both come from ViewConfiguration in pixels scaled for the screen density.
     */
    public final float minFlingVelocity, touchSlop;
    public final ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;

    /**
     * Set once movement from the last point reaches touchSlop; cleared on each ACTION_DOWN.
     */
    public boolean isDragging;
    public float lastX, lastY;

    public GestureListener listener;

    public TouchGestureHandler(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                final float scaleFactor = detector.getScaleFactor();

                // Returning false leaves the event unhandled, so the detector keeps accumulating
                // span until it gets a usable factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                if (scaleFactor >= 0) {
                    TouchGestureHandler.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // No op
            }
        });
    }

    public void onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                // The index used here was stored after the previous event; if getX rejects it for
                // this event, getPointerX falls back to the first pointer.
                lastX = getPointerX(ev);
                lastY = getPointerY(ev);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(ev);
                final float y = getPointerY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                // lastX and lastY stay at the down point until dragging starts. Example: touchSlop
                // 8 with dx 6 and dy 6 gives about 8.49, so dragging starts and that whole first
                // delta goes to onDrag.
                if (isDragging) {
                    listener.onDrag(dx, dy);
                    // Update the last touch co-ords
                    lastX = x;
                    lastY = y;
                    // Only moves made while dragging feed the tracker, so the fling velocity
                    // ignores motion inside the slop.
                    if (velocityTracker != null)
                        velocityTracker.addMovement(ev);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // A tap that never reached the slop produces no fling.
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastX = getPointerX(ev);
                        lastY = getPointerY(ev);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(ev);
                        // With 1000 as the unit, velocities come out in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Example: vX -300 and vY 120 with minFlingVelocity 50 give a max of
                            // 300, so onFling(-300, 120) runs.
                            listener.onFling(vX, vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Example: an action of 0x0106 is ACTION_POINTER_UP for the pointer at index 1.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to index 1 if index 0 lifted
                    // and to index 0 otherwise, and lastX and lastY jump there so the next drag
                    // delta does not leap.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }
        // After up or cancel the id is invalid, so pointer id 0 is looked up instead.
        int pointerId = activePointerId;
        if (pointerId == MotionEvent.INVALID_POINTER_ID)
            pointerId = 0;

        activePointerIndex = ev.findPointerIndex(pointerId);
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * When getX rejects the stored index, the catch returns the first pointer's X instead.
     */
    public float getPointerX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    public float getPointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

}
