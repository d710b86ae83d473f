/*
 * Builds the home page list from server entries, each of which picks its widget through asseType.
 * setNewData reshapes the raw list before the base adapter gets it: it splits each type 14 entry
 * into one row per attribute, drops time-limited entries that are outside their window, and moves
 * the type 16 entry into a footer. getDefItemViewType uses asseType as the view type, and
 * createViewByType turns that type into a widget. Binding is handed to whichever of the item view
 * or the holder implements DataCommunication or PayloadDataCommunication, and the adapter is
 * passed along so widgets can reach the public callback fields. onAttachedToRecyclerView installs
 * the span lookup and the HomePageDec3 decoration, and setNewData feeds that decoration the first
 * split row's position.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.bb.widget.home.BIndexGuessYouLikeComponentView
import com.vallator.hotkidclub.ceo.common.widget.HomeItemArticleView
import com.vallator.hotkidclub.ceo.common.widget.HomeItemProductHorizontalView
import com.vallator.hotkidclub.ceo.common.widget.HomeItemProductView
import com.vallator.hotkidclub.ceo.common.widget.HomeRankingView
import com.vallator.hotkidclub.ceo.cp.ui.widget.SmallExhibitionView
import com.vallator.hotkidclub.ceo.cp.ui.widget.SmallNewPeopleTask
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.ConfigureAttribute
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import com.vallator.hotkidclub.ceo.widget.home.PayloadDataCommunication
import com.vallator.hotkidclub.ceo.widget.home.component.ActivityView
import com.vallator.hotkidclub.ceo.widget.home.component.AnnouncementComponent7
import com.vallator.hotkidclub.ceo.widget.home.component.AnnouncementGuessYouLikeHeaderComponent
import com.vallator.hotkidclub.ceo.widget.home.component.BuySendWindow
import com.vallator.hotkidclub.ceo.widget.home.component.ComponentFooter
import com.vallator.hotkidclub.ceo.widget.home.component.CouponView
import com.vallator.hotkidclub.ceo.widget.home.component.CubeComponent10
import com.vallator.hotkidclub.ceo.widget.home.component.CubeComponent8
import com.vallator.hotkidclub.ceo.widget.home.component.CubeComponent9
import com.vallator.hotkidclub.ceo.widget.home.component.FreshManWindow
import com.vallator.hotkidclub.ceo.widget.home.component.GuessYouLikeProductViewHolder
import com.vallator.hotkidclub.ceo.widget.home.component.IndexBannerView
import com.vallator.hotkidclub.ceo.widget.home.component.ScrollChannelView
import com.vallator.hotkidclub.ceo.widget.home.component.SecKillWindow
import com.vallator.hotkidclub.ceo.widget.home.component.ShopCarComponent
import com.vallator.hotkidclub.ceo.widget.home.component.SmallAnnouncementComponent7
import com.vallator.hotkidclub.ceo.widget.home.component.SmallFeedbackComponent
import com.vallator.hotkidclub.ceo.widget.home.component.SmallIndexBannerView

/**
 * The activity is used only as the context of the footer built in setNewData, while item widgets
 * use mContext.
 */
class HomePageAdapter(
        val activity: AppCompatActivity
) : MyBaseQuickAdapter<HomeDataBean, MyBaseViewHolder>(null) {

    /**
     * Assigned only in onAttachedToRecyclerView and returned by getRecyclerView, so it stays null
     * until the adapter is attached.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Read once on first access and then cached, so a later role change does not alter which
     * banner or announcement widget createViewByType builds.
     */
    private val smallRole: Boolean by lazy { LocalUserInfoManager.isSmallB() }
    fun isSmallRole() = smallRole

    /**
     * Partial rebind. The item view is checked before the holder, so when both implement
     * PayloadDataCommunication only the view receives the call.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: HomeDataBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)

        if (helper.itemView is PayloadDataCommunication) {
            (helper.itemView as PayloadDataCommunication).payloadCommunication(helper, item, this)
        } else if (helper is PayloadDataCommunication) {
            helper.payloadCommunication(helper, item, this)
        }
    }

    /**
     * The item view again takes precedence over the holder. Any exception from a widget's binding
     * is caught and printed, so one bad entry does not stop the rest of the list from binding.
     */
    override fun convert(helper: MyBaseViewHolder, item: HomeDataBean?, position: Int) {
        try {
            if (helper.itemView is DataCommunication) {
                (helper.itemView as DataCommunication).communication(helper, item, this)
            } else if (helper is DataCommunication) {
                helper.communication(helper, item, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An unmapped type yields a bare View, so the row binds to nothing instead of failing. Type 22
     * alone gets the GuessYouLikeProductViewHolder wrapper around its inflated layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return createViewByType(mContext, viewType, parent)?.run {
            if (viewType == 22) {
                GuessYouLikeProductViewHolder(mContext, this)
            } else {
                MyBaseViewHolder(this)
            }
        } ?: MyBaseViewHolder(View(mContext))
    }

    /**
     * Only type 22 is inflated with the parent; the others are constructed directly. Types without
     * a branch return null, for example 1 and 32, which setNewData keeps in the list. Those rows
     * therefore end up as empty views.
     */
    private fun createViewByType(context: Context, viewType: Int, parent: ViewGroup?): View? {
        return when (viewType) {
            2 -> {
                // The current value of bannerUrlCallBack is passed when the banner is created, so
                // it should be assigned before the banner row is first built.
                if (isSmallRole()) {
                    SmallIndexBannerView(context)
                } else IndexBannerView(context, bannerUrlCallBack = bannerUrlCallBack)
            }
            // Types 7, 8 and 9 share CouponView and differ only in the integer passed to it.
            7 -> {
                CouponView(context, 1)
            }
            8 -> {
                CouponView(context, 2)
            }
            9 -> {
                CouponView(context, 3)
            }
            10 -> if (isSmallRole()) {
                SmallAnnouncementComponent7(context)
            } else {
                AnnouncementComponent7(context)
            }
            11 -> {
                CubeComponent8(context)
            }
            12 -> {
                CubeComponent10(context)
            }
            13 -> {
                CubeComponent9(context)
            }
            14 -> {
                BIndexGuessYouLikeComponentView(context)
            }
            15 -> {
                AnnouncementGuessYouLikeHeaderComponent(context)
            }
            17 -> {
                // Types 17 and 23 both use ScrollChannelView; only type 17 passes false.
                ScrollChannelView(context, false)
            }
            18 -> {
                BuySendWindow(context)
            }
            19 -> {
                SecKillWindow(context)
            }
            20 -> {
                FreshManWindow(context)
            }

            21 -> {
                ShopCarComponent(context)
            }
            22 -> {
                GuessYouLikeProductViewHolder.getLayoutView(mLayoutInflater, parent)
            }
            23 -> {
                ScrollChannelView(context)
            }
            24 -> {
                HomeRankingView(context)
            }
            29 -> {
                HomeItemArticleView(context)
            }
            30 -> {
                HomeItemProductView(context)
            }
            31 -> {
                HomeItemProductHorizontalView(context)
            }
            33 -> {// 员工反馈入口
                SmallFeedbackComponent(context)
            }
            34 -> {
                SmallNewPeopleTask(context)
            }
            35 -> {
                SmallExhibitionView(context)
            }
            // Three unrelated type values share ActivityView.
            6, 25, 10001 -> {
                ActivityView(context)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Called on every setNewData with the last type 1 bean and the last type 32 bean, either of
     * them null when absent.
     */
    var searchDataCallBack: ((HomeDataBean?, HomeDataBean?) -> Unit)? = null
    var bannerUrlCallBack: ((String) -> Unit)? = null
    /**
     * Invoked by setNewData when a type 14 entry carries an existing but empty attribute list.
     */
    var guessLikeDataListener: (() -> Unit)? = null
    var homeBuySendWindowCallBack: (() -> Unit)? = null
    var applyMarketClickListener: ((ConfigureAttribute) -> Unit)? = null
    var commonTypeLinkPopClickListener: ((Int, LinkPOP) -> Unit)? = null
    var commonLinkPopClickListener: ((LinkPOP?) -> Unit)? = null
    var commonTaskReceiveCallBack: ((String, Int) -> Unit)? = null
    var switchGroupClickListener: ((View) -> Unit)? = null

    /**
     * The lookup assumes a two-span grid. Types 14 and 22 take one span so they sit two per row,
     * and everything else fills the row. With types [2, 14, 14, 14], the banner takes a full row,
     * then two items share a row, and the last item sits alone.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
        // 猜你喜欢的条目占一列，其余占满两列
        setSpanSizeLookup { gridLayoutManager, i ->
            val type = getDefItemViewType(i)
            if (type == 14 || type == 22) {
                1
            } else {
                2
            }
        }
        // homeDec is the same lazy instance that setNewData updates, so the position it records
        // reaches the decoration in use.
        recyclerView.addItemDecoration(BaseRecyclerViewDec(homeDec))
    }

    private val homeDec by lazy {
        HomePageDec3(this)
    }


    /**
     * Appends rows as given, without the splitting or filtering setNewData applies; a null list
     * does nothing.
     */
    fun refreshGuessYouLikeData(data: List<HomeDataBean>?) {
        data?.let { addData(it) }
    }

    /**
     * Builds a filtered copy in the original order. Entries with an unlisted asseType, null
     * included, are kept unchanged.
     */
    override fun setNewData(data: MutableList<HomeDataBean>?) {
        var searchBean: HomeDataBean? = null
        var autoSearchWordBean: HomeDataBean? = null
        var footerSerachBean: HomeDataBean? = null
        val newData = mutableListOf<HomeDataBean>()
        data?.let {
            it.forEach {
                when (it.asseType) {
                    32 -> {
                        autoSearchWordBean = it
                        newData.add(it)
                    }
                    14 -> {
                        // Records the index the first split row will take in the new list. With
                        // kept entries of types [1, 2] before it, the value is 2. If there are
                        // several type 14 entries, the last one wins.
                        homeDec.guessYouLikeBeginPosition = newData.size
                        // 每个商品拆成单独的条目
                        it.configureAttributeList?.let { attributeLists ->
                            if (attributeLists.isEmpty()) {
                                guessLikeDataListener?.invoke()
                            }
                            // Each attribute becomes its own row with the same name and type. [[a,
                            // b], [c]] becomes three rows, null inner lists are skipped, and the
                            // original entry itself is never added.
                            attributeLists.forEach { attributes ->
                                attributes?.forEach { configureAttribute ->
                                    newData.add(HomeDataBean(it.asseName,
                                            it.asseType, arrayListOf(configureAttribute)))
                                }
                            }
                        }
                    }
                    21 -> {
                        newData.add(it)
                    }
                    1 -> {
                        searchBean = it
                        newData.add(it)
                    }
                    2 -> {
                        // Removes attributes whose pictureName contains the marker text. Null
                        // attributes or null names are kept, and the entry is dropped when nothing
                        // remains or the list was null.
                        var newList = it.configureAttribute?.filter {
                            !(it?.pictureName?.contains("仅小程序展示") ?: false)
                        }
                        it.configureAttribute = newList
                        if (!it.configureAttribute.isNullOrEmpty()) {
                            newData.add(it)
                        }
                    }
                    // Kept only when all three times are present and start ≤ current ≤ end, with
                    // both ends inclusive. A parse failure is caught, so the entry is dropped.
                    18 -> {
                        try {
                            it.apply {
                                if (endTime != null && startTime != null && currentTime != null) {
                                    val endTimeLong = DateUtils.dateStringToLong(endTime)
                                    val startTimeLong = DateUtils.dateStringToLong(startTime)
                                    val currentTimeLong = DateUtils.dateStringToLong(currentTime)
                                    if (startTimeLong <= currentTimeLong && currentTimeLong <= endTimeLong) {
                                        newData.add(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // startTime must be present but is not compared; activityTime is the lower
                    // bound instead. The window is activity ≤ current < end, so an entry whose
                    // current time equals its end time is dropped.
                    19 -> {
                        try {
                            it.apply {
                                if (endTime != null
                                        && startTime != null
                                        && currentTime != null
                                        && activityTime != null
                                ) {
                                    val endTimeLong = DateUtils.dateStringToLong(endTime)
                                    val currentTimeLong = DateUtils.dateStringToLong(currentTime)
                                    val activityTimeLong = DateUtils.dateStringToLong(activityTime)
                                    if (activityTimeLong <= currentTimeLong
                                            && currentTimeLong < endTimeLong
                                    ) {
                                        newData.add(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The last type 16 entry becomes the footer.
                    16 -> {
                        // 作为底部视图添加，不放入列表
                        footerSerachBean = it
                    }
                    34 -> {
                        val employeeBenefitsTarget = it.employeeBenefitsTarget
                        // Requires showFlag to be true plus at least one of the two subsidy infos.
                        if (employeeBenefitsTarget?.showFlag.truely()
                                && (employeeBenefitsTarget?.groupTrialSubsidyInfo.isNotNull()
                                        || employeeBenefitsTarget?.itemTrialSubsidyTargetInfo.isNotNull())
                        ) {
                            newData.add(it)
                        }
                    }
                    else -> {
                        newData.add(it)
                    }
                }
            }
        }

        // Cleared on every call so that footers do not pile up; with no type 16 entry the footer
        // stays empty.
        footerLayout?.run {
            removeAllViews()
        }
        footerSerachBean?.let { footerBean ->
            newData.remove(footerBean)
            // The footer is bound once here with the host activity and is not rebound through
            // convert.
            val footerView = ComponentFooter(this@HomePageAdapter.activity).apply {
                communication(footerBean, this@HomePageAdapter)
            }
            addFooterView(footerView)
        }

        // Called before the list is replaced, so the callback runs while the old rows are still
        // shown.
        searchDataCallBack?.invoke(searchBean, autoSearchWordBean)
        super.setNewData(newData)
    }

    /**
     * The view type equals asseType. A missing item or null asseType gives 0, which
     * createViewByType does not map, so the row gets an empty view.
     */
    override fun getDefItemViewType(position: Int): Int {
        return getItem(position)?.run {
            return asseType ?: 0
        } ?: 0
    }

    override fun getRecyclerView(): RecyclerView? {
        return mRecyclerView
    }
}
