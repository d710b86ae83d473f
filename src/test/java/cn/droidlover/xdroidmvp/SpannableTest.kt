package cn.droidlover.xdroidmvp

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.test.core.app.ApplicationProvider
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpannableTest {

    @Test
    fun addSpan_coloursOnlyTheAppendedPart_andReplaceSpanMatchesTheTokenLiterally() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val text = "本单最高可用".setSpan(ColorSpan("#98989A"))
            .addSpan("明细", arrayOf(ColorSpan("#416FFC"), StyleSpan(1)))
            .addSpan("[晕]")
            .replaceSpan("[晕]") { CenterImageSpan(context, R.drawable.xdroid_img_loading).setDrawableSize(6, 10) }
        val spanned = text as Spanned

        assertEquals("本单最高可用明细[晕]", text.toString())
        val colours = spanned.getSpans(0, text.length, ColorSpan::class.java)
        assertEquals(2, colours.size)
        val detail = colours.first { it.foregroundColor == Color.parseColor("#416FFC") }
        assertEquals(6, spanned.getSpanStart(detail))
        assertEquals(8, spanned.getSpanEnd(detail))
        assertEquals(1, spanned.getSpans(6, 8, StyleSpan::class.java).size)
        // the whole "[晕]" token carries the image, not just the character inside the brackets
        val image = spanned.getSpans(0, text.length, CenterImageSpan::class.java).single()
        assertEquals(8, spanned.getSpanStart(image))
        assertEquals(11, spanned.getSpanEnd(image))
    }
}
