package app.callback;

import callback.Callback;

/**
 * The success state of a status layout: it shows the page's own content.
 */
public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
