package picture.take.callbacks;

import contextaware.ObservableListener;

import com.fg.zjz.ui.picture.take.TakePictureActivity;

public final class HiltActivityInjector implements ObservableListener {
   public final InjectableBindingActivity activity;

   public HiltActivityInjector(final InjectableBindingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable() {
      InjectableBindingActivity bind = this.activity;
      // The injected flag makes injection run at most once per activity, however often the context
      // becomes available.
      if (!bind.injected) {
         bind.injected = true;
         // The generated component is cast to Injectable; inject() itself takes no activity
         // argument.
         Injectable injector = (Injectable) bind.generatedComponent();
         // the injected activity must be a TakePictureActivity
         TakePictureActivity target = (TakePictureActivity) bind;
         injector.inject();
      }
   }
}
