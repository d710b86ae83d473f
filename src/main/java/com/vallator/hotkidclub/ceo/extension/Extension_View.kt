/*
 * View helpers of the pages: repeated-click guard, visibility, dp/sp sizes, window position and
 * edit-text focus; plus the call forms f(x, ...) of the extension helpers that pages call that way.
 */
package com.vallator.hotkidclub.ceo.extension

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

import okhttp3.RequestBody

/**
 * true when this view was clicked again within 500 ms; callers then drop the click.
 */
fun View.doubleClick(): Boolean = DoubleCLickUtils.isFastDoubleClick(this)

/**
 * true when this view was clicked again within time ms.
 */
fun View.doubleTimeClick(time: Long): Boolean = DoubleCLickUtils.isFastDoubleClick(this, time)

fun View.doubleTimeClick(time: Int): Boolean = doubleTimeClick(time.toLong())

@JvmName("doubleClickOf")
fun doubleClick(view: View): Boolean = view.doubleClick()

@JvmName("doubleTimeClickOf")
fun doubleTimeClick(view: View, time: Long): Boolean = view.doubleTimeClick(time)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

/**
 * dp to px, for example dp(12) on a density-2 screen gives 24f.
 */
fun dp(value: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/**
 * sp to px, following the user's font scale.
 */
fun sp(value: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics)

@JvmName("dpOf")
fun Number.dp(): Float = dp(this)

val Number.dp: Float
    get() = dp(this)

@JvmName("spOf")
fun Number.sp(): Float = sp(this)

/**
 * The view's top-left corner in its window, moved by offsetX and offsetY: [x, y].
 */
fun View.getWindowLocation(offsetX: Int = 0, offsetY: Int = 0): IntArray {
    val out = IntArray(2)
    getLocationInWindow(out)
    out[0] += offsetX
    out[1] += offsetY
    return out
}

/**
 * true when the field holds text other than blanks.
 */
fun TextView.editNotEmpty(): Boolean = text.toString().isNotBlank()

@JvmName("editNotEmptyOf")
fun editNotEmpty(textView: TextView): Boolean = textView.editNotEmpty()

/**
 * The field's number in the app's two-decimal form; text that is no number counts as 0.
 */
fun TextView.safeFormatString(): String = text.toString().trim().safeParseDouble().formatDouble2()

fun TextView.safeParseDouble(): Double = text.toString().trim().safeParseDouble()


/**
 * Focuses the field, puts the cursor at the end and opens the keyboard for it.
 */
fun EditText.requestEditFocus(inputMethodManager: InputMethodManager) {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    setSelection(text.length)
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("requestEditFocusOf")
fun requestEditFocus(editText: EditText, inputMethodManager: InputMethodManager) =
    editText.requestEditFocus(inputMethodManager)

fun EditText.clearEditFocus() {
    clearFocus()
}

/**
 * "a,b,,c" gives [a, b, c]; null or blank gives null.
 */
fun String?.splitImgUrl(): List<String>? =
    if (isNullOrBlank()) null else split(",").map { it.trim() }.filter { it.isNotEmpty() }

fun getEmptyBody(): RequestBody = emptyBody

fun Double?.formatMoney(): String = formatMoney(this)

fun Double?.formatDouble2(): String = formatDouble2(this)

@JvmName("formatMoneyOf")
fun formatMoney(value: Double?): String = value.formatMoney()

@JvmName("formatDouble2Of")
fun formatDouble2(value: Double?): String = value.formatDouble2()

fun <E> safeGet(list: List<E>?, position: Int): E? = list.safeGet(position)

fun saleSplit(price: String, isHotSale: Boolean): Map<String, Int> = price.saleSplit(isHotSale)

fun parse2targetNumsNumString(value: Int): String = value.parse2targetNumsNumString()

fun safeParseDouble(value: String): Double = value.safeParseDouble()

fun safeParseInt(value: String): Int = value.safeParseInt()

fun addSpannable(textView: TextView, name: CharSequence, resourceId: Int) = textView.addSpannable(name, resourceId)

fun addSpannable(textView: TextView, name: String, urlPath: String?) = textView.addSpannable(name, urlPath)

fun loadNetUrl(imageView: ImageView, urlStr: String?, placeHolder: Int = R.mipmap.default_loading) =
    imageView.loadNetUrl(urlStr, placeHolder)

fun loadCorner(imageView: ImageView, urlStr: String?, radius: Int, placeHolder: Int = R.mipmap.default_loading) =
    imageView.loadCorner(urlStr, radius, placeHolder)
