/*
 * Shows a bottom sheet listing the promotions available for one product and lets the user move the
 * product to another promotion. The long constructor stores the product key, the applied activity
 * id and an ordering flag, then requests the product's activities; the response is grouped into
 * rows by factory and handed to the inner adapter. onCreate sizes the window and wires the
 * buttons. A row's checkbox, or a tab in the repeatable row, changes the chosen id, and OK submits
 * it through commitProductActivityIdChange, whose result reaches the caller's callback.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.router.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.common.adapter.ChangeGiftAdapter
import com.vallator.hotkidclub.ceo.common.adapter.CommonGiftAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.oneKeyBindWithOutLifecycle
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.ActiveInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ActiveInfoListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * Selection state is split between currentActivityId, changed by checkboxes, and the adapter's
 * isRepeat and mCurrentActiveID, changed by tabs in the repeatable row; the OK handler combines
 * them.
 */
class ChangePromotionBottomDialog : BaseBottomKtDialog {


    /**
     * Index into the repeatable list of the activity matching currentActivityId. isHas writes it,
     * and the adapter resets it to 0 before each repeatable-row bind, so it falls back to the
     * first entry when nothing matches.
     */
    private var currentIndex = 0

    /**
     * The view lookups are deferred to first access, which happens in initView during onCreate
     * rather than in the constructors.
     */
    private val mCancel by lazy {
        findViewById<Button>(R.id.cancel)
    }
    private val mOk by lazy {
        findViewById<Button>(R.id.btn_commit)
    }
    private val mRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }
    private val mMConsRoot by lazy {
        findViewById<ConstraintLayout>(R.id.mConsRoot)
    }
    /**
     * Id compared by every row to set its checkbox and by initLayout to pick the initial tab;
     * setCurrentActiveId replaces it when a checkbox is tapped.
     */
    private var currentActivityId: String? = ""
    /**
     * When 1, factory puts the repeatable group first; any other value puts the applied activity's
     * row first.
     */
    private var mFlag = 0
    /**
     * Stays null with the short constructor, and then OK closes the dialog without submitting
     * anything.
     */
    private var currentPtkey: Int? = null
    /**
     * Styles the root and buttons, attaches the adapter and the divider decoration, and wires both
     * buttons.
     */
    fun initView() {
        mMConsRoot?.background = RectGradientDrawable(Color.WHITE, 7.dp(), 7.dp())
        mCancel?.background = RectGradientDrawable(Color.parseColor("#FC566C"), 18.dp())
        mOk?.background = RectGradientDrawable(Color.parseColor("#FC566C"), 18.dp())
        mRecyclerView?.apply {
            this.layoutManager = LinearLayoutManager(this@ChangePromotionBottomDialog.context)
            this.adapter = mAdapter
            this.addItemDecoration(activityDec)
        }
        mOk?.apply {
            setOnClickListener {
                if (currentActivityId != null && currentPtkey != null) {
                    // isRepeat is set only when a tab other than the applied activity's is picked
                    // in a repeatable row; then that tab's id is submitted instead of
                    // currentActivityId.
                    if (mAdapter.isRepeat) {
                        commitProductActivityIdChange(
                            mAdapter.mCurrentActiveID!!,
                            currentPtkey!!
                        )
                    } else {
                        commitProductActivityIdChange(currentActivityId!!, currentPtkey!!)
                    }
                }
                // Posted and followed by cancel even when nothing was submitted, and without
                // waiting for the submit request to return.
                BusProvider.getBus().post(RefreshEvent(1048585))
                cancel()
            }
        }
        mCancel?.setOnClickListener {
            cancel()
        }
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val windowManager = this.window
        if (windowManager != null) {
            //获取屏幕高度
            val d = Resources.getSystem().displayMetrics.heightPixels * 1f
            val lp = windowManager.attributes
            lp.gravity = Gravity.BOTTOM
            // The window is anchored to the bottom and spans the full width and the full physical
            // screen height.
            windowManager.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, d.toInt())
            (mMConsRoot?.parent as View).layoutParams?.height = (d * 0.7).toInt()

        }
        initView()
    }

    /**
     * Short form: stores only the callback, loads no data and leaves currentPtkey null.
     */
    constructor(context: AppCompatActivity, onChangeActivityCallBack: ((activityId: Int?) -> Unit)? = null) : super(
        context
    ) {
        this.onChangeActivityCallBack = onChangeActivityCallBack
    }

    constructor(
        context: AppCompatActivity,
        ptKey: Int,
        flag: Int,
        activityId: String,
        onChangeActivityCallBack: ((activityId: Int?) -> Unit)? = null
    ) : this(context, onChangeActivityCallBack) {
        currentActivityId = activityId
        currentPtkey = ptKey
        mFlag = flag
        search_activitys_regulars_gifts_by_product_id(ptKey)
    }

    /**
     * Turns the response into rows: type 1 holds the whole repeatable list as one row, and type 0
     * holds one non-repeatable activity. With flag 0, non-repeatable A, B, C, applied id B and a
     * repeatable group R, the result is B, R, A, C; with only A it is A, R; with no non-repeatable
     * activities it is just R.
     */
    private fun factory(it: ActiveInfoBean): MutableList<ActiveInfoListBean> {
        val mList = mutableListOf<ActiveInfoListBean>()
        if (mFlag == 1) {
            // The repeatable activities are never split; they always share one row, and their tabs
            // switch between them.
            if (it.repeatList.size > 0) {
                mList.add(ActiveInfoListBean(1, it.repeatList))
            }
            if (it.notRepeatList.size > 0) {
                for (i in it.notRepeatList) {
                    mList.add(ActiveInfoListBean(0, i))
                }
            }
        } else {
            if (it.notRepeatList.size > 0) {
                for (info in it.notRepeatList) {
                    val temp = ActiveInfoListBean(0, info)
                    if (temp.activeInfoBeans.activityId == currentActivityId) {
                        // The applied activity's row is moved to the front; the others keep their
                        // response order.
                        mList.add(0, temp)
                    } else {
                        mList.add(temp)
                    }
                }
            }
            if (it.repeatList.size > 0) {
                val temp = ActiveInfoListBean(1, it.repeatList)
                // The repeatable group goes second, right after the row placed first above.
                if (mList.size > 1) {
                    mList.add(1, temp)
                } else {
                    mList.add(temp)
                }
            }
        }
        return mList
    }

    /**
     * Created on first use, which is either initView or the request's success callback, whichever
     * runs first.
     */
    private val mAdapter by lazy {
        ChangePromotionAdapter()
    }

    /**
     * 获取商品的所有活动
     */
    fun search_activitys_regulars_gifts_by_product_id(ptKey: Int) {
        // ceoStatus is 1 only for CEO users and isWholeSale is 1 for every user who is not CC; the
        // product key is sent as a one-element list.
        val body = mapOf(
            "ceoStatus" to if (LocalUserInfoManager.isCEO()) 1 else 0,
            "isWholeSale" to if (!LocalUserInfoManager.isCC()) 1 else 0,
            "ptKeyList" to arrayOf(ptKey),
            "areaCode" to LocalUserInfoManager.getAreaCode(),
            "channelId" to LocalUserInfoManager.getChannelId(),
            "memberKey" to LocalUserInfoManager.getMemberKey()
        ).toRequestBody()
        Api.getWantWantService().getBuyAndSendActivityGiftByPtkeyResult(body).oneKeyBindWithOutLifecycle()
            .safeSubscribe(
                this.mContext,
                true, CallBack({
                    // Copies each activity's way onto its rules, so the rule items handed to the
                    // gift adapters carry it without a reference back to their activity.
                    it.data.notRepeatList.forEach { active: ActivityGiftListBean ->
                        active.ruleResponseList?.forEach { rule ->
                            rule.way = active.way
                        }
                    }
                    it.data.repeatList.forEach { active: ActivityGiftListBean ->
                        active.ruleResponseList?.forEach { rule ->
                            rule.way = active.way
                        }
                    }

                    // Replaces every row at once. The failure and completion callbacks are empty,
                    // so on an error the list keeps whatever it showed before.
                    mAdapter.setNewData(factory(it.data))
                }, {

                }, {

                })
            )
    }

    override fun layout(): Int {
        return R.layout.bottom_dialog_replace_active
    }

    /**
     * Spaces the rows and draws a thin divider between them, inset from both sides.
     */
    private val activityDec = object : RecyclerView.ItemDecoration() {
        val paint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.color = Color.parseColor("#0D000000")
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val pos = parent.getChildAdapterPosition(view)
            // The first row gets only a bottom gap and the last only a top gap, so the gaps appear
            // only between rows; a single row matches position 0 and gets only a bottom gap.
            when (pos) {
                0 -> outRect.set(0, 0, 0, dp17)
                mAdapter.itemCount - 1 -> outRect.set(0, dp17, 0, 0)
                else -> outRect.set(0, dp17, 0, dp17)
            }
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            try {
                var count = parent.childCount
                // The last visible child is skipped, so no divider is drawn below the bottom row.
                count -= 1
                for (i in 0 until count) {
                    val child = parent.getChildAt(i)
                    // Bottom of the child plus one gap, which is the middle of the two gaps
                    // between adjacent rows.
                    val y = child.y + child.height + dp17
                    c.drawLine(dp20, y, parent.width - dp20, y + 1.toFloat(), paint)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Gap size in pixels, converted from 10 dp and shared by the offsets and the divider position.
     */
    val dp17 = 10.dp().toInt()
    val dp20 = 20.dp()

    /**
     * 提交活动及后的礼品
     * */
    private val onChangeActivityCallBack: ((activityId: Int?) -> Unit)?
    fun commitProductActivityIdChange(activityId: String, ptKey: Int) {
        val body = mapOf(
            "isSelect" to "1",
            "productTemplateKey" to ptKey,
            "activityId" to activityId,
            "channelId" to LocalUserInfoManager.getChannelId()
        ).toRequestBody()

        Api.getWantWantService().commitProductActivityId(body).oneKeyBindWithOutLifecycle()
            .safeSubscribe(
                this.mContext,
                true,
                CallBack({ it ->
                    val result = it.data
                    onChangeActivityCallBack?.invoke(result?.toString()?.toIntOrNull())
                }, {

                }, {

                })
            )
    }

    /**
     * Rebinds every row so that each checkbox reflects the new id; exactly one row at most
     * compares equal.
     */
    fun setCurrentActiveId(activeId: String) {
        this.currentActivityId = activeId
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Reports whether activeId appears in the list and, as a side effect, points currentIndex at
     * the match. The scan never stops early, so with duplicate ids the last match wins. A null id
     * matches nothing and leaves currentIndex untouched.
     */
    fun isHas(activeId: String?, list: List<ActivityGiftListBean>): Boolean {
        var hasItem = false
        list.forEachIndexed { index, activity ->
            if (null != activeId && activity.activityId.equals(activeId, false)) {
                currentIndex = index
                hasItem = true
            }
        }
        return hasItem
    }

    /**
     * Binds one promotion row: checkbox, tabs, time range, label, link and nested gift list.
     */
    private inner class ChangePromotionAdapter :
        MyBaseQuickAdapter<ActiveInfoListBean, MyBaseViewHolder>(
            R.layout.bottom_dialog_change_promotion_item
        ) {

        /**
         * active, isChecked and mChangePromotionAdapter are shared by all rows and overwritten on
         * every bind, so each holds the value for the row bound most recently.
         */
        var active: ActivityGiftListBean? = null
        var isChecked = false
        var mChangePromotionAdapter: ChangeGiftAdapter? = null
        /**
         * Read by the OK button; it changes only when a tab is picked in a repeatable row.
         */
        var isRepeat = false
        var mCurrentActiveID: String? = null
        /**
         * Reassigned on every bind to the nested list of the row being bound.
         */
        private lateinit var recycleView: RecyclerView

        override fun convert(helper: MyBaseViewHolder?, item: ActiveInfoListBean?, position: Int) {
            helper?.apply {
                //                可重复参与
                val text_flag = getView<TextView>(R.id.text_flag)
                // Only the repeatable group row shows the flag; every other row hides it.
                if (item?.type == 1) {
                    text_flag.visibility = View.VISIBLE
                } else {
                    text_flag.visibility = View.GONE
                }
                val tabLayout = getView<TabLayout>(R.id.tab_layout)
                //                选择
                val checkBox = getView<CheckBox>(R.id.cb_choose)
                val startTime = getView<TimeTextView>(R.id.timeStart)
                val endTime = getView<TimeTextView>(R.id.timeEnd)
                recycleView = getView<RecyclerView>(R.id.recyclerView)
                recycleView.layoutManager = LinearLayoutManager(helper.mContext)
                item?.apply {
                    if (this.type == 1) {
                        val activeId = this@ChangePromotionBottomDialog.currentActivityId
                        currentIndex = 0
                        // Shows the applied activity when it belongs to the group; otherwise the
                        // first activity of the group.
                        isChecked = isHas(activeId, this.repeatActiveInfoBeans)
                        active = this.repeatActiveInfoBeans[currentIndex] as ActivityGiftListBean

                        val ruls = active?.ruleResponseList
                        mChangePromotionAdapter =
                                ChangeGiftAdapter(
                                    helper.mContext,
                                    ruls ?: listOf()
                                )

                        // Captured at bind time, so the checkbox applies the activity shown when
                        // the row was bound, not a tab picked afterwards.
                        val tempId = active?.activityId
                        checkBox.setOnClickListener {
                            if (tempId != null) {
                                setCurrentActiveId(tempId)
                            }
                        }
                    } else {
                        active = this.activeInfoBeans
                        val activeId = active?.activityId
                        // A row whose activity id is null is never checked, and its checkbox does
                        // nothing.
                        isChecked =
                                activeId != null && activeId == this@ChangePromotionBottomDialog.currentActivityId
                        val ruls = active?.ruleResponseList
                        mChangePromotionAdapter =
                                ChangeGiftAdapter(
                                    helper.mContext,
                                    ruls ?: listOf()
                                )
                        checkBox.setOnClickListener {
                            if (activeId != null) {
                                setCurrentActiveId(activeId)
                            }
                        }
                    }
                    // Row views are recycled, so tabs and tab listeners from the previous bind are
                    // cleared before this row's are added.
                    tabLayout.clearOnTabSelectedListeners()
                    tabLayout.removeAllTabs()
                    val type = this@apply.type
                    val list = arrayListOf<ActivityGiftListBean>()
                    // A repeatable row gets one tab per activity, and a plain row a single tab.
                    if (this@apply.type == 1) {

                        list.addAll(this@apply.repeatActiveInfoBeans)
                    } else {
                        list.add(this@apply.activeInfoBeans)
                    }
                    // The current gift adapter is passed in, so the tab listener keeps this row's
                    // adapter even after the shared field moves on to another row.
                    initLayout(
                        startTime,
                        endTime,
                        tabLayout,
                        mChangePromotionAdapter!!, type, list
                    )
                    recycleView.adapter = mChangePromotionAdapter

                    startTime.timeStr = active?.startTime
                    endTime.timeStr = active?.endTime
                    // the adapter's active is shared by all rows, so keep this row's one for the click
                    val gotoActive = active
                    helper.addOnClickListener(R.id.gotoLook) {
                        gotoActive?.let { startH5Activity(it) }
                    }
                    val activeName = helper.getView<TextView>(R.id.active_name)
                    when {
                        // A repeatFlag of 1 takes priority over isFull; an isFull value other than
                        // 0 or 1 leaves the recycled label text unchanged.
                        active?.repeatFlag == 1 -> activeName.text = "叠加"
                        else -> when (active?.isFull) {
                            0 -> activeName.text = "专区"
                            1 -> activeName.text = "全场"
                        }
                    }
                    // Set after the listeners above, so programmatic checking does not trigger the
                    // click handler.
                    checkBox.isChecked = isChecked
                }
            }
        }

        /**
         * A non-empty jump address opens the web page. Otherwise a whole-store activity, with
         * isFull 1, opens the CC or B main screen with argument 1, chosen by the user type, and
         * any other activity opens its detail screen by id.
         */
        fun startH5Activity(active: ActivityGiftListBean) {
            if (active.activityJumpAddr != null && active.activityJumpAddr != "") {
                val url = active.activityJumpAddr
                Router.newIntent(AppManager.getAppManager().currentActivity())
                    .putString(
                        "H5_URL",
                        url
                    )
                    .to(WebH5TGPageActivity::class.java)
                    .launch()
            } else {

                when {
                    active.isFull == 1 -> {
                        if (LocalUserInfoManager.isCC()) {
                            CMainActivity.start(
                                this@ChangePromotionBottomDialog.getContext(),
                                1
                            )
                        } else {
                            BMainActivity.start(
                                this@ChangePromotionBottomDialog.getContext(),
                                1
                            )
                        }
                    }
                    else -> {
                        BuyAndSendActiviesActivity.open(
                            AppManager.getAppManager().currentActivity(),
                            active.activityId ?: ""
                        )

                    }
                }
            }

        }

        /**
         * Adds one tab per activity, labelled with its trimmed name. For repeatable rows it also
         * listens for tab changes that update this row's times, gift list and the OK selection.
         */
        private fun initLayout(
            startTime: TimeTextView,
            endTime: TimeTextView,
            tabLayout: TabLayout,
            mChangePromotionAdapter: ChangeGiftAdapter,
            type: Int,
            mLists: ArrayList<ActivityGiftListBean>
        ) {
            mLists.forEachIndexed { index, active ->
                val tab = tabLayout.newTab()
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_text, null)
                val textView = view.findViewById<TextView>(R.id.text_view)
                textView.text = active.activityNmae?.trim()
                tab.customView = textView

                // The tab of the applied activity is selected; when none matches, the first tab is
                // selected instead.
                if (active.activityId == currentActivityId) {
                    tabLayout.addTab(tab,true)
                }else{
                    tabLayout.addTab(tab, index == 0)
                }

            }
            // The listener is attached only after all tabs are added, so the initial selection
            // does not fire it and isRepeat stays unchanged until the user taps a tab.
            if (type == 1) {
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (null == tab) return
                        val pos = tab.position
                        Log.e("TAG", "onTabSelected: 选中了第${pos}个")
                        val customView = tab.customView
                        if (customView is TextView) {
                            customView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }

                        // The tab position matches the list index because the tabs were added in
                        // list order.
                        val active = mLists[pos]
                        // Any tab other than the applied activity marks a different choice; the
                        // OK button reads this flag and mCurrentActiveID.
                        isRepeat = active.activityId != currentActivityId
                        // A null id leaves mCurrentActiveID at its previous value, while isRepeat
                        // is still updated.
                        active.activityId?.apply {
                            mCurrentActiveID = this
                        }
                        startTime.timeStr = active.startTime
                        endTime.timeStr = active.endTime
                        // Swaps only this row's gift list; the other rows keep their own adapters.
                        mChangePromotionAdapter.setNewData(active.ruleResponseList)
                    }

                    override fun onTabReselected(p0: TabLayout.Tab?) {
                    }

                    // Restores the unselected colour, pairing with the white colour set on
                    // selection.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            if (it !is TextView) return
                            it.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_FC556C
                                )
                            )
                        }
                    }
                })
            }

        }
    }

    /**
     * Gives the first item a left gap and every item a right gap, each of dp12 pixels.
     */
    inner class Dec : BaseRecyclerViewDec({ pos, outRect ->
        if (pos == 0) outRect.left = dp12
        outRect.right = dp12
    })

    val dp12 = 12.dp().toInt()

    /**
     * Lists a single activity's rules, each with a condition line and a horizontal list of its
     * gifts.
     */
    private inner class ChangePromotionChildAdapter(defaultDatas: List<RuleResponse>) :
        MyBaseQuickAdapter<RuleResponse, MyBaseViewHolder>(
            R.layout.bottom_dialog_see_gift_item_every_rule,
            defaultDatas
        ) {

        override fun convert(helper: MyBaseViewHolder?, item: RuleResponse?, pos: Int) {
            if (helper == null || item == null) return
            // Builds the condition line: rule 1 reads 满, rule 2 reads 每满, and other values insert
            // nothing before the amount. A missing amount is shown as 0.0, formatted by
            // DoubleMathUtils.formatDouble2.
            val condition = "下单" + when (item.rule) {
                1 -> "满"
                2 -> "每满"
                else -> ""
            } + '¥' + DoubleMathUtils.formatDouble2(item.overAmount ?: 0.0) + "，可获得赠品"
            helper.setText(R.id.tvCondition, condition)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            val lm = LinearLayoutManager(helper.mContext)
            // The gifts of one rule are laid out side by side, with a fresh layout manager on
            // every bind.
            lm.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = lm
            recyclerView.adapter =
                CommonGiftAdapter(
                    R.layout.layout_buy_and_send_item_see_gift,
                    item.giftList
                )

        }
    }
}
