/*
 * Shows the details of one commission appeal made by a small-B user, and on the result page also
 * shows how the appeal was settled. The companion's shared pageType is read from the launching
 * intent and picks the layout, the title and which lists get wired up. The appeal itself loads through a presenter
 * callback. The result loads through the presenter's LiveData, which this activity observes. Each
 * load clears its backing lists before refilling them and handing them to the adapters, so
 * repeated deliveries never stack up duplicate rows.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageShowAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ProfitAppealResultBean
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBProfitAppealDetailPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 小B佣金明细申诉详情
 */
class SmallBProfitAppealDetailActivity :
    BaseActivity<SmallBProfitAppealDetailPresenter>() {

    /**
     * -- 申诉详情 --
     */
    private val tagCategory: TagFlowLayout by lazy { findViewById(R.id.tag_catrgory) }
    /**
     * Grid of images attached to the appeal, three per row, filled from the comma-separated
     * appealImage field.
     */
    private val rvAppealImage: RecyclerView by lazy { findViewById(R.id.rv_appeal_img) }
    /**
     * Nullable because it is only created in initRecycler, after the views exist.
     */
    private var appealImageAdapter: ContractImageShowAdapter? = null

    // 当前申诉详情 - 申诉类型
    private var categoryList = mutableListOf<String>()

    // 当前申诉详情 - 申诉原因图片
    private val appealImageList = mutableListOf<UploadImage>()

    /**
     * -- 申诉结果 --
     */
    private val rvAdjustItem: RecyclerView by lazy { findViewById(R.id.rv_adjust_item) }
    /**
     * Rows of adjustment entries from complaintAdjustmentVos, shown only on the result page.
     */
    private val adjustItemAdapter = AdjustItemAdapter()
    private val adjustItemList = mutableListOf<ProfitAppealResultBean.ComplaintAdjustments>()

    private val rvCheckFile: RecyclerView by lazy { findViewById(R.id.rv_check_file) }
    /**
     * Lists appendix entries that ImageUtils.isImageFile rejects; each row's download child hands
     * its string to the download view.
     */
    private val checkFileAdapter = CheckFileAdapter()
    private val checkFilList = mutableListOf<String>()

    private val tvAppealReason: TextView by lazy { findViewById(R.id.tv_appeal_reason) }
    private val tvAppealResult: TextView by lazy { findViewById(R.id.tv_check_result) }
    private val rvCheckImg: RecyclerView by lazy { findViewById(R.id.rv_check_img) }

    /**
     * Appendix entries recognised as images, shown in the check-image grid instead of the file
     * list.
     */
    private val checkImageList = mutableListOf<UploadImage>()
    private var checkImageAdapter: ContractImageShowAdapter? = null

    /**
     * Containers that are hidden when their list is empty; nothing in this class shows them again.
     */
    private val rlAdjustItem: RelativeLayout by lazy { findViewById(R.id.rl_adjust_item) }
    private val rlCheckFile: RelativeLayout by lazy { findViewById(R.id.rl_check_file) }

    //title
    private val toolbar: ConstraintLayout by lazy { findViewById(R.id.constraint_title_bar) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val ivBack: ImageView by lazy { findViewById(R.id.iv_back) }
    private var mDecoration: GridSpacingItemDecoration? = null

    private val download : WorkDownloadView by lazy { findViewById(R.id.work_download) }
    /**
     * Appeal key read from the launching intent and passed to both presenter requests.
     */
    private var mAppealTime: String = ""

    override fun newP() = SmallBProfitAppealDetailPresenter()

    override fun getLayoutId(): Int {
        // Runs before initData, so pageType is taken from the launching intent here.
        pageType = intent.getIntExtra("Page_Type", pageType)
        return if (pageType == APPEAL_DETAIL) R.layout.activity_profit_appeal_detail else R.layout.activity_profit_appeal_result_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAppealTime = intent.getStringExtra("Appeal_Time").toString()

        initMyToolbar()
        initRecycler()
        initIncomeAppealInfo()
    }

    private fun initMyToolbar() {
        ImmersionBar.with(this).titleBar(R.id.constraint_title_bar).init()
        tvTitle.text = if (pageType == APPEAL_DETAIL) "申诉详情" else "申诉结果"
        ivBack.setOnClickListener { finish() }
    }

    private fun initRecycler() {
        // Created with zero spacing and kept in a field.
        mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(this, 0F), false)
        appealImageAdapter = ContractImageShowAdapter(this)
        // Two separate instances, so the appeal images and the check images keep independent data.
        checkImageAdapter = ContractImageShowAdapter(this, true)

        rvAppealImage.adapter = appealImageAdapter
        rvAppealImage.layoutManager = GridLayoutManager(this, 3)
        // The adjustment, check-file and check-image lists are wired only on the result page, so
        // their views are looked up only when that layout is in use.
        if (pageType == APPEAL_RESULT_DETAIL) {
            rvAdjustItem.adapter = adjustItemAdapter
            rvAdjustItem.layoutManager = LinearLayoutManager(this)
            checkFileAdapter.setOnItemChildClickListener { adapter, view, position ->
                if(view.id == R.id.download) {
                    // Row data are the raw appendix strings, so the cast matches what
                    // checkFileAdapter receives.
                    download.downLoad(adapter.data[position] as String)
                }
            }
            rvCheckImg.adapter = checkImageAdapter
            rvCheckImg.layoutManager = GridLayoutManager(this, 3)
            rvCheckFile.adapter = checkFileAdapter
            rvCheckFile.layoutManager = LinearLayoutManager(this)

        }
    }

    private fun initIncomeAppealInfo() {
        // The callback receives the appeal bean; apply lets its fields be read unqualified.
        p?.getIncomeAppealInfo(mAppealTime) {
            it.apply {
                //申诉原因图片
                appealImageList.clear()
                if (!appealImage.isNullOrEmpty()) {
                    // For example, "a.jpg, b.jpg" becomes two UploadImage entries, "a.jpg" and
                    // "b.jpg", because each piece is trimmed.
                    val images = appealImage.split(",")
                    images.forEach {
                        appealImageList.add(UploadImage(it.trim(), false))
                    }
                }
                appealImageAdapter?.setNewData(appealImageList)
                //申诉分类
                categoryList.clear()
                if (!appealSort.isNullOrEmpty()) {
                    // Pieces are not trimmed here, so "A, B" yields the tags "A" and " B".
                    val categoryArray = appealSort.split(",")
                    categoryList.addAll(categoryArray)
                }
                // A new adapter is built on every load, so the flow layout redraws from the
                // refreshed list.
                tagCategory.adapter = object : TagAdapter<String>(categoryList) {
                    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                        // The inflated view is not attached to the parent, because TagFlowLayout
                        // adds the returned view itself.
                        return (layoutInflater.inflate(
                            R.layout.item_common_radio_checked, tagCategory, false
                        ) as RadioButton).apply {
                            text = s
                        }
                    }

                }
                //申诉原因
                tvAppealReason.text = appealReason
            }
        }

        //是否展示申诉结果
        if (pageType == APPEAL_RESULT_DETAIL) {
            // The request is fired before the observer is attached; LiveData hands the latest
            // value to the observer once it is active.
            p?.getIncomeAppealResult(mAppealTime)
            p?.apply {
                this.getAppealResultLiveDataLiveData().observe(this@SmallBProfitAppealDetailActivity) {
                    it.run {
                        //申请明细
                        if (complaintAdjustmentVos.isNullOrEmpty()) {
                            rlAdjustItem.visibility = View.GONE
                        }

                        adjustItemList.clear()
                        complaintAdjustmentVos?.let { it1 -> adjustItemList.addAll(it1) }
                        adjustItemAdapter.setNewData(adjustItemList)

                        //核查依据
                        if(appendix.isNullOrEmpty()){
                            rlCheckFile.visibility = View.GONE
                        }

                        checkFilList.clear()
                        checkImageList.clear()

                        // Each appendix entry goes to exactly one list; for example, ["x.png",
                        // "y.pdf"] puts x.png in the image grid and y.pdf in the file list, if
                        // ImageUtils classes them that way.
                        appendix?.forEach {
                            if (ImageUtils.isImageFile(it)) {
                                checkImageList.add(UploadImage(it, false))
                            } else
                                checkFilList.add(it)
                        }
                        checkFileAdapter.setNewData(checkFilList)
                        checkImageAdapter?.setNewData(checkImageList)

                        //申请结果
                        tvAppealResult.text = this.reply
                    }
                }
            }
        }
    }

    companion object {
        const val APPEAL_DETAIL = 101
        const val APPEAL_RESULT_DETAIL = 102
        /**
         * Lives in the companion and is refreshed from the launching intent when each instance
         * picks its layout; it defaults to the result page.
         */
        private var pageType = APPEAL_RESULT_DETAIL

        /**
         * Puts the page type in the intent; the type should be APPEAL_DETAIL or
         * APPEAL_RESULT_DETAIL, because any other value gets the result layout but skips the
         * result-only setup.
         */
        fun start(context: Context?, type: Int, appealTime: String) {
            val intent = Intent(context, SmallBProfitAppealDetailActivity::class.java)
            intent.putExtra("Appeal_Time", appealTime)
            intent.putExtra("Page_Type", type)
            context?.startActivity(intent)
            pageType = type
        }
    }
}
