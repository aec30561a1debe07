package picture.take.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import take.TakePictureInjector;

import com.fg.zjz.ui.picture.take.TakePictureActivity;

public final class TakePictureActivityInjector implements OnContextAvailableListener {
   public final HiltTakePictureActivity activity;

   public TakePictureActivityInjector(final HiltTakePictureActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltTakePictureActivity bind = this.activity;
      // The injected flag makes injection run at most once per activity, however often the context
      // becomes available.
      if (!bind.injected) {
         bind.injected = true;
         // The generated component is cast to the screen's injector, which is handed the activity.
         TakePictureInjector injector = (TakePictureInjector) bind.generatedComponent();
         // the injected activity must be a TakePictureActivity
         TakePictureActivity target = (TakePictureActivity) bind;
         injector.injectTakePicture(target);
      }
   }
}
