package base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A view built from layoutId: once inflated from XML it inflates the layout, binds its views, then
 * reads the attributes listed in attrInts (each one present goes to applyAttribute with its index),
 * then sets listeners. This runs after the subclass's own properties are initialized.
 */
abstract class AttrView(context: Context, private val attrs: AttributeSet?) : FrameLayout(context, attrs) {

    abstract val layoutId: Int

    abstract val attrInts: IntArray

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(layoutId, this, true)
        bindViews()
        loadAttributes(context, attrs)
        setListeners()
        onBindComplete()
    }

    open fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, attrInts)
        for (i in 0 until a.indexCount) {
            applyAttribute(a.getIndex(i), a)
        }
        a.recycle()
    }

    abstract fun applyAttribute(attr: Int, a: TypedArray)

    abstract fun bindViews()

    abstract fun setListeners()

    abstract fun onBindComplete()
}
