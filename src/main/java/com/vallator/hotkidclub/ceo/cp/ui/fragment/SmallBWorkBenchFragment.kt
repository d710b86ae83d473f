/*
 * Shows an assessment workbench: a grid of tool shortcuts, the current period's turnover and
 * indicators with a status hint, a list of earlier periods, and a ranking widget. Each lazy start
 * or pull-to-refresh runs requestData. It rebuilds the tools and asks the presenter for workbench
 * data, and for assessment history unless the user's part-job flag is "2". The presenter answers
 * through workBenchCallBack, workBenchError and the success and failure lambdas, which fill the
 * shared lists and end the refresh. Rank and hero lists travel through two RxJava observables that
 * are zipped into one WorkBenchRankHero for the ranking view, while HeroViewModel LiveData feeds
 * the hero list and the quote text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AssessmentBean
import com.vallator.hotkidclub.ceo.common.bean.AssessmentSpecificationBean
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.common.widget.RankingItemView
import com.vallator.hotkidclub.ceo.common.widget.WorkBenchRankHero
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBWorkBenchAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBWorkToolAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBWorkBenchPresenter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.HeroViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HERO_RANK
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean.RecordBean.Records
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *  Describe:工作台
 */
@Deprecated("老版工作台")
class SmallBWorkBenchFragment : BaseLazyFragment<SmallBWorkBenchPresenter>(), View.OnClickListener {

    /**
     * Each view is looked up in rootView on first access, so these may only be read after the
     * layout has been inflated.
     */
    private val mIncludeTitleBar by lazy { rootView.findViewById<ConstraintLayout>(R.id.include_title_bar) }
    private val mWorkBench by lazy { rootView.findViewById<RecyclerView>(R.id.rv_work_bench) }
    private val mWorkBenchHistory by lazy { rootView.findViewById<RecyclerView>(R.id.rv_work_bench_history) }
    private val mWorkBenchTips by lazy { rootView.findViewById<TextView>(R.id.tv_work_bench_tips) }
    private val mWorkBenchTurnover by lazy { rootView.findViewById<TextView>(R.id.tv_work_bench_turnover) }
    private val mWorkBenchTime by lazy { rootView.findViewById<TextView>(R.id.tv_work_bench_time) }
    private val mWorkBenchBasicsIndex by lazy { rootView.findViewById<TextView>(R.id.tv_basics_index) }
    private val mWorkBenchMinimumIndex by lazy { rootView.findViewById<TextView>(R.id.tv_minimum_index) }
    private val mWorkBenchPip by lazy { rootView.findViewById<TextView>(R.id.tv_work_bench_pip) }
    private val mWorkBenching by lazy { rootView.findViewById<ShapeConstraintLayout>(R.id.con_work_bench_2) }
    private val mSmartRefreshLayout by lazy { rootView.findViewById<SmartRefreshLayout>(R.id.smartRefresh) }
    private val mConWorkBenchHistory by lazy { rootView.findViewById<ShapeConstraintLayout>(R.id.con_work_bench_history) }
    private val mViewRankItem by lazy { rootView.findViewById<RankingItemView>(R.id.rank_item_view) }
    private val mUnReadImageView by lazy { rootView.findViewById<UnReadImageView>(R.id.toolbar_msg_unread_imageView) }

    /**
     * Assigned once in initAdapter; the nullable type lets refresh code that runs earlier skip the
     * update through safe calls.
     */
    private var mAdapter: SmallBWorkBenchAdapter? = null
    private var mToolsAdapter: SmallBWorkToolAdapter? = null

    /**
     * Holds the first entry of the assessment history response, which is the current period shown
     * in the upper panel; it is replaced only when a non-empty list arrives.
     */
    private var mAssessmentBean: AssessmentBean? = null
    /**
     * Every history entry after the first; SmallBWorkBenchAdapter is built with this same list
     * object.
     */
    private val mAssessmentList = mutableListOf<AssessmentBean>()
    /**
     * Rebuilt on every requestData and handed to the tool adapter by reference.
     */
    private val mToolList = mutableListOf<WorkBenchTools>()

    private val mRankList = mutableListOf<Records>()
    /**
     * Refilled from LiveData, or emptied when the request fails, before being sent through
     * subscribeHero.
     */
    private val mHeroList = mutableListOf<HeroInfoBean>()

    /**
     * Both start as observables whose create block never emits. subscribeRank and subscribeHero
     * replace them with ones that emit a list once and complete, and the zip pairs whatever the
     * two fields hold at that moment.
     */
    private var mRankObservable: Observable<List<Records>> = Observable.create { }
    private var mHeroObservable: Observable<List<HeroInfoBean>> = Observable.create { }

    /**
     * Created in initData and scoped to this fragment rather than to its view.
     */
    private var mViewModel: HeroViewModel? = null

    override fun newP() = SmallBWorkBenchPresenter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_small_b_work_bench
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height for the immersive layout.
        mIncludeTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        mUnReadImageView.bindActivity(activity)
        // A part-job flag of "2" hides the history block; requestData skips the history request
        // under the same condition.
        mConWorkBenchHistory.visibility = if (LocalUserInfoManager.getIsPartJob() == "2") View.GONE else View.VISIBLE
        initAdapter()
        mWorkBenchPip.setOnClickListener(this)
        // The null check keeps the existing view model if initData runs again.
        if (isNull(mViewModel)) { mViewModel = ViewModelProvider(this).get(HeroViewModel::class.java) }
        initHeroView()
    }

    private fun finishLoad() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    override
    fun onStartLazy() {
        super.onStartLazy()
        requestData()
    }

    override fun onStopLazy() {
        super.onStopLazy()
        mViewRankItem.stop()
    }

    /**
     *  初始化工具数据
     */
    private fun initToolsData() {
        // Clearing first stops repeated refreshes from duplicating entries.
        mToolList.clear()
        mToolList.add(WorkBenchTools(0, R.mipmap.icon_work_income, "收入提现"))
        mToolList.add(WorkBenchTools(1, R.mipmap.icon_work_manual, "产品手册"))
        mToolList.add(WorkBenchTools(2, R.mipmap.icon_work_study, "学习空间"))
        mToolList.add(WorkBenchTools(3, R.mipmap.icon_work_college, "旺铺学院"))
        // Trial employees lose ids 4 to 6, so the four-column grid shows 5 tools instead of 8,
        // which is still two rows.
        if (!LocalUserInfoManager.isTryEmp()) {
            mToolList.add(WorkBenchTools(4, R.mipmap.icon_work_predict, "销售预估"))
            mToolList.add(WorkBenchTools(5, R.mipmap.icon_work_quota, "试吃额度"))
            mToolList.add(WorkBenchTools(6, R.mipmap.icon_work_place, "试吃下单"))
        }
        mToolList.add(WorkBenchTools(7, R.mipmap.icon_work_customer, "客户管理"))
        mToolsAdapter?.setNewData(mToolList)
    }

    private fun initAdapter() {
        mSmartRefreshLayout.setEnableRefresh(true)
        mSmartRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reruns the whole request cycle.
        mSmartRefreshLayout.setOnRefreshListener { requestData() }
        mToolsAdapter = SmallBWorkToolAdapter(mToolList, onAdapterItemClick)
        mWorkBench.layoutManager = GridLayoutManager(mWorkBench.context, 4)
        mWorkBench.adapter = mToolsAdapter

        mAdapter = SmallBWorkBenchAdapter(mAssessmentList)
        mWorkBenchHistory.layoutManager = LinearLayoutManager(mWorkBenchHistory.context)
        mWorkBenchHistory.adapter = mAdapter
    }

    fun requestData() {
        initToolsData()
        // The result arrives in workBenchCallBack or workBenchError.
        p?.getWorkBench(context)
        // The result arrives in successCallBack or failCallBack, which end the refresh for users
        // whose flag is not "2".
        if (LocalUserInfoManager.getIsPartJob() != "2") { p?.getAssessmentHistory(context, successCallBack, failCallBack) }
    }

    fun workBenchCallBack(bean: WorkBench?) {
        mRankList.clear()
        mRankList.addAll(bean?.performanceResponseList ?: emptyList())
        subscribeRank(mRankList)
        // Only part-job "2" users end the refresh here, because no history request is made for
        // them. Other users wait for the history callbacks.
        if (LocalUserInfoManager.getIsPartJob() == "2") {
            finishLoad()
        }
    }

    fun workBenchError() {
        if (LocalUserInfoManager.getIsPartJob() == "2") {
            finishLoad()
        }
    }

    private fun requestRanking() {
        val rank = if (LocalUserInfoManager.getIsPartJob() == "2") HERO_RANK.CHIEF else HERO_RANK.PARTNER
        // Part-job "2" users get the chief ranking and others the partner ranking, 20 entries
        // each. On failure the lambda shows any message, empties the hero list and still passes it
        // to subscribeHero.
        mViewModel?.requestDetailListInfo(rank.id, true, 20) { message?.let { showToast(it) };mHeroList.clear();subscribeHero(mHeroList) }
        // Quotes come from the hall ranking; on failure the scrolling text is cleared with null.
        mViewModel?.requestFamousQuoTesInfo(HERO_RANK.HALL.id, true, 20) { message?.let { showToast(it) };mViewRankItem.setScrollText(null) }
    }

    private fun initHeroView() {
        // Successful responses arrive here through LiveData tied to the view lifecycle. The hero
        // list is replaced wholesale before being zipped with the rank list.
        mViewModel?.detailInfoLiveData?.observe(viewLifecycleOwner, { it: ObjectHeroInfo.RecordBean -> mHeroList.clear();mHeroList.addAll(it.list);subscribeHero(mHeroList) })
        mViewModel?.famousQuoTesInfoLiveData?.observe(viewLifecycleOwner, { it: ObjectFamousQuoTesInfo.RecordBean -> mViewRankItem.setScrollText(it) })
    }

    /**
     *  考核说明成功回调
     */
    fun onAssessmentSpecification(bean: AssessmentSpecificationBean?) {
        // Falls back to a fixed title and to empty content when the bean or its fields are null;
        // the content is converted to HTML before display.
        WebWantCollegeActivity.open(context, bean?.contentName
                ?: "考核标准", "", (bean?.content
                ?: "").charToHtml(), "")
    }

    /**
     *  设置考核期数据
     */
    private fun initAssessment(bean: AssessmentBean?) {
        // A null bean hides the period panel and the tip. Otherwise both are shown, and hint 0
        // hides the tip again.
        bean?.apply {
            mWorkBenching.visibility = View.VISIBLE
            mWorkBenchTips.visibility = View.VISIBLE
            // Hints 1 and 3 give red warnings, 2 gives a blue success note, and 0 hides the tip.
            // Any other value leaves the previous tip text visible.
            when (this.assessmentHint) {
                0 -> mWorkBenchTips.visibility = View.GONE
                1 -> {
                    mWorkBenchTips.text = "当前周期营业额低于最低考核指标，有汰换风险"
                    mWorkBenchTips.setTextColor(ContextCompat.getColor(context, R.color.color_f12525))
                    mWorkBenchTips.setDrawable(R.mipmap.icon_work_tips_warning, 0)
                }
                2 -> {
                    mWorkBenchTips.text = "上个周期无异常，干的不错，继续保持！"
                    mWorkBenchTips.setTextColor(ContextCompat.getColor(context, R.color.color_137df9))
                    mWorkBenchTips.setDrawable(R.mipmap.icon_work_tips_success, 0)
                }
                3 -> {
                    mWorkBenchTips.text = "注意:上个周期已出现一次异常，连续异常将被汰换"
                    mWorkBenchTips.setTextColor(ContextCompat.getColor(context, R.color.color_f12525))
                    mWorkBenchTips.setDrawable(R.mipmap.icon_work_tips_warning, 0)
                }
            }
            // Turnover goes through DoubleMathUtils.formatDouble2; the period and both indicators
            // are shown as received.
            mWorkBenchTurnover.text = DoubleMathUtils.formatDouble2(this.supplyTotal)
            mWorkBenchTime.text = this.yearMon
            mWorkBenchBasicsIndex.text = this.basicIndicator_2
            mWorkBenchMinimumIndex.text = this.minimumIndicator_2
        } ?: run {
            mWorkBenching.visibility = View.GONE
            mWorkBenchTips.visibility = View.GONE
        }
    }

    /**
     *  工具点击回调
     */
    private val onAdapterItemClick = { _: WorkBenchTools ->
    }

    /**
     *  考核历史请求数据成功回调
     */
    private val successCallBack: (IResponse.AssessmentHistory?) -> Unit = {
        it?.apply {
            // A null data list leaves both mAssessmentBean and the history list untouched, so the
            // last results stay on screen.
            this.data?.let { list ->
                mAssessmentList.clear()
                for (i in list.indices) {
                    // Example: three entries put index 0 in the panel and indices 1 and 2 in the
                    // history list, which is then shown. A single entry leaves the history empty
                    // and hidden.
                    if (i == 0) mAssessmentBean = list[i]
                    else mAssessmentList.add(list[i])
                }
                mAdapter?.setNewData(mAssessmentList)
            }
        }
        initAssessment(mAssessmentBean)
        mConWorkBenchHistory.visibility = if (mAssessmentList.isEmpty()) View.GONE else View.VISIBLE
        finishLoad()
    }

    /**
     *  考核历史请求数据失败回调
     */
    private val failCallBack: (NetError?) -> Unit = {
        it?.message?.let { message ->
            toast(message)
        }
        finishLoad()
    }

    override fun onClick(v: View) {
        // Repeated taps within DoubleCLickUtils' interval are dropped.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v) {
            mWorkBenchPip -> p?.getAssessmentSpecification(context)
        }
    }

    override fun getNetData() {

    }

    /**
     *  排名
     */
    private fun subscribeRank(list: List<Records>) {
        // The create block runs again for each subscriber, emitting the list and completing, so
        // the zip in subscribeHero receives it again. Completion of this first subscription
        // triggers requestRanking, whose hero results lead back to subscribeHero.
        mRankObservable = Observable.create<List<Records>> { it.onNext(list);it.onComplete() }
                .subscribeOn(Schedulers.io())
        mRankObservable.subscribe(object : Observer<List<Records>> {
            override fun onComplete() { requestRanking() }
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}
            override fun onNext(t: List<Records>) {}
        })
    }

    /**
     *  先锋
     */
    private fun subscribeHero(list: List<HeroInfoBean>) {
        // Like the rank source, this emits once on the io scheduler and completes; the direct
        // subscription below ignores every event.
        mHeroObservable = Observable.create<List<HeroInfoBean>> { it.onNext(list);it.onComplete() }
                .subscribeOn(Schedulers.io())
        mHeroObservable.subscribe(object : Observer<List<HeroInfoBean>> {
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}
            override fun onNext(t: List<HeroInfoBean>) {}
        })
        // zip pairs the first emission of each source into one WorkBenchRankHero and moves to the
        // main thread before touching the view. Data is set only while the fragment still has a
        // context.
        Observable.zip(mRankObservable, mHeroObservable,
                BiFunction<List<Records>, List<HeroInfoBean>, WorkBenchRankHero> { bean1, bean2 -> WorkBenchRankHero(bean1, bean2) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ context?.let { c -> mViewRankItem.setData(c, it) } })
    }

    /**
     * newInstance returns a plain fragment with no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(): SmallBWorkBenchFragment {
            return SmallBWorkBenchFragment()
        }
    }
}
