package cn.droidlover.xdroidmvp.util.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * An image loaded by Glide from url (anything Glide loads) and drawn centred on the text's centre
 * line. It takes no room until the image arrives; then the TextView is laid out again with it.
 */
class GlideImageSpan(val view: TextView, val url: Any) : ReplacementSpan() {

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var requestOption = RequestOptions()
    private var drawable: Drawable? = null
    private var requested = false

    fun setRequestOption(requestOption: RequestOptions): GlideImageSpan {
        this.requestOption = requestOption
        return this
    }

    /**
     * The image's size in pixels; 0 keeps the loaded size.
     */
    fun setDrawableSize(width: Int, height: Int = width): GlideImageSpan {
        drawableWidth = width
        drawableHeight = height
        return this
    }

    private fun getDrawable(): Drawable? {
        if (drawable == null && !requested) {
            requested = true
            val width = if (drawableWidth > 0) drawableWidth else Target.SIZE_ORIGINAL
            val height = if (drawableHeight > 0) drawableHeight else Target.SIZE_ORIGINAL
            Glide.with(view).load(url).apply(requestOption)
                .into(object : CustomTarget<Drawable>(width, height) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val w = if (drawableWidth > 0) drawableWidth else resource.intrinsicWidth
                        val h = if (drawableHeight > 0) drawableHeight else resource.intrinsicHeight
                        resource.setBounds(0, 0, w, h)
                        drawable = resource
                        // lay the text out again, now with the image's width
                        view.text = view.text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = getDrawable()?.bounds ?: return 0
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val imageHeight = bounds.height()
            if (imageHeight > fontHeight) {
                val extra = (imageHeight - fontHeight) / 2
                fm.ascent = fontMetrics.ascent - extra
                fm.descent = fontMetrics.descent + (imageHeight - fontHeight - extra)
            } else {
                fm.ascent = fontMetrics.ascent
                fm.descent = fontMetrics.descent
            }
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.width()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable() ?: return
        val fontMetrics = paint.fontMetricsInt
        val centerY = y + (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.save()
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
