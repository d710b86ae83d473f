/*
 * Shows the details of one feedback item, fetched by the id passed to start(). Each time the
 * activity resumes, it reloads the item and rebuilds the screen. The load callback fills the
 * progress node list, the submitted text, images and attachment files. It then reveals the first
 * reply, the reconsideration and the second reply according to replyStatus (0 to 3), and each
 * higher status adds to the sections of the lower ones. The loaded item is kept in mFeedbackInfo
 * and nodeList. onClick reads these to open the node dialog, start downloads, or open the
 * evaluation and reconsideration screens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallOpinionDetailNodeAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActUploadVideoAdapter2
import com.vallator.hotkidclub.ceo.cp.bean.FeedBackNode
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpinionDetailNodeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOpinionDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getFileExtension
import com.vallator.hotkidclub.ceo.mvvm.getFileNameFromUrl
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

class SmallOpinionDetailActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivitySmallOpinionDetailBinding>(R.layout.activity_small_opinion_detail),
    View.OnClickListener {

    /**
     * Stays null until the first load returns data, and the click handlers that need it return
     * early until then.
     */
    private var mFeedbackInfo: FeedbackInfo? = null
    /**
     * Read lazily from the launching intent. A missing extra becomes an empty string, which is
     * still sent to the view model.
     */
    private val mFeedbackId: String by lazy { intent?.getStringExtra("feedbackId") ?: "" }
    /**
     * Image grids: adapters 1 and 3 hold user-submitted images with the default item layout, while
     * 2 and 4 hold reply images with item_invocie_order_image2.
     */
    private val mAdapter1 by lazy { SelectOrderImageAdapter() }
    private val mAdapter2 by lazy { SelectOrderImageAdapter(R.layout.item_invocie_order_image2) }
    private val mAdapter3 by lazy { SelectOrderImageAdapter() }
    private val mAdapter4 by lazy { SelectOrderImageAdapter(R.layout.item_invocie_order_image2) }
    private val mNodeAdapter by lazy { SmallOpinionDetailNodeAdapter() }
    /**
     * The decorations are kept as single instances so initRecycleView can remove and re-add the
     * same object on every reload. A fresh instance each time would stack extra spacing.
     */
    private val mItemDecoration1 by lazy { GridSpacingItemDecoration(14f.dip2px(), 12f.dip2px(), false) }
    private val mItemDecoration2 by lazy { GridSpacingItemDecoration(12f.dip2px(), 10f.dip2px(), false) }
    /**
     * The first load passes true and the callback then sets it to false, so every later resume
     * reloads with false.
     */
    private var isShowDialog = true

    override fun getViewModel(app: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(app)
    }

    /**
     * Sets up the node list and the two attachment lists. The image grids are configured on each
     * load through initRecycleView instead.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mNodeAdapter

        mBinding.recycleFileView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleFileView.adapter = mVideoAdapter
        mBinding.recycleFileView.addItemDecoration(SpacesItemDecoration(8f.dip2px(), false, 0, true, false))
        mBinding.recycleFileView2.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleFileView2.adapter = mVideoAdapter2
        mBinding.recycleFileView2.addItemDecoration(SpacesItemDecoration(8f.dip2px(), false, 0, true, false))

        mBinding.btnAttachmentDown.setOnClickListener(this)
        mBinding.btnCheckEvaluate.setOnClickListener(this)
        mBinding.btnReconsideration.setOnClickListener(this)
        mBinding.btnEvaluate.setOnClickListener(this)
        mBinding.btnAttachmentDown2.setOnClickListener(this)
        mBinding.btnEvaluate2.setOnClickListener(this)
        mBinding.tvDetail.setOnClickListener(this)
    }

    /**
     * Uses four columns. Removing the decoration before adding it keeps exactly one copy, because
     * this runs again on each reload with the same decoration instance.
     */
    private fun initRecycleView(recyclerView: RecyclerView, adapter1: SelectOrderImageAdapter, itemDecoration: GridSpacingItemDecoration) {
        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.adapter = adapter1
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Runs on every resume, including returns from the screens this activity starts, so the data
     * is fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        // When the callback gets null info, nothing on screen changes.
        mRealVM.getFeedBackInfo(isShowDialog, mFeedbackId) { info ->
            isShowDialog = false
            if (info != null) {
                // 保存模型，为后续其他操作准备
                this.mFeedbackInfo = info
                // Cleared first so repeated resumes do not duplicate nodes.
                nodeList.clear()
                if (!info.nodeList.isNullOrEmpty()) {
                    // For handling method 1, a head node is placed before the server's nodes. For
                    // example, status 3 gives the time repeatFeedBackReply.dealTime with the label
                    // 总部已回复, and status 0 gives an empty time with 总部跟进中.
                    if ((info.feedbackProcessHandlingMethod ?: 0) == 1) {
                        // Statuses 1 and 2 take the time from the first reply, status 3 from the
                        // second reply, and any other status gets an empty time.
                        val time = when (info.replyStatus ?: 0) {
                            1, 2 -> info.feedBackReply?.dealTime ?: ""
                            3 -> info.repeatFeedBackReply?.dealTime ?: ""
                            else -> {
                                ""
                            }
                        }
                        val handleType = if ((info.replyStatus ?: 0) > 0) {
                            "总部已回复"
                        } else {
                            "总部跟进中"
                        }
                        nodeList.add(FeedBackNode(time, handleType))
                        nodeList.addAll(info.nodeList)
                    } else {

                        nodeList.addAll(info.nodeList)
                    }

                    // 节点
                    mBinding.conNode.visible()
                    // Only the first two nodes are shown inline. The full list opens from
                    // tvDetail.
                    mNodeAdapter.setNewData(nodeList.take(2))
                } else {
                    mBinding.conNode.gone()
                }

                mBinding.tvRemarkType.text = info.title
                mBinding.tvRemarkTime.text = info.feedbackTime
                mBinding.tvRemarkDescribe.text = info.feedbackContent
                // 图片
                initRecycleView(mBinding.rvImage, mAdapter1, mItemDecoration1)
                if (!TextUtils.isEmpty(info.feedbackImages)) {
                    mBinding.rvImage.visible()
                    // Splits on commas and drops empty pieces, so "a.jpg,,b.jpg," yields two
                    // images.
                    val list = info.feedbackImages?.split(",")?.filter { it.isNotEmpty() }
                    mAdapter1.setNewData(list)
                } else {
                    mBinding.rvImage.gone()
                }
                // 视频
                if (!info.feedbackAttachments.isNullOrEmpty()) {
                    mBinding.recycleFileView.visible()
                    // Refilled on each load, and the adapter is handed this same list object.
                    mVideoList.clear()
                    // The index numbers the display names, so "x.mp4,y.pdf" becomes 视频1.mp4 and
                    // 附件2.pdf.
                    info.feedbackAttachments!!.split(",").forEachIndexed { index, s ->
                        val fileExtension = getFileExtension(getFileNameFromUrl(s))
                        mVideoList.add(VideoInfo(null, null, s, getFileNameForUrl(index, fileExtension)))
                    }
                    mVideoAdapter.setNewData(mVideoList)
                } else {
                    mBinding.recycleFileView.gone()
                }
                // 节点部分
                when (info.replyStatus ?: 0) {
                    // Hides every reply section and action button, since nothing has been answered
                    // yet.
                    0 -> {
                        mBinding.tvNodeName.text = "待回复"
                        mBinding.conPlatformResponse.gone()
                        mBinding.conReconsideration.gone()
                        mBinding.btnEvaluate.gone()
                        mBinding.btnCheckEvaluate.gone()
                        mBinding.btnReconsideration.gone()
                    }
                    1 -> {
                        mBinding.tvNodeName.text = "已回复"
                        replyNode1(info)
                    }
                    2 -> {
                        mBinding.tvNodeName.text = "复议待回复"
                        replyNode1(info)
                        replyNode2(info)
                    }
                    3 -> {
                        mBinding.tvNodeName.text = "复议已回复"
                        replyNode1(info)
                        replyNode2(info)
                        replyNode3(info)
                    }
                    else -> {
                        mBinding.tvNodeName.text = "待回复"
                    }
                }
            }
        }
    }

    /**
     * Shows the first-reply section and the reconsideration button. If feedBackReply is null, the
     * section is shown but its contents stay as they were.
     */
    private fun replyNode1(feedBack: FeedbackInfo?) {
        mBinding.conPlatformResponse.visible()
        mBinding.btnReconsideration.visible()
        feedBack?.feedBackReply?.let { reply ->
            mBinding.tvResponse.text = reply.handleContent ?: ""
            mBinding.btnAttachmentDown.isVisible = !reply.attachments.isNullOrEmpty()
            // Exactly one of the two buttons is shown: check-evaluate when an evaluation exists,
            // evaluate otherwise.
            if (reply.evaluateFlag.truely()) {
                // 已评价
                mBinding.btnEvaluate.gone()
                mBinding.btnCheckEvaluate.visible()
            } else {
                // 未评价
                mBinding.btnEvaluate.visible()
                mBinding.btnCheckEvaluate.gone()
            }
            // 图片
            initRecycleView(mBinding.rvResponseImage, mAdapter2, mItemDecoration2)
            if (!TextUtils.isEmpty(reply.handleImages)) {
                mBinding.rvResponseImage.visible()
                val list = reply.handleImages?.split(",")?.filter { it.isNotEmpty() }
                mAdapter2.setNewData(list)
            } else {
                mBinding.rvResponseImage.gone()
            }
        }
    }

    /**
     * Hides the reconsideration button because a reconsideration already exists. The content comes
     * from the repeatFeedback fields of the item itself, not from a reply object.
     */
    private fun replyNode2(feedBack: FeedbackInfo?) {
        mBinding.btnReconsideration.gone()
        mBinding.conReconsideration.visible()
        feedBack?.let { reply ->
            mBinding.tvReconsideration.text = reply.repeatFeedbackContent ?: ""
            // 图片
            initRecycleView(mBinding.rvReconsiderationImage, mAdapter3, mItemDecoration1)
            if (!TextUtils.isEmpty(reply.repeatFeedbackImages)) {
                mBinding.rvReconsiderationImage.visible()
                val list = reply.repeatFeedbackImages?.split(",")?.filter { it.isNotEmpty() }
                mAdapter3.setNewData(list)
            } else {
                mBinding.rvReconsiderationImage.gone()
            }
            // 视频
            if (!reply.repeatFeedbackAttachments.isNullOrEmpty()) {
                mBinding.recycleFileView2.visible()
                mVideoList2.clear()
                // Same naming scheme as the first attachment list, numbered from 1 within this
                // list.
                reply.repeatFeedbackAttachments?.split(",")?.forEachIndexed { index, s ->
                    val fileExtension = getFileExtension(getFileNameFromUrl(s))
                    mVideoList2.add(VideoInfo(null, null, s, getFileNameForUrl(index, fileExtension)))
                }
                mVideoAdapter2.setNewData(mVideoList2)
            } else {
                mBinding.recycleFileView2.gone()
            }
        }
    }

    /**
     * Builds a display name numbered from 1. The extensions avi, mkv, mp4 and mov give 视频N.ext,
     * and any other extension gives 附件N.ext. With no extension, the name is 附件N without a dot.
     * Matching is case-sensitive, so "MP4" gives 附件1.MP4 for index 0.
     */
    private fun getFileNameForUrl(index: Int, fileExtension: String?): String {
        return if (!fileExtension.isNullOrEmpty()) {
            when (fileExtension) {
                "avi", "mkv", "mp4", "mov" -> {
                    "视频${index + 1}.$fileExtension"
                }
                else -> {
                    "附件${index + 1}.$fileExtension"
                }
            }
        } else "附件${index + 1}"
    }

    /**
     * Shows the second-reply section. Unlike the first reply, it uses one button whose text
     * switches between 查看评价 and 评价.
     */
    private fun replyNode3(feedBack: FeedbackInfo?) {
        mBinding.conPlatformResponse2.visible()
        mBinding.btnEvaluate2.visible()
        feedBack?.repeatFeedBackReply?.let { reply ->
            mBinding.tvResponse2.text = reply.handleContent ?: ""
            // The download button appears only when the second reply has attachments.
            mBinding.btnAttachmentDown2.isVisible = !reply.attachments.isNullOrEmpty()
            // 图片
            initRecycleView(mBinding.rvResponseImage2, mAdapter4, mItemDecoration2)
            if (!TextUtils.isEmpty(reply.handleImages)) {
                mBinding.rvResponseImage2.visible()
                val list = reply.handleImages?.split(",")?.filter { it.isNotEmpty() }
                mAdapter4.setNewData(list)
            } else {
                mBinding.rvResponseImage2.gone()
            }
            mBinding.btnEvaluate2.text = if (reply.evaluateFlag.truely()) {
                "查看评价"
            } else {
                "评价"
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Sets a white status bar with dark icons, and pads the bar by the status bar height so the
     * toolbar sits below it.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.apply {
            toolbar.apply {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener { finish() }
            }
            centerTitle.apply {
                text = "反馈详情"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    /**
     * Property initializers run when the activity is constructed, so these fields are ready for
     * onViewInit even though they are declared further down.
     */
    private val mVideoList = ArrayList<VideoInfo>()
    private val mVideoAdapter by lazy { SmallActUploadVideoAdapter2(false) }
    private val mVideoList2 = ArrayList<VideoInfo>()
    private val mVideoAdapter2 by lazy { SmallActUploadVideoAdapter2(false) }

    override fun onClick(v: View) {
        // Ignores a tap that doubleClick reports as a rapid repeat.
        if (v.doubleClick()) return
        when (v) {
            mBinding.tvDetail -> {
                // The dialog receives the full node list, not just the two nodes shown inline.
                if (nodeList.isNotEmpty()) {
                    OpinionDetailNodeDialog.Builder(mActivity)
                        .setData(nodeList)
                        .show()
                }
            }
            // 点击了附件下载
            mBinding.btnAttachmentDown -> {
                // Returns when nothing is loaded or the reply has no attachments. Empty entries
                // are filtered out before downloading.
                val urls = mFeedbackInfo?.feedBackReply?.attachments ?: return
                downloadFile(urls.split(",").filter { it.isNotEmpty() })
            }
            // 点击了评价或查看评价
            mBinding.btnEvaluate, mBinding.btnCheckEvaluate -> {
                val info = mFeedbackInfo ?: return
                // Passes 2 to mark the first reply, plus 1 if it was already evaluated or 0 if
                // not.
                SmallOpinionDetailEvaluateActivity.start(mActivity, info, 2, if (info.feedBackReply?.evaluateFlag.truely()) 1 else 0)
            }
            // 点击了复议
            mBinding.btnReconsideration -> {
                // Only the feedback id is passed. The new data is picked up by the reload on the
                // next resume.
                SmallOpinionDetailReconsiderationActivity.start(mActivity, mFeedbackId)
            }
            // 点击了复议附件下载
            mBinding.btnAttachmentDown2 -> {
                val urls = mFeedbackInfo?.repeatFeedBackReply?.attachments ?: return
                downloadFile(urls.split(",").filter { it.isNotEmpty() })
            }
            // 点击了复议评价
            mBinding.btnEvaluate2 -> {
                val info = mFeedbackInfo ?: return
                // Passes 3 to mark the second reply, with the same 1 or 0 evaluated flag.
                SmallOpinionDetailEvaluateActivity.start(mActivity, info, 3, if (info.repeatFeedBackReply?.evaluateFlag.truely()) 1 else 0)
            }
        }
    }

    private fun downloadFile(list: List<String>) {
        // The activity is passed twice, for both of the first two parameters.
        WorkDownloadUtil.downloadBatch(mActivity, mActivity, list)
    }

    /**
     * Shared between the load callback, which fills it, and the tvDetail click, which shows it.
     */
    private val nodeList = ArrayList<FeedBackNode>()

    companion object {
        @JvmStatic
        fun start(context: Context, feedbackId: String) {
            val intent = Intent(context, SmallOpinionDetailActivity::class.java)
            intent.putExtra("feedbackId", feedbackId)
            context.startActivity(intent)
        }
    }
}
