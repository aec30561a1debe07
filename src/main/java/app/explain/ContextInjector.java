package app.explain;

import app.context.ObservableListener;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

public final class ContextInjector implements ObservableListener {
    public final InjectedDataBindingActivity activity;

  public ContextInjector(InjectedDataBindingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void inject() {
    final InjectedDataBindingActivity activity = this.activity;
    // The flag is set before injecting, so any later context-available callback for the same
    // activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      final ExplainComponent component =
              (ExplainComponent) activity.generatedComponent();
      // Throws ClassCastException unless the activity is a PictureExplainActivity.
      PictureExplainActivity explainActivity = (PictureExplainActivity) activity;
      component.inject();
    }
  }
}
