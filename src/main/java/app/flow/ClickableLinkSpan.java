/*
 * Styles a clickable run of text and forwards each click to a callback. Drawing keeps the default
 * link paint, replaces the colour unless it is -1, sets underlining from the flag and removes any
 * shadow.
 */
package app.flow;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function1<View, Unit> onClick;
    public final int color;
    public final boolean underlined;

    public ClickableLinkSpan(Function1 onClick, int color) {
        super();

        this.onClick = onClick;
        this.color = color;
        // Always false here, so spans built with this constructor draw without an underline.
        this.underlined = false;

    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.onClick.invoke(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // -1 keeps the colour set by super.updateDrawState. Since -1 is also opaque white
        // (0xFFFFFFFF), white cannot be chosen.
        if (this.color != -1) {
            textPaint.setColor(this.color);
        }
        textPaint.setUnderlineText(this.underlined);
        textPaint.clearShadowLayer();
    }
}
