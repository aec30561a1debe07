/*
 * Builds a title bar view from R.layout.view_title_bar with a left, a title, a right and a
 * secondary right checked text view, plus a divider and a background view. loadAttributes reads
 * the theme's actionBarSize into actionBarHeight and then passes the XML attributes to the base
 * class. applyAttribute maps each TitleBar styleable entry onto those child views, so bindViews
 * must have assigned the lateinit views before any attribute is applied. The chainable setters
 * follow the same rule as the attributes: a slot stays shown while it has text or its icon, and is
 * hidden once both are gone. setListeners sends clicks on the four text views to the optional
 * TitleBarListener.
 */
package com.fg.zjz.widget.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import base.AttrView
import com.fg.zjz.App
import com.fg.zjz.R
import app.ext.singleClick
import app.util.ViewUtils

/**
 * Combines a layout-backed view with styleable attributes; every child reference below is filled
 * by bindViews, and touching one earlier throws UninitializedPropertyAccessException.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : AttrView(context, attrs) {

    /**
     * Receives the four click callbacks; while it is null, clicks are still consumed but nothing
     * happens.
     */
    var listener: TitleBarListener? = null

    var titleLayout: RelativeLayout? = null

    /**
     * Pixel height of the theme's actionBarSize, read once in loadAttributes; it stays 0 when the
     * theme does not define it, and setStatusBarHeight adds it to the height it is given.
     */
    private var actionBarHeight = 0

    /**
     * Background view behind the bar; setStatusBarHeight resizes it, and both the color setters
     * and the backgroundResources attribute paint it.
     */
    private lateinit var mStatusBarBackground: View
    lateinit var statusBarView: View

    private lateinit var mTitleCtv: AppCompatCheckedTextView
    private lateinit var mLeftCtv: AppCompatCheckedTextView
    private lateinit var mRightCtv: AppCompatCheckedTextView
    private lateinit var mRightSecondaryCtv: AppCompatCheckedTextView

    /**
     * Read-only accessors expose the text views so callers can restyle them directly;
     * applyAttribute and the setters go through these accessors too.
     */
    val titleCtv: AppCompatCheckedTextView
        get() = mTitleCtv
    val leftCtv: AppCompatCheckedTextView
        get() = mLeftCtv
    val rightCtv: AppCompatCheckedTextView
        get() = mRightCtv
    val rightSecondaryCtv: AppCompatCheckedTextView
        get() = mRightSecondaryCtv


    lateinit var dividerView:View

    override val layoutId: Int
        get() = R.layout.view_title_bar


    // attr is the index of the attribute within attrInts
    override fun applyAttribute(
        attr: Int,
        a: TypedArray
    ) {
        // Dimension defaults below follow one pattern, value times scaledDensity plus 0.5
        // truncated to an int, which rounds sp to pixels; at scaledDensity 3 the 3 sp default
        // gives 9.5, truncated to 9 px.
        when (attr) {
            R.styleable.TitleBar_title_bar_isTitleTextBold -> titleCtv.paint.typeface = createTypeface(a.getBoolean(attr, true))
            // A title icon is placed at the end position (index 2). Without an icon, the title is
            // hidden only if its text is empty too, so a text-only title survives a null drawable.
            R.styleable.TitleBar_title_bar_titleDrawable -> {
                val titleDrawable = a.getDrawable(attr)
                if (titleDrawable == null) {
                    titleCtv.setCompoundDrawables(null, null, null, null)
                    if (TextUtils.isEmpty(titleCtv.text)) {
                        setTitleVisible(false)
                    }
                } else {
                    // setCompoundDrawables draws nothing for a drawable with empty bounds, so the
                    // bounds are set to the intrinsic size first.
                    titleDrawable.setBounds(
                        0,
                        0,
                        titleDrawable.intrinsicWidth,
                        titleDrawable.intrinsicHeight
                    )
                    titleCtv.setCompoundDrawables(null, null, titleDrawable, null)
                    setTitleVisible(true)
                }
            }
            R.styleable.TitleBar_title_bar_titleDrawablePadding -> titleCtv.compoundDrawablePadding = a.getDimensionPixelSize(
                attr, (3 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            )
            // Default maximum width is 184 sp, for example 184 × 2 + 0.5 = 368 px at scaledDensity
            // 2.
            R.styleable.TitleBar_title_bar_titleMaxWidth -> titleCtv.maxWidth = a.getDimensionPixelSize(
                attr, (184 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            )
            R.styleable.TitleBar_title_bar_titleText -> setTitleText(a.getText(attr))
            R.styleable.TitleBar_title_bar_titleTextColor -> titleCtv.setTextColor(a.getColorStateList(attr))
            // The size is already in pixels, so the text size uses COMPLEX_UNIT_PX; passing it as
            // sp would scale it a second time. At scaledDensity 2.75 the 16 sp default gives 44.5,
            // truncated to 44 px.
            R.styleable.TitleBar_title_bar_titleTextSize -> titleCtv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(
                    attr, (16 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                ).toFloat()
            )
            R.styleable.TitleBar_title_bar_show_title_text -> setTitleVisible(a.getBoolean(attr, true))


            R.styleable.TitleBar_title_bar_show_right_text -> setRightVisible(a.getBoolean(attr, false))
            R.styleable.TitleBar_title_bar_show_right_SecondaryText -> setRightSecondaryVisible(a.getBoolean(attr, false))
            R.styleable.TitleBar_title_bar_show_left_text -> setLeftVisible(a.getBoolean(attr, true))
            // Text and icon decide visibility together. If this empty text is handled before the
            // icon, the view is hidden for a moment, and the leftDrawable branch shows it again.
            // The final state therefore does not depend on attribute order.
            R.styleable.TitleBar_title_bar_leftText -> {
                val text = a.getText(attr)
                if (TextUtils.isEmpty(text)) {
                    leftCtv.text = ""
                    // Index 0 is the start slot, where leftDrawable and setLeftIcon put the left
                    // icon.
                    if (leftCtv.compoundDrawables[0] == null) {
                        setLeftVisible(false)
                    }
                } else {
                    leftCtv.text = text
                    setLeftVisible(true)
                }
            }
            R.styleable.TitleBar_title_bar_isLeftTextBold -> leftCtv.paint.typeface = createTypeface(a.getBoolean(attr, false))
            R.styleable.TitleBar_title_bar_leftDrawable -> {
                val leftDrawable = a.getDrawable(attr)
                if (leftDrawable == null) {
                    leftCtv.setCompoundDrawables(null, null, null, null)
                    if (TextUtils.isEmpty(leftCtv.text)) {
                        setLeftVisible(false)
                    }
                } else {
                    leftDrawable.setBounds(
                        0,
                        0,
                        leftDrawable.intrinsicWidth,
                        leftDrawable.intrinsicHeight
                    )
                    leftCtv.setCompoundDrawables(leftDrawable, null, null, null)
                    setLeftVisible(true)
                }
            }
            R.styleable.TitleBar_title_bar_leftDrawablePadding -> leftCtv.compoundDrawablePadding = a.getDimensionPixelSize(
                attr, (3 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            )
            R.styleable.TitleBar_title_bar_leftMaxWidth -> leftCtv.maxWidth = a.getDimensionPixelSize(
                attr, (90 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            )
            // One size is applied to all three side views, so the left and right buttons cannot be
            // sized apart through XML.
            R.styleable.TitleBar_title_bar_leftAndRightTextSize -> {
                val leftTextSize = a.getDimensionPixelSize(
                    attr,
                    (12 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                ).toFloat()

                leftCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
                rightCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
                rightSecondaryCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
            }
            R.styleable.TitleBar_title_bar_leftAndRightTextColor -> {

                val leftTextColor = a.getColorStateList(attr)
                leftCtv.setTextColor(leftTextColor)
                rightCtv.setTextColor(leftTextColor)
                rightSecondaryCtv.setTextColor(leftTextColor)
            }
            // Padding is split unevenly. With the 15 sp default at scaledDensity 2 (30 px), the
            // left view gets 30 on both sides, the right view gets 15 start and 30 end, and the
            // secondary view gets 15 on each side.
            R.styleable.TitleBar_title_bar_leftAndRightPadding -> {
                val horizontalPadding = a.getDimensionPixelSize(
                    attr,
                    (15 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                )
                leftCtv.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                rightCtv.setPadding(horizontalPadding / 2, 0, horizontalPadding, 0)
                rightSecondaryCtv.setPadding(horizontalPadding / 2, 0, horizontalPadding / 2, 0)
            }
            R.styleable.TitleBar_title_bar_rightText -> setRightText(a.getText(attr))
            // Both right-hand views share one maximum width, 90 sp by default.
            R.styleable.TitleBar_title_bar_rightMaxWidth -> {
                val rightTextMaxWidth = a.getDimensionPixelSize(
                    attr, (90 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                )
                rightCtv.maxWidth = rightTextMaxWidth
                rightSecondaryCtv.maxWidth = rightTextMaxWidth
            }
            // The right icon goes to the end slot (index 2), the same slot setRightText checks
            // before hiding the view.
            R.styleable.TitleBar_title_bar_rightDrawable -> {
                val rightDrawable = a.getDrawable(attr)
                if (rightDrawable == null) {
                    rightCtv.setCompoundDrawables(null, null, null, null)
                    if (TextUtils.isEmpty(rightCtv.text)) {
                        setRightVisible(false)
                    }
                } else {
                    rightDrawable.setBounds(
                        0,
                        0,
                        rightDrawable.intrinsicWidth,
                        rightDrawable.intrinsicHeight
                    )
                    rightCtv.setCompoundDrawables(null, null, rightDrawable, null)
                    setRightVisible(true)
                }
            }
            R.styleable.TitleBar_title_bar_rightDrawablePadding -> {
                rightCtv.compoundDrawablePadding = a.getDimensionPixelSize(
                    attr, (3 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                )
                rightSecondaryCtv.compoundDrawablePadding = a.getDimensionPixelSize(
                    attr, (3 * App.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                )
            }
            // The secondary right button uses the same text-or-icon visibility rule, keyed on its
            // end drawable slot.
            R.styleable.TitleBar_title_bar_rightSecondaryDrawable -> {
                val rightSecondaryDrawable = a.getDrawable(attr)
                if (rightSecondaryDrawable == null) {
                    rightSecondaryCtv.setCompoundDrawables(null, null, null, null)
                    if (TextUtils.isEmpty(rightSecondaryCtv.text)) {
                        setRightSecondaryVisible(false)
                    }
                } else {
                    rightSecondaryDrawable.setBounds(
                        0,
                        0,
                        rightSecondaryDrawable.intrinsicWidth,
                        rightSecondaryDrawable.intrinsicHeight
                    )
                    rightSecondaryCtv.setCompoundDrawables(null, null, rightSecondaryDrawable, null)
                    setRightSecondaryVisible(true)
                }
            }
            R.styleable.TitleBar_title_bar_rightSecondaryText -> {
                val text = a.getText(attr)
                if (TextUtils.isEmpty(text)) {
                    rightSecondaryCtv.text = ""
                    if (rightSecondaryCtv.compoundDrawables[2] == null) {
                        setRightSecondaryVisible(false)
                    }
                } else {
                    rightSecondaryCtv.text = text
                    setRightSecondaryVisible(true)
                }
            }
            // Boldness is read twice with the same default, so both right-side views always end up
            // with the same typeface.
            R.styleable.TitleBar_title_bar_isRightTextBold -> {
                rightCtv.paint.typeface = createTypeface(a.getBoolean(attr, false))
                rightSecondaryCtv.paint.typeface = createTypeface(a.getBoolean(attr, false))
            }


            R.styleable.TitleBar_title_bar_isShowDividerView -> {
                dividerView.visibility = if (a.getBoolean(attr, false)) VISIBLE else GONE
            }
            // Falls back to the transparent color resource when the value cannot be read.
            R.styleable.TitleBar_title_bar_titleDividerColor -> {
                dividerView.setBackgroundColor(
                    a.getColor(
                        attr,
                        ContextCompat.getColor(context, R.color.transparent)
                    )
                )
            }
            // -1 is the "no resource" default. Only a resolved resource id replaces the
            // background, so a missing reference leaves the layout's own background in place.
            R.styleable.TitleBar_title_bar_backgroundResources -> {
                val titleBackgroundId = a.getResourceId(attr, -1)
                if (titleBackgroundId != -1) {
                    mStatusBarBackground.setBackgroundResource(titleBackgroundId)
                }
            }


        }
    }


    /**
     * Supplies the attribute set that the base class hands to applyAttribute.
     */
    override val attrInts: IntArray
        get() = ViewUtils.TITLE_BAR_ATTRS

    /**
     * Reads actionBarSize from the theme before delegating, so actionBarHeight is ready whenever
     * setStatusBarHeight is called later. The TypedArray is recycled at once because it is a
     * pooled resource.
     */
    override fun loadAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Obtained without attrs, so only the theme's actionBarSize is read and the XML tag cannot
        // override it.
        val a =
            context.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        actionBarHeight = a.getDimension(0, 0F).toInt()
        a.recycle()
        super.loadAttributes(context, attrs)
    }

    /**
     * Only fills view references; it sets no text or visibility, so the layout's defaults hold
     * until attributes or setters change them.
     */
    override fun bindViews() {

        this.mLeftCtv = findViewById(R.id.ctv_title_bar_left)
        this.mRightCtv = findViewById(R.id.ctv_title_bar_right)
        this.mRightSecondaryCtv = findViewById(R.id.ctv_title_bar_right_secondary)
        this.mTitleCtv = findViewById(R.id.ctv_title_bar_title)
        this.mStatusBarBackground=findViewById(R.id.title_background_resources)
        this.statusBarView=findViewById(R.id.status_bar)
        this.dividerView=findViewById(R.id.divider_view)


        titleLayout = findViewById(R.id.title_layout)
    }

    override fun onBindComplete() {

    }

    /**
     * Each click goes through singleClick to the matching listener method. The listener is read at
     * click time, so it can be set or replaced after setup.
     */
    override fun setListeners() {
        leftCtv.singleClick {
            listener?.onLeftClick()
        }
        titleCtv.singleClick {
            listener?.onTitleClick()
        }
        rightCtv.singleClick {
            listener?.onRightClick()
        }
        rightSecondaryCtv.singleClick {
            listener?.onRightSecondaryClick()
        }
    }

    /**
     * Maps a boolean flag to one of the two default system typefaces; the caller writes the result
     * into a view's paint.
     */
    private fun createTypeface(bold: Boolean): Typeface {
        return if (bold) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

    /**
     * Empty text clears the label. If an end icon is still present, the method returns early and
     * keeps the current visibility; otherwise it hides the view. Non-empty text always shows it.
     * Returns this for chaining.
     */
    fun setRightText(text: CharSequence?): TitleBar {
        var hasRight = true
        if (TextUtils.isEmpty(text)) {
            rightCtv.text = ""
            if (rightCtv.compoundDrawables[2] != null) {
                return this
            }
            hasRight = false
        } else {
            rightCtv.text = text
        }
        return setRightVisible(hasRight)
    }

    /**
     * Runtime version of the leftDrawable attribute: a null icon hides the view only when the text
     * is also empty, while any icon is sized to its intrinsic bounds and shown.
     */
    fun setLeftIcon(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            leftCtv.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(leftCtv.text)) {
                setLeftVisible(false)
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            leftCtv.setCompoundDrawables(drawable, null, null, null)
            setLeftVisible(true)
        }
        return this
    }

    /**
     * Sets the background height to the given height plus the action bar height. For example, 72 +
     * 168 makes it 240 px. Only the existing layout params object is changed, so the new height
     * appears on the next layout pass.
     */
    fun setStatusBarHeight(statusBarHeight: Int): TitleBar {
        val layoutParams = mStatusBarBackground.layoutParams
        layoutParams.height = statusBarHeight + actionBarHeight
        return this
    }

    /**
     * Same rule as setRightText, applied to the title and its end icon; an icon-only title keeps
     * its visibility when the text is cleared.
     */
    fun setTitleText(text: CharSequence?): TitleBar {
        var hasTitle = true
        if (TextUtils.isEmpty(text)) {
            titleCtv.text = ""
            if (titleCtv.compoundDrawables[2] != null) {
                return this
            }
            hasTitle = false
        } else {
            titleCtv.text = text
        }
        return setTitleVisible(hasTitle)
    }

    /**
     * The visibility setters use GONE rather than INVISIBLE, so a hidden slot frees its space for
     * its siblings. Each returns this so calls can be chained.
     */
    fun setLeftVisible(show: Boolean): TitleBar {
        leftCtv.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun setRightVisible(show: Boolean): TitleBar {
        rightCtv.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun setRightSecondaryVisible(show: Boolean): TitleBar {
        rightSecondaryCtv.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun setTitleVisible(show: Boolean): TitleBar {
        titleCtv.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Takes a color int, not a resource id.
     */
    fun setDividerViewBgColor(color: Int) {
        dividerView.setBackgroundColor(color)
    }

    /**
     * Expects one of the View visibility constants, passed through unchanged.
     */
    fun setDividerViewVisibility(visibility: Int) {
        dividerView.visibility = visibility
    }

    /**
     * Paints only the background view; statusBarView keeps its own color.
     */
    fun setStatusBarColor(color: Int) {
        mStatusBarBackground.setBackgroundColor(color)
    }

    /**
     * Paints both statusBarView and the background view, so the two areas always show one color.
     */
    fun setTitleBarBackground(color: Int) {
        statusBarView.setBackgroundColor(color)
        mStatusBarBackground.setBackgroundColor(color)
    }

    /**
     * Implemented by the hosting screen; each method is called from the matching view's
     * singleClick handler in setListeners.
     */
    interface TitleBarListener {
        /**
         * 左按钮点击
         */
        fun onLeftClick()

        /**
         * 标题点击
         */
        fun onTitleClick()

        /**
         * 右按钮点击
         */
        fun onRightClick()

        /**
         * 右侧第二按钮点击
         */
        fun onRightSecondaryClick()
    }

}
