/*
 * Inflates two real layouts through DataBindingUtil and checks the bindings it returns. The tests
 * check that view fields are the views in the tree and that the root carries the binding as its
 * dataBinding tag. They also check that setting variables and then calling executePendingBindings
 * updates the views. Bindings apply lazily, so executePendingBindings has to run before any view
 * is read.
 */
package com.fg.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ProductItemBinding;
import app.binding.RotatingIconBinding;

import com.fg.zjz.entity.Product;

/** Real layouts bound through DataBindingUtil and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void productRowShowsProduct() {
        ProductItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_product_layout, null, false);
        // The field and findViewById agree, and the root's tag points back to this same binding.
        assertSame(binding.getRoot().findViewById(R.id.chooseIv), binding.chooseIv);
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));

        // A price of 250 is expected to read ¥2.5, that is the value divided by 100.
        binding.setProduct(new Product(0, 250, "一寸", "电子版", true));
        binding.executePendingBindings();
        assertEquals("一寸", binding.nameTv.getText().toString());
        assertEquals("电子版", binding.mboundView2.getText().toString());
        assertEquals("¥2.5", binding.priceTv.getText().toString());
    }

    @Test
    public void taggedViewIsBoundWhenAttached() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the inflated root becomes parent's first child.
        RotatingIconBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(((ViewGroup) binding.getRoot()).getChildAt(0), binding.rotatingIv);

        // After spinning is set and the bindings run, the icon view carries an animation.
        binding.setSpinning(true);
        binding.executePendingBindings();
        assertNotNull(binding.rotatingIv.getAnimation());
    }
}
