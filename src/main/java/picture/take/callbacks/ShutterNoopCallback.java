/*
 * A shared shutter callback that does nothing, passed to takePicture where a ShutterCallback is
 * expected.
 */
package picture.take.callbacks;

import android.hardware.Camera;

public final class ShutterNoopCallback implements Camera.ShutterCallback {
   public static final ShutterNoopCallback INSTANCE = new ShutterNoopCallback();

   @Override
   public final void onShutter() {
   }
}
