/*
 * Groups view reflection, a flow helper, collection-to-array copies and fixed attribute id arrays
 * behind one open class and its companion. setViewFlags rewrites part of a View's private
 * mViewFlags and caches the reflected Field in companion state shared by every instance, so later
 * calls reuse it. invokeSuspendSafely runs a FlowCollector action so that an earlier failure
 * travels with any new one. toObjectArray and toTypedArray copy a collection into an array,
 * trusting the iterator over size when the two disagree. The int arrays are plain lists of
 * attribute ids.
 */
package app.util

import android.util.Log
import android.view.View
import com.fg.zjz.R
import java.lang.reflect.Field
import kotlinx.coroutines.flow.FlowCollector

open class ViewUtils {

    /**
     * Clears the visibility bits of the view's private `mViewFlags` through reflection
     * and sets [viewFlags] in their place.
     */
    open fun setViewFlags(view: View, viewFlags: Int) {
        // The resolved flag is set even when the lookup fails, so a missing field is never
        // searched for again and later calls skip the write.
        if (!viewFlagsFieldResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldResolved = true
        }

        // An IllegalAccessException is swallowed, leaving the view's flags as they were.
        viewFlagsField?.let { field ->
            try {
                // Only bits 0xC of the old value are replaced, and viewFlags is ORed in unmasked.
                // For example, old 0x0D with viewFlags 0x04 gives 0x01 or 0x04 = 0x05.
                val oldFlags = field.getInt(view)
                // 0xC masks the visibility bits
                field.setInt(view, viewFlags or (oldFlags and 0xC.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    companion object {
        /**
         * Reflection cache read by setViewFlags. It stays null when mViewFlags is not found.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Records that the lookup has been tried, whether it succeeded or not.
         */
        @JvmField
        var viewFlagsFieldResolved = false

        /**
         * The one zero-length array that toObjectArray returns for empty input, so callers share
         * the same instance.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        /** Attributes of CardView. */
        @JvmField
        val CARD_VIEW_ATTRS = intArrayOf(
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                R.attr.cardBackgroundColor,
                R.attr.cardCornerRadius,
                R.attr.cardElevation,
                R.attr.cardMaxElevation,
                R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding,
                R.attr.contentPadding,
                R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft,
                R.attr.contentPaddingRight,
                R.attr.contentPaddingTop)
        /** Attributes of TitleBar. */
        @JvmField
        val TITLE_BAR_ATTRS = intArrayOf(
                R.attr.title_bar_backgroundResources,
                R.attr.title_bar_isLeftTextBold,
                R.attr.title_bar_isRightTextBold,
                R.attr.title_bar_isShowDividerView,
                R.attr.title_bar_isTitleTextBold,
                R.attr.title_bar_leftAndRightPadding,
                R.attr.title_bar_leftAndRightTextColor,
                R.attr.title_bar_leftAndRightTextSize,
                R.attr.title_bar_leftDrawable,
                R.attr.title_bar_leftDrawablePadding,
                R.attr.title_bar_leftMaxWidth,
                R.attr.title_bar_leftText,
                R.attr.title_bar_rightDrawable,
                R.attr.title_bar_rightDrawablePadding,
                R.attr.title_bar_rightMaxWidth,
                R.attr.title_bar_rightSecondaryDrawable,
                R.attr.title_bar_rightSecondaryText,
                R.attr.title_bar_rightText,
                R.attr.title_bar_show_left_text,
                R.attr.title_bar_show_right_SecondaryText,
                R.attr.title_bar_show_right_text,
                R.attr.title_bar_show_title_text,
                R.attr.title_bar_titleDividerColor,
                R.attr.title_bar_titleDrawable,
                R.attr.title_bar_titleDrawablePadding,
                R.attr.title_bar_titleMaxWidth,
                R.attr.title_bar_titleText,
                R.attr.title_bar_titleTextColor,
                R.attr.title_bar_titleTextSize)

        /**
         * Runs [action] on [collector]; if it throws, [cause] is attached to the thrown
         * exception before it is rethrown.
         */
        @JvmStatic
        suspend fun <T> invokeSuspendSafely(
            collector: FlowCollector<T>,
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                collector.action(cause)
            } catch (closeException: Throwable) {
                // Skips the call when cause is null or is the thrown exception itself, since
                // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
                if (cause != null && cause !== closeException) {
                    closeException.addSuppressed(cause)
                }
                // The action's exception propagates, not cause.
                throw closeException
            }
        }

        /**
         * Copies the collection into a fresh Array<Any?> in iteration order. Unlike toTypedArray,
         * it never writes into a caller's array.
         */
        @JvmStatic
        fun Collection<*>.toObjectArray(): Array<Any?> {
            // size only sets the starting capacity; the loop relies on the iterator for the real
            // count.
            val size = this.size
            if (size == 0) return EMPTY_ARRAY

            val iterator = iterator()
            // Covers a collection that reports a nonzero size but whose iterator is already
            // exhausted.
            if (!iterator.hasNext()) return EMPTY_ARRAY

            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i] = iterator.next()
                if (++i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about half: (3i+1) >>> 1, so i=4 gives 6 and i=1 gives 2. The
                    // unsigned shift keeps an overflowed product from turning negative.
                    var newSize = (i * 3 + 1).ushr(1)
                    // When growth overflows or does not exceed i, capacity jumps to Int.MAX_VALUE
                    // - 2. Once i has reached that cap, OutOfMemoryError is thrown instead.
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // With fewer elements than size, the array is trimmed. For example, size 5
                    // with 3 elements returns a length-3 array.
                    return result.copyOf(i)
                }
            }
        }

        /**
         * Fills array in iteration order when it can hold size elements, else fills a new array of
         * array's runtime component type.
         */
        @JvmStatic
        fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
            val size = this.size
            var validArray = array
            // On empty input the caller's array is returned with index 0 nulled, marking where the
            // content ends.
            if (size == 0) {
                if (validArray.isNotEmpty()) {
                    validArray[0] = null
                }
                return validArray
            }

            val iterator = iterator()
            if (!iterator.hasNext()) {
                if (validArray.isNotEmpty()) {
                    validArray[0] = null
                }
                return validArray
            }

            // The reflective array keeps the caller's component type, so storing an element not of
            // that type throws ArrayStoreException.
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= validArray.size) validArray else java.lang.reflect.Array.newInstance(
                validArray.javaClass.componentType,
                size
            ) as Array<Any?>

            var i = 0
            while (true) {
                result[i] = iterator.next()
                // If the iterator fills result exactly, it is returned with no null marker. If the
                // iterator yields more, result grows by the same rule as toObjectArray, and the
                // caller's array is then filled but not returned.
                if (++i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When filling the caller's array, a null is written right after the last
                    // element and the rest is left untouched. For example, 3 elements into a
                    // length-10 array set indices 0-2 and null index 3. An array made here is
                    // trimmed instead.
                    return if (result === validArray) {
                        validArray[i] = null
                        validArray
                    } else {
                        result.copyOf(i)
                    }
                }
            }
        }

        /** Attributes of a color state list item. */
        @JvmField
        val COLOR_ATTRS =
                intArrayOf(
                        android.R.attr.color,
                        android.R.attr.alpha,
                        android.R.attr.lStar,
                        R.attr.alpha,
                        R.attr.lStar)

        /**
         * Seven app attribute ids, with no platform ids alongside them, unlike FONT_FAMILY_ATTRS.
         */
        @JvmField
        val FONT_PROVIDER_ATTRS =
                intArrayOf(
                        R.attr.fontProviderAuthority,
                        R.attr.fontProviderCerts,
                        R.attr.fontProviderFetchStrategy,
                        R.attr.fontProviderFetchTimeout,
                        R.attr.fontProviderPackage,
                        R.attr.fontProviderQuery,
                        R.attr.fontProviderSystemFontFamily)

        /**
         * Holds platform and app ids for font, fontStyle, fontVariationSettings, fontWeight and
         * ttcIndex, in two groups ordered differently.
         */
        @JvmField
        val FONT_FAMILY_ATTRS =
                intArrayOf(
                        android.R.attr.font,
                        android.R.attr.fontWeight,
                        android.R.attr.fontStyle,
                        android.R.attr.ttcIndex,
                        android.R.attr.fontVariationSettings,
                        R.attr.font,
                        R.attr.fontStyle,
                        R.attr.fontVariationSettings,
                        R.attr.fontWeight,
                        R.attr.ttcIndex)

        /**
         * Twelve platform ids only, with no app attributes.
         */
        @JvmField
        val GRADIENT_ATTRS = intArrayOf(
                        android.R.attr.startColor,
                        android.R.attr.endColor,
                        android.R.attr.type,
                        android.R.attr.centerX,
                        android.R.attr.centerY,
                        android.R.attr.gradientRadius,
                        android.R.attr.tileMode,
                        android.R.attr.centerColor,
                        android.R.attr.startX,
                        android.R.attr.startY,
                        android.R.attr.endX,
                        android.R.attr.endY)


        /**
         * Two platform ids, color first and offset second.
         */
        @JvmField
        val GRADIENT_COLOR_STOP_ATTRS = intArrayOf(
                        android.R.attr.color, android.R.attr.offset)
    }
}
