/*
 * Checks PhotoSizeFragment's two ways of opening PictureExplainActivity with an InchPhoto under
 * the INCH_TYPE extra. One is tapping a preset row; the other is typing a width and height and
 * pressing the button. explainedSize reads the next started activity, checks its target and
 * returns that extra.
 */
package com.fg.zjz.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fg.zjz.entity.InchPhoto;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.OneInchBaseBinding;
import app.photosize.PhotoSizeFragment;

@RunWith(RobolectricTestRunner.class)
public class PhotoSizeFragmentTest {

    private static InchPhoto explainedSize(PhotoSizeFragment fragment) {
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PictureExplainActivity.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra("INCH_TYPE");
    }

    @Test
    public void presetRowOpensExplainWithThatSize() {
        PhotoSizeFragment fragment = FragmentHostActivity.host(new PhotoSizeFragment());
        RecyclerView list = fragment.getBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The list has six rows; the row at position 1 carries 419 by 579 pixels and a sizesW of
        // 35.
        assertEquals(6, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        InchPhoto size = explainedSize(fragment);
        assertEquals(419, size.getInchWidth());
        assertEquals(579, size.getInchHeight());
        assertEquals(35, size.getSizesW());
    }

    @Test
    public void customSizeNeedsBothFieldsThenOpensExplainWithThosePixels() throws Exception {
        PhotoSizeFragment fragment = FragmentHostActivity.host(new PhotoSizeFragment());
        OneInchBaseBinding binding = fragment.getBinding();
        binding.picWidthEt.setText("");
        binding.picHeightTv.setText("500");
        // With the width empty, the button only shows the prompt toast and starts nothing.
        binding.titleTv.performClick();
        assertTrue(ShadowToast.showedToast("请输入像素宽高"));
        assertEquals(null, shadowOf(fragment.requireActivity()).getNextStartedActivity());

        // leaving the empty field restores its default
        binding.picWidthEt.getOnFocusChangeListener().onFocusChange(binding.picWidthEt, false);
        // 295 is the default the width field falls back to, so the button now has both values.
        assertEquals("295", binding.picWidthEt.getText().toString());
        Thread.sleep(600); // the button drops taps within 500 ms of the last (wall clock)
        binding.titleTv.performClick();

        InchPhoto size = explainedSize(fragment);
        assertEquals(295, size.getInchWidth());
        assertEquals(500, size.getInchHeight());
        // A custom size carries the pixel values from the fields and a sizesW of 0.
        assertEquals(0, size.getSizesW());
    }
}
