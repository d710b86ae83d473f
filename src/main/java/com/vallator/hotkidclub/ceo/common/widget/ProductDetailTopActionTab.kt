/*
 * Keeps a product-detail tab strip in step with a RecyclerView's vertical scroll offset, in both
 * directions. The host feeds the current offset into onMovedY, which picks the tab whose section
 * threshold the offset has passed, then notifies a CoordinatorLayout behavior and an optional
 * callback. Tab taps go the other way: the tab's threshold becomes a relative smoothScrollBy on
 * the weakly held RecyclerView, measured from the last offset kept in dySum. The thresholds must
 * be filled first, through the setters or caculateThreshold, and initTab must build the tabs. The
 * tab set and the move handler depend on the gift flag and on LocalUserInfoManager's user checks.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.TopBannerComponent
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import java.lang.ref.WeakReference

class ProductDetailTopActionTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.view_product_detail_top_action_tab, context, attrs, defStyleAttr) {

    /**
     * Holds the last offset given to a move handler. It is overwritten each time, not accumulated,
     * and scrollToPosition measures its relative scrolls from it.
     */
    private var dySum = 0

    /**
     * Supplies section offsets on demand; caculateThreshold reads all five in one pass.
     */
    interface CaculateThreshold {

        /**
         * The banner view: onMovedYB compares the offset with its bottom edge and casts it to
         * TopBannerComponent to pause video.
         */
        fun bannerViewThreshold(): View?

        fun productThreshold(): Int

        fun detailThreshold(): Int

        fun standardThreshold(): Int

        fun guessYouLikeThreshold(): Int
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access must not race across threads. If
     * the layout lacks the id, this is null and every tab operation is skipped.
     */
    private val common_tab_layout: CommonTabLayout? by lazy(LazyThreadSafetyMode.NONE) { findViewById<CommonTabLayout>(R.id.common_tab_layout) }

    private val mTitlesSmall = arrayOf("商品", "详情")

    private val mTitlesB_Gift = arrayOf("商品", "详情")

    private val mTitlesC_Gift = arrayOf("商品", "详情", "规格")

    private val mTitlesB = arrayOf("商品", "详情", "推荐")

    private val mTitlesC = arrayOf("商品", "详情", "规格", "推荐")

    /**
     * Filled by the initTab variants and passed to setTabData; the selection handlers read tab
     * positions in the same order as the title arrays.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private var caculateThreshold: CaculateThreshold? = null

    private var bannerViewThreshold: View? = null

    private var productThreshold = 0

    private var detailThreshold = 0

    private var standardThreshold = 0

    private var guessYouLikeThreshold = 0

    /**
     * Runs after each handled move, with the same offset the handler received.
     */
    private var onMoveCallBack: ((dy: Int) -> Unit)? = null

    private var label = ""

    /**
     * Held weakly so this view does not keep the list alive; once the reference is cleared, tab
     * taps no longer scroll.
     */
    private var recyclerView: WeakReference<RecyclerView>? = null

    /**
     * Set by initTab; onMovedY reads it to choose a gift or non-gift move handler.
     */
    private var isGift = false

    fun getCaculateThreshold() = caculateThreshold

    fun setCaculateThreshold(caculateThreshold: CaculateThreshold?) {
        this.caculateThreshold = caculateThreshold
    }

    fun getBannerViewThreshold() = bannerViewThreshold

    fun setBannerViewThreshold(bannerViewThreshold: View?) {
        this.bannerViewThreshold = bannerViewThreshold
    }

    fun getProductThreshold() = productThreshold

    fun setProductThreshold(productThreshold: Int) {
        this.productThreshold = productThreshold
    }

    fun getDetailThreshold() = detailThreshold

    fun setDetailThreshold(detailThreshold: Int) {
        this.detailThreshold = detailThreshold
    }

    fun getStandardThreshold() = standardThreshold

    fun setStandardThreshold(standardThreshold: Int) {
        this.standardThreshold = standardThreshold
    }

    fun getGuessYouLikeThreshold() = guessYouLikeThreshold

    fun setGuessYouLikeThreshold(guessYouLikeThreshold: Int) {
        this.guessYouLikeThreshold = guessYouLikeThreshold
    }

    fun setOnMoveCallBack(onMoveCallBack: ((dy: Int) -> Unit)?) {
        this.onMoveCallBack = onMoveCallBack
    }

    fun getOnMoveCallBack() = this.onMoveCallBack

    fun setRecyclerView(recyclerView: WeakReference<RecyclerView>?) {
        this.recyclerView = recyclerView
    }

    fun getRecyclerView() = this.recyclerView

    /**
     * Copies a snapshot of every provider value into the fields. With no provider nothing changes,
     * and later provider changes are not seen until this runs again.
     */
    fun caculateThreshold() {
        caculateThreshold?.let {
            bannerViewThreshold = it.bannerViewThreshold()
            productThreshold = it.productThreshold()
            detailThreshold = it.detailThreshold()
            standardThreshold = it.standardThreshold()
            guessYouLikeThreshold = it.guessYouLikeThreshold()
        }
    }

    /**
     * Gift products get the two-tab gift set whatever the user type. Otherwise small-B users get
     * two tabs and everyone else gets three.
     */
    fun initTab(isGift: Boolean = false) {
        this.isGift = isGift
        mTabEntities.clear()
        if (isGift) {
            initTabB_Gift()
        } else if (LocalUserInfoManager.isSmallB()) {
            initTabSmall()
        } else {
            initTabB()
        }

    }

    private fun initTabB() {
        for (child in mTitlesB) {
            mTabEntities.add(TabEntity(child, 0, 0))
        }
        common_tab_layout?.apply {
            this.setTabData(mTabEntities)
            // Tap and re-tap go to the same handler, so tapping the already selected tab scrolls
            // to its section again.
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    tabItemSelcetB(position)
                }

                override fun onTabReselect(position: Int) {
                    tabItemSelcetB(position)
                }

            })
        }
    }

    private fun initTabSmall() {
        for (child in mTitlesSmall) {
            mTabEntities.add(TabEntity(child, 0, 0))
        }
        common_tab_layout?.apply {
            this.setTabData(mTabEntities)
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    tabItemSelectSmall(position)
                }

                override fun onTabReselect(position: Int) {
                    tabItemSelectSmall(position)
                }

            })
        }
    }

    private fun initTabB_Gift() {
        for (child in mTitlesB_Gift) {
            mTabEntities.add(TabEntity(child, 0, 0))
        }
        common_tab_layout?.apply {
            this.setTabData(mTabEntities)
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    tabItemSelcetB_Gift(position)
                }

                override fun onTabReselect(position: Int) {
                    tabItemSelcetB_Gift(position)
                }

            })
        }
    }

    @Deprecated("C端业务剔除")
    private fun initTabC() {
        for (child in mTitlesC) {
            mTabEntities.add(TabEntity(child, 0, 0))
        }
        common_tab_layout?.apply {
            this.setTabData(mTabEntities)
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    tabItemSelcetC(position)
                }

                override fun onTabReselect(position: Int) {
                    tabItemSelcetC(position)
                }

            })
        }
    }

    private fun initTabC_Gift() {
        for (child in mTitlesC_Gift) {
            mTabEntities.add(TabEntity(child, 0, 0))
        }
        common_tab_layout?.apply {
            this.setTabData(mTabEntities)
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    tabItemSelcetC_Gift(position)
                }

                override fun onTabReselect(position: Int) {
                    tabItemSelcetC_Gift(position)
                }

            })
        }
    }

    /**
     * Maps a tab position to its section threshold, with position 2 using guessYouLikeThreshold.
     * Any other position gives null, which scrollToPosition ignores.
     */
    private fun tabItemSelcetB(position: Int) {
        val target = when (position) {
            0 -> {
                productThreshold
            }
            1 -> {
                detailThreshold
            }
            2 -> {
                guessYouLikeThreshold
            }
            else -> null
        }
        scrollToPosition(target)
    }

    private fun tabItemSelectSmall(position: Int) {
        val target = when (position) {
            0 -> {
                productThreshold
            }
            1 -> {
                detailThreshold
            }
            else -> null
        }
        scrollToPosition(target)
    }

    private fun tabItemSelcetB_Gift(position: Int) {
        val target = when (position) {
            0 -> {
                productThreshold
            }
            1 -> {
                detailThreshold
            }
            else -> null
        }
        scrollToPosition(target)
    }

    private fun tabItemSelcetC_Gift(position: Int) {
        val targetPos = when (position) {
            0 -> {
                productThreshold
            }
            1 -> {
                detailThreshold
            }

            2 -> {
                standardThreshold
            }

            else -> null
        }
        scrollToPosition(targetPos)
    }

    private fun tabItemSelcetC(position: Int) {
        val target = when (position) {
            0 -> {
                productThreshold
            }
            1 -> {
                detailThreshold
            }

            2 -> {
                standardThreshold
            }

            3 -> {
                guessYouLikeThreshold
            }
            else -> null
        }
        scrollToPosition(target)
    }

    /**
     * Moves are ignored while the strip has fewer than two tabs, so neither the behavior nor the
     * callback hears of them then. The C handlers are chosen by isCC(), separately from the
     * isSmallB() check that initTab uses.
     */
    fun onMovedY(dy: Int) {
        common_tab_layout?.run {
            if (this.tabCount > 1) {
                if (LocalUserInfoManager.isCC()) {
                    if (isGift) {
                        onMovedYC_Gift(dy)
                    } else {
                        onMovedYC(dy)
                    }
                } else {
                    if (isGift) {
                        onMovedYB_Gift(dy)
                    } else {
                        onMovedYB(dy)
                    }
                }
            }
        }
    }

    fun onMovedYC(dy: Int) {
        this.dySum = dy
        // A section counts as reached once the offset plus the strip's height reaches its
        // threshold. Example: height 120 and detailThreshold 900 give tab 1 at dy 780 and tab 0 at
        // dy 779. Checks run from the deepest section up, so thresholds must ascend; takeIf skips
        // tab indices the strip lacks.
        if (dy >= (-height + guessYouLikeThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 4 }?.setCurrentTab(3)
        } else if (dy >= (-height + standardThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 3 }?.setCurrentTab(2)
        } else if (dy >= (-height + detailThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 2 }?.setCurrentTab(1)
        } else {
            common_tab_layout?.takeIf { it.tabCount >= 1 }?.setCurrentTab(0)
        }
        onMoveInvoke(dy)
    }

    private fun onMovedYC_Gift(dy: Int) {
        this.dySum = dy
        if (dy >= (-height + standardThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 3 }?.setCurrentTab(2)
        } else if (dy >= (-height + detailThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 2 }?.setCurrentTab(1)
        } else {
            common_tab_layout?.takeIf { it.tabCount >= 1 }?.setCurrentTab(0)
        }
        onMoveInvoke(dy)
    }

    /**
     * Uses the same rule as onMovedYC with three tabs, plus a banner band. Below the detail
     * threshold but at or past the banner view's bottom (or -height when no banner is set), the
     * banner's video is paused and the selected tab stays as it was. Tab 0 is chosen only below
     * that point.
     */
    fun onMovedYB(dy: Int) {
        this.dySum = dy
        if (dy >= (-height + guessYouLikeThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 3 }?.setCurrentTab(2)
        } else if (dy >= (-height + detailThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 2 }?.setCurrentTab(1)
        } else if (dy >= (bannerViewThreshold?.bottom ?: (-height))) {
            (this.bannerViewThreshold as TopBannerComponent?)?.pauseVideo()
        } else {
            common_tab_layout?.takeIf { it.tabCount >= 1 }?.setCurrentTab(0)
        }
        onMoveInvoke(dy)
    }

    /**
     * Selects tab 1 from the detail threshold on, and tab 0 before it.
     */
    private fun onMovedYB_Gift(dy: Int) {
        this.dySum = dy
        if (dy >= (-height + detailThreshold)) {
            common_tab_layout?.takeIf { it.tabCount >= 2 }?.setCurrentTab(1)
        } else {
            common_tab_layout?.takeIf { it.tabCount >= 1 }?.setCurrentTab(0)
        }
        onMoveInvoke(dy)
    }

    /**
     * Calls invokeTrigger only when the attached behavior is a ProductDetailBehavior; other layout
     * params or behaviors skip that step. The callback runs either way.
     */
    private fun onMoveInvoke(dy: Int){
        (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            (it as? ProductDetailBehavior)?.invokeTrigger(this)
        }
        this.onMoveCallBack?.invoke(dy)
    }

    /**
     * Scrolls by target - height - dySum, so the new offset is target - height, the exact point
     * where the move handlers switch to that tab. Example: dySum 300, height 120 and target 900
     * scroll 480 down, to offset 780. This depends on dySum, so the move handlers must have been
     * given the current offset.
     */
    private fun scrollToPosition(recycleView: RecyclerView, target: Int) {
        //注意这里是相对位移
        recycleView.smoothScrollBy(0, -(dySum - target + height))
    }

    /**
     * A null target, an unset reference or a cleared reference makes this do nothing.
     */
    fun scrollToPosition(target: Int?) {
        target?.let { targetPos ->
            this.recyclerView?.get()?.run {
                scrollToPosition(this, targetPos)
            }
        }
    }
}
