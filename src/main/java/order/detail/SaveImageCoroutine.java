/*
 * Coroutine body that saves a picture to the shared image collection. It inserts a new MediaStore
 * entry typed image/png and copies the given stream into it in 1024-byte chunks. It then posts
 * PhotoSavedRunnable to the UI thread. create and invoke build a fresh instance sharing the same
 * activity and stream, then run the body, which has no suspension point.
 */
package order.detail;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.fg.zjz.ui.order.detail.OrderDetailActivity;

import app.ui.PhotoSavedRunnable;
import app.util.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.FileInputStream;
import java.io.OutputStream;

@DebugMetadata(c = "com.fg.zjz.ui.order.detail.OrderDetailActivity$saveImage29$2", f = "OrderDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailActivity activity;
    public final FileInputStream stream;

    public SaveImageCoroutine(OrderDetailActivity activity, FileInputStream stream, Continuation<? super SaveImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveImageCoroutine(this.activity, this.stream, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveImageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, so a failed resumption never
            // touches the media store.
            ResultKt.throwOnFailure(result);
            ContentResolver contentResolver = this.activity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null URI means no entry was created; a toast is shown, a log entry is written
            // under the "core" tag, and the coroutine ends normally.
            if (uri == null) {
                ToastUtils.showToast("保存失败");
                ToastUtils.log("保存失败！", "core");
                return Unit.INSTANCE;
            }
            OutputStream output = this.activity.getContentResolver().openOutputStream(uri);
            // copies the picture into the new media entry; both streams are always closed afterwards
            Throwable failure = null;
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // A read of -1 marks the end of the stream, and each write sends exactly the
                    // bytes read. For example, a 2500-byte file goes out as 1024, 1024 and 452
                    // bytes.
                    int read = this.stream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    if (output == null) {
                        continue;
                    }
                    output.write(buffer, 0, read);
                }
                Activity activity = this.activity;
                // This runs only after the whole copy succeeds, since any exception skips it.
                activity.runOnUiThread(new PhotoSavedRunnable(activity, 2));
            } catch (Throwable th) {
                // Recording the failure lets closeFinally attach any close error to it as a
                // suppressed exception instead of masking it.
                failure = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(this.stream, failure);
                CloseableKt.closeFinally(output, failure);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original exception unwrapped, letting checked exceptions such as
            // IOException leave invokeSuspend without being declared.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
