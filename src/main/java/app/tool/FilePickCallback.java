/*
 * Handles a file-pick result by showing the first file's path, storing the file in the fragment's
 * view model, starting a load of it and showing a blocking progress dialog.
 */
package app.tool;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.ToastUtils;

public final class FilePickCallback extends Lambda<Unit> implements Function2<Integer, List<? extends File>, Unit> {
    public final ToolFragment fragment;

    public FilePickCallback(ToolFragment fragment) {
        super(2);
        this.fragment = fragment;
    }


    @Override
    public Unit invoke(Integer code, List<? extends File> files) {
        // An empty list gives null, so nothing happens, and the integer code is never read.
        File file = CollectionsKt.firstOrNull(files);
        if (file != null) {
            ToastUtils.show(file.getAbsolutePath() + " path");
            fragment.getViewModel().getFile().setValue(file);
            fragment.getViewModel().load(file.getPath());
            // The dialog cannot be cancelled and is kept on the fragment so that ToolObserver's
            // kind 0 can dismiss it later.
            fragment.progressDialog = ProgressDialog.show(fragment.requireActivity(), "", "推理中...", false, false);
        }
        return Unit.INSTANCE;
    }
}
