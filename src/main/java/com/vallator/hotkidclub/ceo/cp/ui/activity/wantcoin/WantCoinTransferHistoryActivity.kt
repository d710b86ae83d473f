/*
 * Lists the user's gold-coin transfer requests page by page and lets the user refuse one with a
 * reason or agree to it after face verification. Tapping a row's button stores that record in
 * mCanTransferRecordBean and its direction label in mTransferType. Later callbacks read these two
 * fields. Agreeing runs this chain: avatar check, face capture through registerFaceActivity, image
 * upload in handleImage, similarity check in recognizeAccountantPhoto, then submitApplyData. Both
 * a refusal and an agreement end with requestData(true), which reloads from page 1. Paging state
 * lives in currentPage and pageCount, and the success callback advances it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.WantCoinTransferHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCoinTransferActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallWantCoinTransferDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.recognizeAccountantPhoto
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinTransferHistoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import java.io.File
import kotlinx.coroutines.launch

/**
 * mRealVM serves the list query and both save calls. The face steps go through mCommonViewModel,
 * and the image upload goes through mImageViewModel.
 */
class WantCoinTransferHistoryActivity : BaseVMRepositoryMActivity<WantCoinListViewModel, ActivityWantCoinTransferHistoryBinding>(R.layout.activity_want_coin_transfer_history), View.OnClickListener {

    /**
     * Holds the record from the last row-button tap. The face-result and dialog callbacks read it
     * much later, so a tap on another row before submitting changes which record id is sent.
     */
    private var mCanTransferRecordBean: CanTransferRecordBean? = null
    override fun getViewModel(app: Application): WantCoinListViewModel = WantCoinListViewModel(app)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Passes no extras, because the screen loads its own data in onEvent.
            context.startActivity(Intent(context, WantCoinTransferHistoryActivity::class.java))
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // Adds top padding equal to the status bar height, so the toolbar content sits below the
        // status bar area that ImmersionBar colors.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // Ignores the back tap when doubleClick reports it as a rapid repeat, the same
                // guard used on every click handler here.
                if (!doubleClick(it)) {
                    finish()
                }
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "旺金币转移记录"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        dialogState(mCommonViewModel, this)
        initTitle()
        mBinding.apply {
            // Only users whom LocalUserInfoManager reports as holding a manager job see the entry
            // point for starting a new transfer.
            frameTransfer.visibility = if (LocalUserInfoManager.isManagerJob()) View.VISIBLE else View.GONE
            btnTransfer.setOnClickListener(this@WantCoinTransferHistoryActivity)
            refresh.apply {
                setEnableRefresh(true)
                // Load-more starts off; the success callback turns it on only while currentPage <=
                // pageCount.
                setEnableLoadMore(false)
                setOnRefreshListener { requestData(true) }
                setOnLoadMoreListener {
                    requestData(false)
                }
            }
            recycleView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px(), true))
            }
        }
        mAdapter.apply {

            // Shown whenever the adapter holds no data, for example after a null first page.
            setEmptyView(this@WantCoinTransferHistoryActivity.getEmptyView())
            setOnItemChildClickListener { adapter, view, position ->
                if (!doubleClick(view)) {
                    mCanTransferRecordBean = adapter.data[position] as CanTransferRecordBean
                    // A record whose mTransferType is 0 gets the transfer-in label, and any other
                    // value gets transfer-out. The label is reused in the hint, the toasts and the
                    // cancel button.
                    mTransferType = if (mCanTransferRecordBean != null) {
                        if (mCanTransferRecordBean!!.mTransferType == 0) "转入"
                        else "转出"
                    } else "转出"
                    when (view.id) {
                        R.id.btn_agree -> {
                            //同意转移
                            verificationAvatar { isToField ->
                                //校验头像
                                if (isToField) {
                                    //采集人脸
                                    SmallCommonDialog.Builder(mActivity)
                                        .setTips(   "旺金币属于您个人资产，${if(  ( mCanTransferRecordBean?.mTransferType ?: 0) == 1) "确认旺金币转出时需人脸识别验证操作人身份" else "同意旺金币转入给您时需人脸识别验证操作人身份"}，请务必本人登录操作；否则后续产生费用纠纷问题将由您自行承担")
                                        .setCancelText("取消")
                                        .setConformText("人脸识别")
                                        .setOnClick {
                                            // The capture result comes back to
                                            // registerFaceActivity, not to this lambda.
                                            SelectPhotoUtil.launchFaceLive(mActivity, registerFaceActivity, 1)
                                        }
                                        .show()
                                } else {
                                    //tips框：温馨提示：您尚未维护头像信息，请至“造旺计划APP-我的”点击头像，补充头像后再来操作申请旺金币转移
                                    SmallCommonDialog.Builder(mActivity)
                                        .setTitle("温馨提示")
                                        .setTips("您尚未维护头像信息，\n请至“造旺计划APP-我的”点击头像，补充头像\n后再来操作申请旺金币转移", true)
                                        .setConformText("我知道了")
                                        .show()
                                }
                            }
                        }
                        R.id.btn_refuse -> {
                            //拒绝转移
                            SmallWantCoinTransferDialog.Builder(mActivity)
                                .setHintText("请填写拒绝${mTransferType}旺金币理由")
                                .setOnClick { reason ->
                                    mRealVM.saveGoldCoinTransferApplyRecordFaceImage(mCanTransferRecordBean?.id ?: "", 1, mCanTransferRecordBean?.mTransferType
                                            ?: 0, reason) {
                                        "已拒绝${mTransferType}旺金币".showToast()
                                        // Reloads from page 1 so the refused record shows its new
                                        // state.
                                        requestData(true)
                                    }
                                }
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds this default label until the first row tap replaces it.
     */
    private var mTransferType: String = "转移"
    /**
     * Two result codes are routed and any other code is ignored. Code 189 goes to face recognition
     * with image type 2, and code 500 goes to the custom camera with type 1. That type travels on
     * to submitApplyData as applyFaceImageType.
     */
    private val registerFaceActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            189 -> {
                handleFaceRecognition(result, 2)
            }
            500 -> {
                handleCustomCamera(result, 1)
            }
        }
    }

    private fun handleFaceRecognition(result: ActivityResult, type: Int) {
        // Unlike the camera path, this call also receives the launcher, so SelectPhotoUtil can
        // start another capture from here.
        SelectPhotoUtil.handleFaceRecognition(mActivity, result, registerFaceActivity, { faceFile ->
            handleImage(faceFile.pathToFile()) { newPath ->
                recognizeAccountantPhoto(newPath, type)
            }
        })
    }

    private fun handleCustomCamera(result: ActivityResult, type: Int) {
        // Turns the captured path into a File, uploads it, and checks the uploaded path against
        // the stored avatar.
        SelectPhotoUtil.handleCustomCamera(result, { faceFile ->
            handleImage(faceFile.pathToFile()) { newPath ->
                recognizeAccountantPhoto(newPath, type)
            }
        })
    }

    private fun handleImage(imageFile: File, callback: (String) -> Unit) {
        // The callback runs inside the coroutine before dismissDialog. This keeps the loading
        // dialog up while the recognition request starts.
        lifecycleScope.launch {
            showDialog()
            val newPath = mImageViewModel.uploadImage(imageFile, true)
            callback(newPath)
            dismissDialog()
        }
    }

    private fun submitApplyData(facePath: String?, type: Int, recognizeBean: RecognizeBean) {
        // Agreement sends status 0, a null reason, the uploaded face path and image type, plus the
        // score and system face image from the recognition result.
        mRealVM.saveGoldCoinTransferApplyRecordFaceImage(mCanTransferRecordBean?.id
                ?: "", 0, mCanTransferRecordBean?.mTransferType ?: 0, null, facePath,type, recognizeBean.score, recognizeBean.systemFaceImage) {
            //提示已同意并刷新列表
            "已同意${mTransferType}旺金币".showToast()
            requestData(true)
        }
    }

    private fun verificationAvatar(back: ((Boolean) -> Unit)? = null) {
        // Calls recognition with an empty path, only to learn whether the member has an avatar. A
        // similarFlag of 2 yields false. Any other value, or a null result or flag, yields true
        // and lets face capture go ahead.
        mCommonViewModel.recognizeAccountantPhoto("", LocalUserInfoManager.getMemberKey()) {
            back?.invoke((it?.similarFlag ?: 0) != 2)
        }
    }

    private fun recognizeAccountantPhoto(facePath: String?, applyFaceImageType: Int) {
        // A null or blank uploaded path ends the flow with no dialog and no submission.
        if (facePath.isNullOrBlank()) return
        // A null result does nothing. A similarFlag of 0 or null opens the low-similarity dialog,
        // and any other value submits at once.
        mCommonViewModel.recognizeAccountantPhoto(facePath, LocalUserInfoManager.getMemberKey()) { bean ->
            bean?.let {
                if ((it.similarFlag ?: 0) == 0) {
                    //人脸比对相似度不足：提示重新识别或继续提交
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setTips("本次人脸识别与您开户所提供的联系人头像对比相识度低于${it.requiredScore}%，请确认是否为本人操作" + "\n" +
                                "1）如拍摄不清晰识别失败，请重新人脸识别" + "\n" +
                                "2）如客户档案中头像不准确/不清晰，请至客户资料中申请更新头像后，再来操作旺金币转移" + "\n" +
                                "如确认为本人操作，您可继续提交申请，" + "\n" +
                                "如后续产生费用纠纷问题将由您自行承担" + "\n")
                        .setTvContentMaxLine(10)
                        .setCancelText("确认${if (mCanTransferRecordBean?.mTransferType ?: 0==1) "转出" else "转入"}")
                        .setConformText("重新识别")
                        .setOnCancelClick {
                            //继续提交
                            submitApplyData(facePath, applyFaceImageType, it)
                        }
                        .setOnClick {
                            //重新识别
                            SelectPhotoUtil.launchFaceLive(mActivity, registerFaceActivity, 1)
                        }.show()
                } else {
                    // A similarity above the threshold submits with no extra prompt.
                    submitApplyData(facePath, applyFaceImageType, it)
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The first load always starts at page 1.
        requestData(true)
    }

    private fun requestData(isRefresh: Boolean) {
        // A refresh resets to page 1. A load-more keeps currentPage, which the success callback
        // has already moved to the next page.
        if (isRefresh.truely()) {
            currentPage = 1
        }
        // finishLoad stops the refresh and load-more indicators. success updates the list and the
        // paging fields.
        mRealVM.queryGoldCoinTransferApplyRecordList(currentPage, finishLoad, success)
    }



    /**
     * Stores the total from the last response, which is compared with currentPage to allow further
     * pages.
     */
    private var pageCount = 0
    private var currentPage = 1

    //成功回调
    val success: (List<CanTransferRecordBean>?, Int) -> Unit = { record, total ->
        record?.let {
            // Page 1 replaces the list and scrolls to the first item. Later pages append.
            if (currentPage == 1) {
                mAdapter.setNewData(it)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(it)
            }
            // Worked example with total 3: after page 1, currentPage is 2 and load-more stays on.
            // After page 3, currentPage is 4, which is more than 3, so load-more turns off.
            currentPage++
            pageCount = total
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
        } ?: run {
            // A null list on page 1 clears the adapter, which shows the empty view, and stops
            // paging. A null later page keeps the loaded records and paging as they were.
            if (currentPage == 1) {
                mAdapter.setNewData(emptyList())
                mBinding.refresh.setEnableLoadMore(false)
            }
        }
    }

    //结束刷新回调
    val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    //空布局
    private fun getEmptyView(): View {
        // Inflates with no parent and fills in this screen's own text and image for the empty
        // state.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            findViewById<TextView>(R.id.text).text = "当前暂无转移记录"
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
        }
    }

    override fun onClick(v: View) {
        if (doubleClick(v))return
        // Compares view instances, so only btnTransfer reacts; other views routed here do nothing.
        when(v) {
            mBinding.btnTransfer -> {
                SmallCoinTransferActivity.start(mActivity) }
        }
    }

    /**
     * Created on first access, which happens in onViewInit when it is attached to recycleView.
     */
    private val mAdapter by lazy { WantCoinTransferHistoryAdapter() }
    /**
     * Built lazily through getAppointViewModel on first use, which is the upload in handleImage.
     */
    private val mImageViewModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

}
