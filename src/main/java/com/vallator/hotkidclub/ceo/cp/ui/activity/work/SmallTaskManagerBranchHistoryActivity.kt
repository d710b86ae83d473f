/*
 * Shows a list of past task targets in one of three modes (director, manager or branch), picked by
 * the "pageType" Intent extra; each mode has its own adapter. Loading is driven by the month
 * picker: its callback stores the range and calls getData, which sends the matching view-model
 * query. Director and manager pages get their whole list in one request and replace the adapter
 * data. The branch page loads page by page, tracking its position in currentPage/pageCount and
 * collecting rows in mList. Every success callback first stops the refresh and load-more
 * indicators. Tapping a row opens a dialog or another activity, depending on the mode.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskBranchHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskDirectorHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskManagerHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CompanyTargetDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskManagerHistoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallTaskManagerBranchHistoryActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskManagerHistoryBinding>(R.layout.activity_small_task_manager_history) {

    companion object {
        /**
         * Values sent as the "pageType" extra; any value other than 0 or 1 is treated as the
         * branch page.
         */
        const val PAGE_TYPE_DIRECTOR = 0
        const val PAGE_TYPE_MANAGER = 1
        const val PAGE_TYPE_BRANCH = 2

        @JvmStatic
        fun start(context: Context, pageType: Int = PAGE_TYPE_DIRECTOR) {
            context.startActivity(Intent(context, SmallTaskManagerBranchHistoryActivity::class.java).apply {
                putExtra("pageType", pageType)
            })
        }

    }

    /**
     * Read only once; if the extra is missing, the page falls back to the director mode.
     */
    private val mPageType by lazy {
        intent.getIntExtra("pageType", PAGE_TYPE_DIRECTOR)
    }
    private val mDirectorAdapter by lazy { SmallTaskDirectorHistoryAdapter() }
    private val mManagerAdapter by lazy { SmallTaskManagerHistoryAdapter() }
    private val mBranchAdapter by lazy { SmallTaskBranchHistoryAdapter() }
    /**
     * Holds branch rows across load-more calls, and the same list is handed to mBranchAdapter each
     * time.
     */
    private val mList: ArrayList<MonthPartnerTargetInfo> = arrayListOf()
    /**
     * Next branch page to request: it starts at 1, is set back to 1 on refresh and goes up after
     * each non-null response.
     */
    private var currentPage: Int = 1
    private var pageCount: Int = 0
    /**
     * Last range reported by the picker, kept so that load-more asks for the same months.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }


    //开启/关闭上拉加载
    private fun enableLoadMore(enable: Boolean = false) {
        // Manual and auto load-more are switched together so they never disagree.
        mBinding.refresh.apply {
            setEnableLoadMore(enable)
            setEnableAutoLoadMore(enable)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        //初始化时间选择器
        lifecycle.addObserver(mBinding.timeView)
        mBinding.timeView.initWidget("yyyy.MM", 3, false, 2022, timeCallBack)
        //刷新
        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Kept off until a branch response shows more pages; director and manager pages never
            // turn it on.
            enableLoadMore(false)
            setOnRefreshListener {
                // Refresh does not call getData itself; it resets the picker, whose callback then
                // loads again.
                mBinding.timeView.initTime()
            }
            setOnLoadMoreListener {
                // isRefresh is false here so currentPage is kept; director and manager queries
                // ignore the flag.
                getData(false, mStartTime, mEndTime)
            }
        }
        //RecycleView
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(SpacesItemDecoration(dip2px(8f), true, dip2px(12f)))
        }
    }

    /**
     * Every range change counts as a refresh, so branch paging starts again from page 1.
     */
    private val timeCallBack: (String, String) -> Unit = { startTime, endTime ->
        mStartTime = startTime
        mEndTime = endTime
        getData(true, startTime, endTime)
    }
    /**
     * Shared by the director and manager pages: the director page shows companyTargetInfos,
     * otherwise branchTargetInfos is shown. A null response only stops the indicators and leaves
     * the list as it was.
     */
    private val successManagerCallback: (NewTaskHistoryBean?) -> Unit = {
        finishLoad()
        it?.apply {
            if(mPageType == PAGE_TYPE_DIRECTOR){
                mDirectorAdapter.setNewData(this.companyTargetInfos)
            }else{
                mManagerAdapter.setNewData(this.branchTargetInfos)
            }
        }
    }
    /**
     * Example: a first-page response with pageCount 3 clears mList, moves currentPage to 2, and
     * load-more stays on because 2 <= 3. After page 3, currentPage is 4 and load-more turns off. A
     * null list also turns it off.
     */
    private val successBranchCallback: (List<MonthPartnerTargetInfo>?, Int) -> Unit = { it, pageCount ->
        finishLoad()
        it?.let {
            // The check runs before the increment, so it means "the page just loaded was the first
            // one".
            if (currentPage == 1) mList.clear()
            this.currentPage++
            this.pageCount = pageCount
            enableLoadMore(currentPage <= pageCount)
            mList.addAll(it)
            mBranchAdapter.setNewData(mList)
        } ?: enableLoadMore(false)
    }


    override fun onEvent() {
        super.onEvent()
        initTitle()
        //获取数据
        mBinding.timeView.initTime()

        // The adapter is chosen once, by page type. Repeated fast taps are dropped through
        // doubleClick.
        mBinding.recycleView.adapter = when (mPageType) {
            PAGE_TYPE_DIRECTOR -> {
                mDirectorAdapter.apply {
                    emptyView = getTaskEmptyView()
                    setOnItemClickListener { _, view, position ->
                        if (view.doubleClick()) return@setOnItemClickListener
                        jumpActivity(this,position)
                    }
                }
            }
            PAGE_TYPE_MANAGER -> {
                mManagerAdapter.apply {
                    emptyView = getTaskEmptyView()
                    setOnItemClickListener { _, view, position ->
                        if (view.doubleClick()) return@setOnItemClickListener
                        jumpActivity(this,position)
                    }
                    setOnItemChildClickListener { _, view, position ->
                        if (view.doubleClick()) return@setOnItemChildClickListener
                        when (view.id) {
                            // The history button in a manager row does the same as tapping the
                            // row.
                            R.id.tv_goto_history -> jumpActivity(this, position)
                        }
                    }
                }
            }
            else -> {
                mBranchAdapter.apply {
                    emptyView = getTaskEmptyView()
                    setOnItemClickListener { _, view, position ->
                        if (view.doubleClick()) return@setOnItemClickListener
                        jumpActivity(this,position)
                    }
                    setOnItemChildClickListener { _, view, position ->
                        if (view.doubleClick()) return@setOnItemChildClickListener
                        when (view.id) {
                            // The go button in a branch row does the same as tapping the row.
                            R.id.btn_goto -> jumpActivity(this, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * The overload is picked by the adapter's type at compile time. Each one casts the row to the
     * bean type that its adapter is expected to hold.
     */
    private fun jumpActivity(adapter: SmallTaskDirectorHistoryAdapter,position: Int){
        CompanyTargetDialog.Builder(mActivity, 2)
            .setData(adapter.data[position] as CompanyTargetInfoBean)
            .show()
    }

    private fun jumpActivity(adapter: SmallTaskManagerHistoryAdapter,position: Int){
        // A null targetId or ruleNumber is passed on as an empty string.
        SmallTaskManagerActivity.start(mActivity, (adapter.data[position] as TargetOrganizationInfoBean).targetId ?: "", (adapter.data[position] as TargetOrganizationInfoBean).ruleNumber ?: "")
    }

    private fun jumpActivity(adapter: SmallTaskBranchHistoryAdapter,position: Int){
        SmallTaskBranchActivity.start(mActivity, (adapter.data[position] as MonthPartnerTargetInfo).targetId ?: "")
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Padding equal to the status-bar height keeps the toolbar below the status bar.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
            mBinding.includeBar.centerTitle.apply {
                text = when (mPageType) {
                    PAGE_TYPE_DIRECTOR -> {
                        when {
                            // On the director page the title follows the user's role: supervisor,
                            // then provincial director, otherwise branch company.
                            LocalUserInfoManager.isSupervisor() -> "历史战区任务"
                            LocalUserInfoManager.isProvincialDirector() -> "历史省区任务"
                            else -> "历史分公司任务"
                        }
                    }
                    PAGE_TYPE_MANAGER -> "历史营业所任务"
                    else -> "历史任务"
                }
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }


    //获取数据
    private fun getData(isRefresh: Boolean = true, startTime:String,endTime:String) {
        // The director and manager requests differ only in the "COMPANY" or "BRANCH" level string.
        when (mPageType) {
            PAGE_TYPE_DIRECTOR -> {
                mRealVM.queryNewHistoryTarget(true, 99, "", startTime, endTime, "COMPANY", successManagerCallback)
            }
            PAGE_TYPE_MANAGER -> {
                mRealVM.queryNewHistoryTarget(true, 99, "", startTime, endTime, "BRANCH", successManagerCallback)
            }
            else -> {
                // The page number is reset before the request is built, so a refresh always
                // fetches page 1.
                if (isRefresh.truely()) {
                    this.currentPage = 1
                }
                // finishLoad is passed as a function value so the view model can stop the
                // indicators on its own path.
                mRealVM.queryHistoryTargetFromManager(isRefresh, finishLoad, currentPage, startTime, endTime, successBranchCallback)
            }
        }
    }


    /**
     * Inside this lambda the call resolves to the member function below, not back to this
     * property.
     */
    private val finishLoad : () -> Unit = {
        finishLoad()
    }
    private fun finishLoad() {
        // Both are stopped because the callbacks do not track which gesture started the load.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    private fun getTaskEmptyView(): View {
        // A new view is inflated for each adapter, since one view can only have a single parent.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            this.findViewById<TextView>(R.id.text).apply {
                this.text = "无此类型任务"
                gravity = Gravity.CENTER
                setLineSpacing(0f, 1.5f)
            }
            this.findViewById<ImageView>(R.id.image).apply { setImageResource(R.mipmap.icon_task_empty) }

        }
    }
}
