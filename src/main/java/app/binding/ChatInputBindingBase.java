/*
 * Keeps the chat input views that the subclass passes in: a RecyclerView, an EditText and a
 * TextView. Each is held as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.TextView sendTv;

    public ChatInputBindingBase(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.EditText inputEdit
        , @NonNull android.widget.TextView sendTv
        ) {
        // No observable local fields are passed, so nothing held here can trigger a rebind by
        // itself.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.inputEdit = inputEdit;
        this.sendTv = sendTv;
    }
}
