/*
 * Shows a paged, pull-to-refresh list of partner terminal orders, with controls to pick a month
 * and a partner and to search. Each of these controls reloads the list. Every reload goes through
 * getData, which asks the view model for one page. The page is keyed by the chosen partner's key
 * or, when no partner is chosen, the logged-in member's key. The results are merged into mList and
 * handed to the adapter. currentPage is shared state: a refresh sets it to 1, each page that comes
 * back advances it, and load-more reads it as the next page to fetch.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallPartnerTerminalOrderManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerTerminalOrderManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SmallPartnerTerminalOrderManagerActivity : BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityPartnerTerminalOrderManagerBinding>(R.layout.activity_partner_terminal_order_manager), View.OnClickListener {

    /**
     * Stays 0 only until the first getData call, because onResume always refreshes and a refresh
     * sets it to 1.
     */
    private var currentPage = 0
    private var mTimePickerView: TimePickerView? = null
    /**
     * Null means "全部合伙人" is selected, and getData then falls back to partnerMemberKey.
     */
    private var mPartnerBean: PartnerBean? = null
    /**
     * Rebuilt each time the partner picker opens, with the "all" entry at index 0. Picker index i
     * therefore maps to partner index i - 1.
     */
    private val mPeopleList = mutableListOf<SelectCommonBean>()
    /**
     * The same list instance is passed to the adapter on every load, so clearing it also clears
     * what the adapter shows.
     */
    private val mList = mutableListOf<PartnerTerminalOrderBean>()
    private val mAdapter by lazy { SmallPartnerTerminalOrderManagerAdapter() }
    /**
     * Fixed at "0" and sent with every query.
     */
    private val orderStatus = "0"
    /**
     * Read once, when the activity is constructed.
     */
    private val partnerMemberKey: String = LocalUserInfoManager.getMemberKey()

    /**
     * Passed to the view model on every query so that both the refresh and the load-more
     * indicators stop, whichever one started the request.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun getViewModel(app: Application): SmallTerminalViewModel {
        return SmallTerminalViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Uses the same "yyyy-MM" pattern as getTime, so the initial label and the picker's output
        // look alike.
        mBinding.tvTime.text = getCurrentTime("yyyy-MM")
        mBinding.tvPeople.text = "全部合伙人"

        mBinding.tvTime.setOnClickListener(this)
        mBinding.tvPeople.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)


        mBinding.tvPeople.visibility = View.VISIBLE

        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(true)

        // Pull-to-refresh reloads from page 1, while load-more keeps currentPage, which already
        // points at the next page.
        mBinding.refresh.setOnRefreshListener {
            getData()
        }
        mBinding.refresh.setOnLoadMoreListener {
            getData(false)
        }


        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        mBinding.recycleView.addItemDecoration(SpacesItemDecoration(dip2px(8f), true, dip2px(12f)))

        // Shown by the adapter whenever mList is empty, including after a null first-page result.
        mAdapter.setEmptyView(getPageEmptyView())
        //item点击
        mAdapter.setOnItemClickListener { _, view, position ->
            if (!doubleClick(view)) {
                // The item is looked up through safeGet instead of a direct index, and the detail
                // screen opens only for a non-null item.
                safeGet(mList, position)?.let {
                    // A missing serial number is passed as "" and a missing review type as 0.
                    PartnerTerminalOrderDetailsActivity.start(mActivity, it.serialNumber ?: "", it.reviewType ?: 0)
                }
            }
        }

        // Only the keyboard's search action is consumed. Other actions return false so the default
        // handling still runs.
        mBinding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData()
                hiddenKeyBoard()
                return@setOnEditorActionListener true
            }
            false
        }

    }


    /**
     * Reloads page 1 every time the screen comes back to the foreground, for example on return
     * from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }


    /**
     *查询合伙人终端订单信息
     */
    fun getData(isRefresh: Boolean = true) {
        if (isRefresh) {
            currentPage = 1
        }
        mRealVM.queryPartnerTerminalOrderList(currentPage, orderStatus, mPartnerBean?.key ?: partnerMemberKey, finishLoad) {
            if (it != null) {
                if (currentPage == 1) {
                    mList.clear()
                }
                mList.addAll(it.records)
                // Worked example: a refresh sets the page to 1, the records replace mList, and
                // currentPage becomes 2. With pages = 3, load-more stays enabled (2 <= 3). After
                // page 3 arrives, currentPage is 4 and load-more is turned off.
                currentPage++
                mBinding.refresh.setEnableLoadMore(currentPage <= it.pages)
                mAdapter.setNewData(mList)
            } else {
                // A null result for the first page empties the list, so the empty view is shown
                // instead of stale rows.
                if (currentPage == 1) {
                    mList.clear()
                }
                mAdapter.setNewData(mList)
            }
        }
    }


    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Pads the bar by the status bar height so the toolbar sits below the white status bar set
        // just above.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener(View.OnClickListener {
            // A tap that doubleClick flags is ignored rather than closing the screen.
            if (doubleClick(it)) return@OnClickListener
            finish()
        })

        mBinding.includeBar.centerTitle.let {
            it.text = "终端订单管理"
            it.setTypeface(null, Typeface.BOLD)
            it.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    private fun selectTime() {
        // The arrow points up while the picker is open. Both the finish and cancel buttons turn it
        // back down.
        mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_up, 2)
        val toDayCal = Calendar.getInstance()
        val xCal = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 1970, the earliest selectable date.
        // The latest is today (yCal).
        xCal.set(1970, 0, 1)
        val yCal = Calendar.getInstance()
        yCal.set(toDayCal.get(Calendar.YEAR), toDayCal.get(Calendar.MONTH), toDayCal.get(Calendar.DATE))
        // Runs when returnData is called from the finish button. It sets the month label and
        // reloads page 1. The setType flags show only the year and month wheels.
        mTimePickerView = TimePickerBuilder(mActivity) { date: Date, v: View? ->
            mBinding.tvTime.text = getTime(date)
            getData()
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            it.findViewById<TextView>(R.id.tv_title).text = "选择时间"
            //完成
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_down, 2)
                // returnData triggers the builder's callback before dismiss closes the picker.
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))
            .setOutSideCancelable(false)
            .isCyclic(false).setDate(toDayCal).setRangDate(xCal, yCal)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        // A new picker is built on every tap. The field lets the custom layout's buttons reach the
        // current instance.
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // A new formatter is made on each call, using the device's default locale.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }


    /**
     * 空
     */
    private fun getPageEmptyView(): View {
        // Inflated without a parent, so the adapter decides its layout params.
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val tv = view.findViewById<TextView>(R.id.text)
        tv.text = "暂无数据"
        tv.gravity = Gravity.CENTER
        tv.setLineSpacing(0.0f, 1.5f)
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }


    override fun onClick(v: View) {
        if (doubleClick(v)) return
        when (v) {
            mBinding.tvTime -> {
                selectTime()
            }
            mBinding.tvPeople -> {
                // The partner list is fetched again each time the picker opens. Inside the
                // callback, it is that list and may be null, which leaves only the "all" entry.
                mRealVM.queryBusinessBDServicePersonnel {
                    val text = mBinding.tvPeople.text.toString()
                    mPeopleList.clear()
                    // The check mark comes from comparing the current label text. The "all" entry
                    // matches its literal text, and a partner matches by name alone, while the
                    // rows display "name mobile".
                    mPeopleList.add(SelectCommonBean(data = "全部合伙人", isCheck = text == "全部合伙人"))
                    it?.forEach { partnerBean ->
                        mPeopleList.add(SelectCommonBean(data = "${partnerBean.name} ${partnerBean.mobileNumber}", isCheck = text == (partnerBean.name ?: "")))
                    }
                    SmallSelectCommonBottomDialog.Builder(mActivity) { list ->
                        val indexSelect = (list[0] as Number).toInt()
                        mPartnerBean = if (indexSelect == 0) null else safeGet(it, indexSelect - 1)
                        mBinding.tvPeople.text = mPartnerBean?.name ?: "全部合伙人"
                        getData()
                    }.setTitle("请选择合伙人").setData(mPeopleList).addOnShowListener {
                        mBinding.tvPeople.setDrawable(R.drawable.icon_check_grey_up, 2)
                    }.addOnCancelListener {
                        mBinding.tvPeople.setDrawable(R.drawable.icon_check_grey_down, 2)
                    }.addOnDismissListener {
                        mBinding.tvPeople.setDrawable(R.drawable.icon_check_grey_down, 2)
                    }.show()

                }
            }
            mBinding.tvSearch -> {
                // A blank query shows a toast and sends no request.
                if (mBinding.editSearch.text.toString().trim().isEmpty()) {
                    showToast("请输入终端名称/合伙人姓名")
                    return
                }
                hiddenKeyBoard()
                getData()
            }

        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers use SmallPartnerTerminalOrderManagerActivity.start without
         * going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallPartnerTerminalOrderManagerActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard as the screen is torn down, after the superclass's onDestroy.
        hiddenKeyBoard()
    }
}
