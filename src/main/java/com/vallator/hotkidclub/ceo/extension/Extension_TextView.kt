/*
 * Kotlin extensions on TextView that set its text with an inline image taken from a resource or
 * loaded by Glide from a URL, underline it in a resource colour, turn phone-number-shaped digit
 * runs into links that call a number on click, place a compound drawable on one side, and show a
 * formatted price. Each function acts only on its receiver view and keeps no state between calls.
 */
package com.vallator.hotkidclub.ceo.extension

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import android.widget.TextView
import java.util.regex.Pattern

/**
 * 添加图片span
 */
fun TextView.addSpannable(name: CharSequence, resourceId: Int) {
    // A resource id of -1 means no image, so the plain name is shown with no span.
    if (resourceId == -1) {
        this.text = name
    } else{
        // The image span is attached through a one-space string passed to addSpan.
        this.text = name.addSpan(
                " ",
                listOf(CenterImageSpan(context, resourceId))
        )
    }
}

fun TextView.addSpannable(name: String, urlPath: String?) {
    if (urlPath == null) {
        this.text = name
        return
    }

    // The text is set only once Glide delivers the drawable, so until then the view keeps whatever
    // text it had. A null URL shows just the name at once.
    Glide.with(context)
            .load(urlPath)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val width: Int = resource.minimumWidth
                    val height: Int = resource.minimumHeight
                    // For example, a 60x30 drawable with dp(15) = 45 px gives 45 / 30 * 60 = 90 px
                    // wide.
                    val newHeight: Float = dp(15)
                    // 按图片宽高比缩放到15dp高
                    val newWidth: Float = newHeight / height * width
                    // The "[晕]" placeholder is put before name and then swapped by replaceSpan for
                    // the sized image span, so the image shows before the name.
                    val span: CharSequence = "[晕] $name".replaceSpan("[晕]") {
                        CenterImageSpan(drawable = resource).setDrawableSize(newWidth.toInt(), newHeight.toInt())
                    }
                    this@addSpannable.text = span
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the target, the image is dropped and the plain name is
                    // shown.
                    this@addSpannable.text = name
                }
            })
}

/**
 * 下划线并更改下划线颜色
 */
fun TextView.setUnderLine(colorId: Int) {
    // Both settings go straight onto the view's Paint rather than into spans, so they cover the
    // whole text.
    paint.isUnderlineText = true
    paint.color = ContextCompat.getColor(context, colorId)
}

/**
 * 识别电话号码，点击后拨打
 */
fun TextView.pattern() {
    linksClickable = true
    // This matches an 11-digit run, 3 digits-8 digits, or 4 digits-7 digits. The empty scheme
    // string makes the matched text itself the link URL.
    LinkifyCompat.addLinks(
            this,
            Pattern.compile("\\d{11}|\\d{3}-\\d{8}|\\d{4}-\\d{7}"), ""
    )
    // The listener covers the whole view and passes the full trimmed text, not only the matched
    // number, to callPhone.
    setOnClickListener {
        Utils.getInstance().callPhone(it, text.toString().trim())
    }
}

/**
 * 设置文字四周的图片
 */
fun TextView.setDrawable(res: Int, orientation: Int = 0) {
    // A res of 0 clears all four compound drawables.
    if (res == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = ContextCompat.getDrawable(context, res)
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Orientations 0 to 3 map to left, top, right and bottom. Any other value leaves the
        // current drawables unchanged.
        when (orientation) {
            0 -> setCompoundDrawables(drawable, null, null, null)
            1 -> setCompoundDrawables(null, drawable, null, null)
            2 -> setCompoundDrawables(null, null, drawable, null)
            3 -> setCompoundDrawables(null, null, null, drawable)
        }
    }
}

/**
 * 价格样式显示（¥ 符号与两位小数，未登录时只显示符号）
 */
fun TextView.setStyleValue(value: Double) {
    text = Utils.getInstance().formatPrice(value, 11)
}
