/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout): a horizontal tab strip whose children are the
 * tabs. One tab is selected at a time: a tap, setCurrentItem, the default index or a linked pager
 * selects it, marks the child selected (so selector backgrounds follow), optionally recolours text
 * tabs, draws an indicator under it and calls the configured onSelectIndexChange. Tabs wider than
 * the strip scroll sideways. Badges set by updateTabBadge are drawn at a tab's top-right corner.
 */
package com.angcyo.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /** Holds the selection callback set through [configTabLayoutConfig]. */
    val tabLayoutConfig = DslTabLayoutConfig()

    /** Index selected when the tabs are laid out and none is selected yet. */
    private var tabDefaultIndex = 0

    /** When true every tab gets the same width, sharing the strip's width. */
    var itemIsEquWidth = false

    /**
     * When true the tabs share the strip's width equally as long as their own widths fit in it;
     * tabs too wide to fit keep their own widths and scroll.
     */
    var itemAutoEquWidth = false

    var drawIndicator = true
    var indicatorColor = 0xFF416FFC.toInt()
    var indicatorHeight = dp(3f)
    /** Indicator width in px; 0 or less makes it as wide as the tab's content. */
    var indicatorWidth = 0
    var indicatorRadius = dp(1.5f).toFloat()

    /** Text colours applied to TextView tabs; null leaves the tab's own colours alone. */
    var tabSelectColor: Int? = null
    var tabDeselectColor: Int? = null
    var tabEnableTextBold = false

    /** The selected tab, or -1 when none is. */
    val currentItemIndex: Int
        get() = selectedIndex

    private var selectedIndex = -1
    private var viewPagerDelegate: ViewPagerDelegate? = null
    private val badges = HashMap<Int, String>()
    /** Text colours text tabs came with, put back when no deselect colour is set. */
    private val ownTextColors = HashMap<View, ColorStateList>()
    private var contentWidth = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textAlign = Paint.Align.CENTER
        textSize = 9f * resources.displayMetrics.scaledDensity
    }
    private val rect = RectF()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        setWillNotDraw(false)
        if (attrs != null) {
            val reader = attrReader(context)
            val a = reader.obtain(context, attrs)
            tabDefaultIndex = a.getInt(reader.index("tab_default_index"), tabDefaultIndex)
            itemIsEquWidth = a.getBoolean(reader.index("tab_item_is_equ_width"), itemIsEquWidth)
            drawIndicator = a.getBoolean(reader.index("tab_draw_indicator"), drawIndicator)
            indicatorColor = a.getColor(reader.index("tab_indicator_color"), indicatorColor)
            indicatorHeight = a.getDimensionPixelSize(reader.index("tab_indicator_height"), indicatorHeight)
            indicatorWidth = a.getDimensionPixelSize(reader.index("tab_indicator_width"), indicatorWidth)
            indicatorRadius = a.getDimension(reader.index("tab_indicator_radius"), indicatorRadius)
            if (a.hasValue(reader.index("tab_select_color"))) {
                tabSelectColor = a.getColor(reader.index("tab_select_color"), 0)
            }
            if (a.hasValue(reader.index("tab_deselect_color"))) {
                tabDeselectColor = a.getColor(reader.index("tab_deselect_color"), 0)
            }
            tabEnableTextBold = a.getBoolean(reader.index("tab_enable_text_bold"), tabEnableTextBold)
            a.recycle()
        }
    }

    /** Runs [config] on the tab layout's config, e.g. to set onSelectIndexChange. */
    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    /** Links a pager: selecting a tab moves the pager, and the pager's page selects the tab. */
    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        val index = delegate.onGetCurrentItem()
        if (index in 0 until childCount && index != selectedIndex) {
            setCurrentItem(index, notify = false)
        }
    }

    /**
     * Sets the default tab. When that tab already exists it is selected at once, with the
     * selection callback (fromUser false); otherwise it is selected when the tabs are laid out.
     */
    fun setTabDefaultIndex(index: Int) {
        tabDefaultIndex = index
        if (index in 0 until childCount) {
            setCurrentItem(index)
        }
    }

    /**
     * Selects the tab at [index]. Selecting the selected tab again is a reselect. With [notify]
     * the config's onSelectIndexChange gets the old index, the new selection, the reselect flag
     * and [fromUser]; a linked pager follows either way. Out-of-range indexes are ignored.
     */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = selectedIndex
        val reselect = from == index
        selectedIndex = index
        updateTabStates()
        scrollToTab(index)
        invalidate()
        if (notify) {
            tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
        }
        viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
    }

    /** Called by a pager delegate when its page changes. */
    fun onPageSelected(position: Int) {
        if (position != selectedIndex) {
            setCurrentItem(position, notify = true, fromUser = true)
        }
    }

    /**
     * Shows [badgeText] at the top-right corner of tab [index]; an empty text draws a dot and null
     * removes the badge.
     */
    fun updateTabBadge(index: Int, badgeText: String?) {
        if (badgeText == null) badges.remove(index) else badges[index] = badgeText
        invalidate()
    }

    private fun updateTabStates() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == selectedIndex
            child.isSelected = selected
            if (child is TextView) {
                val color = if (selected) tabSelectColor else tabDeselectColor
                if (color != null) {
                    child.setTextColor(color)
                } else if (tabSelectColor != null) {
                    ownTextColors[child]?.let { child.setTextColor(it) }
                }
                if (tabEnableTextBold) {
                    child.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
    }

    private fun scrollToTab(index: Int) {
        val child = getChildAt(index) ?: return
        if (width == 0) return
        val maxScroll = max(0, contentWidth - width)
        val target = child.left + child.width / 2 - width / 2
        scrollTo(target.coerceIn(0, maxScroll), 0)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is TextView) ownTextColors[child] = child.textColors
        updateTabStates()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        ownTextColors.remove(child)
        if (selectedIndex >= childCount) selectedIndex = -1
        badges.keys.removeAll { it >= childCount }
        if (childCount == 0) {
            selectedIndex = -1
            scrollTo(0, 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val padH = paddingLeft + paddingRight
        val padV = paddingTop + paddingBottom
        val tabs = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        val share = if (tabs.isNotEmpty() && widthMode != MeasureSpec.UNSPECIFIED) {
            (widthSize - padH) / tabs.size
        } else -1
        val equWidth = itemIsEquWidth || (itemAutoEquWidth && share > 0 && tabs.sumOf { child ->
            val lp = child.layoutParams as LayoutParams
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            child.measuredWidth + lp.leftMargin + lp.rightMargin
        } <= widthSize - padH)

        var maxHeight = 0
        for (child in tabs) {
            val lp = child.layoutParams as LayoutParams
            val margins = lp.leftMargin + lp.rightMargin
            val childWidthSpec = when {
                share > 0 && (equWidth || lp.width == ViewGroup.LayoutParams.MATCH_PARENT) ->
                    MeasureSpec.makeMeasureSpec(max(0, share - margins), MeasureSpec.EXACTLY)
                lp.width >= 0 -> MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            val availHeight = max(0, heightSize - padV - lp.topMargin - lp.bottomMargin)
            val childHeightSpec = when {
                lp.height >= 0 -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                heightMode == MeasureSpec.EXACTLY && lp.height == ViewGroup.LayoutParams.MATCH_PARENT ->
                    MeasureSpec.makeMeasureSpec(availHeight, MeasureSpec.EXACTLY)
                heightMode == MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                else -> MeasureSpec.makeMeasureSpec(availHeight, MeasureSpec.AT_MOST)
            }
            child.measure(childWidthSpec, childHeightSpec)
            maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }

        val measuredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(heightSize, maxHeight + padV)
            else -> maxHeight + padV
        }
        // tabs that fill the height are measured again once the strip's height is known
        if (heightMode != MeasureSpec.EXACTLY) {
            for (child in tabs) {
                val lp = child.layoutParams as LayoutParams
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    val h = max(0, measuredHeight - padV - lp.topMargin - lp.bottomMargin)
                    child.measure(
                        MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                    )
                }
            }
        }

        contentWidth = padH + tabs.sumOf { it.measuredWidth + (it.layoutParams as LayoutParams).let { lp -> lp.leftMargin + lp.rightMargin } }
        val measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(widthSize, contentWidth)
            else -> contentWidth
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        val innerHeight = b - t - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            x += lp.leftMargin
            val space = innerHeight - lp.topMargin - lp.bottomMargin - child.measuredHeight
            val top = paddingTop + lp.topMargin + when (lp.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> space
                else -> space / 2
            }
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
        val maxScroll = max(0, contentWidth - width)
        if (scrollX > maxScroll) scrollTo(maxScroll, 0)
        if (selectedIndex !in 0 until childCount && childCount > 0) {
            setCurrentItem(tabDefaultIndex.coerceIn(0, childCount - 1))
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val selected = getChildAt(selectedIndex)
        if (drawIndicator && selected != null && indicatorHeight > 0) {
            val contentW = selected.width - selected.paddingLeft - selected.paddingRight
            val w = if (indicatorWidth > 0) indicatorWidth else max(contentW, selected.width / 3)
            val cx = selected.left + selected.width / 2f
            rect.set(cx - w / 2f, (height - paddingBottom - indicatorHeight).toFloat(), cx + w / 2f, (height - paddingBottom).toFloat())
            paint.color = indicatorColor
            canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint)
        }
        for ((index, text) in badges) {
            val child = getChildAt(index) ?: continue
            if (child.visibility != View.VISIBLE) continue
            paint.color = 0xFFFA2C19.toInt()
            if (text.isEmpty()) {
                val radius = dp(3.5f).toFloat()
                canvas.drawCircle(child.right - radius * 2, child.top + radius * 2, radius, paint)
            } else {
                val h = dp(14f).toFloat()
                val w = max(h, badgeTextPaint.measureText(text) + dp(8f))
                rect.set(child.right - w, child.top.toFloat(), child.right.toFloat(), child.top + h)
                canvas.drawRoundRect(rect, h / 2, h / 2, paint)
                val baseline = rect.centerY() - (badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2
                canvas.drawText(text, rect.centerX(), baseline, badgeTextPaint)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (canScroll() && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                dragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && canScroll() && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    val maxScroll = max(0, contentWidth - width)
                    val target = (scrollX + (lastX - event.x)).toInt().coerceIn(0, maxScroll)
                    scrollTo(target, 0)
                }
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    val index = tabIndexAt(event.x + scrollX, event.y)
                    if (index >= 0) setCurrentItem(index, notify = true, fromUser = true)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    /**
     * Tabs that handle clicks themselves keep their events, so a tap on one is seen here on its
     * way down and selects it too.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP && !dragging &&
            abs(ev.x - downX) <= touchSlop && abs(ev.y - downY) <= touchSlop
        ) {
            val index = tabIndexAt(ev.x + scrollX, ev.y)
            if (index >= 0 && getChildAt(index).isClickable) {
                setCurrentItem(index, notify = true, fromUser = true)
            }
        }
        return handled
    }

    private fun canScroll() = contentWidth > width

    private fun tabIndexAt(x: Float, y: Float): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE && x >= child.left && x < child.right && y >= child.top && y < child.bottom) {
                return i
            }
        }
        return -1
    }

    private fun dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = when (p) {
        is LayoutParams -> LayoutParams(p)
        is MarginLayoutParams -> LayoutParams(p)
        else -> LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /** Layout params of one tab: size, margins and vertical gravity within the strip. */
    class LayoutParams : FrameLayout.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: LayoutParams) : super(source as FrameLayout.LayoutParams)
    }

    private companion object {
        private var reader: AttrReader? = null

        fun attrReader(context: Context): AttrReader = reader ?: AttrReader(
            context,
            "tab_default_index", "tab_item_is_equ_width", "tab_draw_indicator", "tab_indicator_color",
            "tab_indicator_height", "tab_indicator_width", "tab_indicator_radius", "tab_select_color",
            "tab_deselect_color", "tab_enable_text_bold"
        ).also { reader = it }
    }
}
