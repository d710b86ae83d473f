/*
 * Shows one page of guide activities for a page type and month, under a header with the guide's
 * own profile. onEvent builds the adapter, list and refresh views, takes the month from the
 * arguments, then requests the profile and the list. onViewInit observes selectTime on an
 * activity-scoped ViewModel, so each value set there reloads the list. Row buttons open
 * per-activity screens, and a row address can open a map-app chooser. A blank avatar starts a
 * chain through the gallery launcher, the crop launcher, upload, saving the image name, and a
 * fresh requestUserInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideMainAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideClockActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideClockLongActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuidePerformanceSummaryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuidePosActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideSalaryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideSalaryLongActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallLongGuideDayPosActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallLongGuideMonthPosActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallGuideActiveChildBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.yalantis.ucrop.UCrop
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

class SmallGuideActiveChildFragment : BaseVMRepositoryMFragment<SmallGuideMainViewModel, FragmentSmallGuideActiveChildBinding>(R.layout.fragment_small_guide_active_child, true), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(pageType: Int, selectTime: String): Fragment {
            return SmallGuideActiveChildFragment().let {
                val bundle = Bundle()
                bundle.putInt("pageType", pageType)
                bundle.putString("selectTime", selectTime)
                it.arguments = bundle
                it
            }
        }
    }

    /**
     * Null until onEvent creates it; requestData uses ?. so a list delivered while it is still
     * null is dropped.
     */
    private var mAdapter: SmallGuideMainAdapter? = null

    /**
     * Package names passed to DevicesUtils.isAppInstalled; the matching map is opened only when
     * that package is installed, otherwise a toast is shown.
     */
    private val gaode = "com.autonavi.minimap"
    private val baidu = "com.baidu.BaiduMap"

    /**
     * The chooser callback indexes this list by the selected position, so order matters; code "1"
     * takes the baidu branch and any other code takes the gaode branch.
     */
    private val mMapDialogData: ArrayList<SelectCommonBean> by lazy {
        arrayListOf(SelectCommonBean("百度地图", "1"), SelectCommonBean("高德地图", "2"))
    }

    override fun getViewModel(app: Application): SmallGuideMainViewModel = SmallGuideMainViewModel(app)

    /**
     * Both are resolved through getAppointViewModel on first use; mUserViewModel is first touched
     * by dialogState in onViewInit.
     */
    internal val mImageViewModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    internal val mUserViewModel: SmallBUserInfoViewModel by lazy { getAppointViewModel(SmallBUserInfoViewModel::class.java) }

    /**
     * Scoped to the host activity, so a selectTime set there reaches this fragment; it is a
     * separate instance from the one getViewModel builds for mRealVM.
     */
    private val mShareViewModel by activityViewModels<SmallGuideMainViewModel>()

    /**
     *   pageType //0：短期   1：长期
     */
    private val pageType: Int by lazy {
        arguments?.getInt("pageType", 0) ?: 0
    }

    /**
     * Empty when the argument is missing; onEvent copies it into month before the first request.
     */
    private val selectTime by lazy {
        arguments?.getString("selectTime", "") ?: ""
    }

    /**
     * The month sent with every list request; it starts from the argument and is replaced by each
     * shared selectTime emission.
     */
    private var month: String = ""

    override fun onViewInit() {
        super.onViewInit()
        dialogState(mUserViewModel, mActivity)
        // If the shared selectTime already holds a value, the observer receives it once active, so
        // the list may be requested again soon after onEvent's own request.
        mShareViewModel.selectTime.observe(this, Observer {
            "SmallGuideActiveChildFragment-observes监听刷新数据:$pageType".log()
            month = it
            requestData()
        })
    }

    override fun onEvent() {
        super.onEvent()
        mAdapter = SmallGuideMainAdapter(pageType == 1).apply {
            setEmptyView(this@SmallGuideActiveChildFragment.getEmptyView())

            // The chooser passes the selected indices and only it[0] is used; picking the second
            // entry gives index 1, code "2", and the gaode branch.
            locationNav = { address ->
                SmallSelectCommonBottomDialog.Builder(mActivity)
                    {
                        val data = mMapDialogData[it[0]]
                        if ("1" == data.code) {
                            StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "百度地图"))
                            // The statistics event is sent before the install check, so it is
                            // recorded even when only the toast appears.
                            if (DevicesUtils.isAppInstalled(mActivity, baidu)) {
                                DevicesUtils.openBaiduMap(mActivity, address)
                            } else {
                                "请前往应用市场下载百度地图".showToast()
                            }
                        } else {
                            StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "高德地图"))
                            if (DevicesUtils.isAppInstalled(mActivity, gaode)) {
                                DevicesUtils.openGaoDeMap(mActivity, address)
                            } else {
                                "请前往应用市场下载高德地图".showToast()
                            }
                        }
                    }.setTitle("请选择地图").setData(mMapDialogData)
                    .show()
            }
            //条目点击事件 (长期与短期活动点击事件不同)
            setOnItemChildClickListener { _, view, position ->
                if (!view.doubleClick()) {
                    // Rows are looked up by position in the adapter's data, and taps that
                    // view.doubleClick() flags are skipped.
                    val bean = data[position]
                    when (view.id) {
                        R.id.btn_clock -> {
                            // Only the clock button depends on pageType; each other id always
                            // opens the same screen.
                            if (pageType == 1) SmallGuideClockLongActivity.start(mActivity, bean) else SmallGuideClockActivity.start(mActivity, bean)
                        }
                        R.id.btn_day -> SmallLongGuideDayPosActivity.start(mActivity, bean)
                        R.id.btn_long_salary -> SmallGuideSalaryLongActivity.start(mActivity, bean)
                        R.id.btn_month -> SmallLongGuideMonthPosActivity.start(mActivity, bean)
                        R.id.btn_pos -> SmallGuidePosActivity.start(mActivity, bean)
                        R.id.btn_salary -> SmallGuideSalaryActivity.start(mActivity, bean)
                        // A null actRule is passed as an empty URL.
                        R.id.tv_link -> WebExplainDialog.Builder(mActivity).setCharUrl("活动规则", bean.actRule ?: "").show()
                        R.id.tv_performance_summary -> SmallGuidePerformanceSummaryActivity.start(mActivity, bean)
                    }
                }
            }
        }
        mBinding.let {
            with(it) {
                // Pull-to-refresh reruns requestData; load-more is disabled and its listener is
                // empty, so the whole list comes from one request with no paging.
                smartRefresh.run {
                    setEnableRefresh(true)
                    setEnableLoadMore(false)
                    setOnRefreshListener {
                        requestData()
                    }
                    setOnLoadMoreListener {

                    }

                }
                recycleView.run {
                    layoutManager = LinearLayoutManager(mActivity)
                    adapter = mAdapter
                    // Spacing values are given in dp and converted to pixels with dip2px.
                    addItemDecoration(SpacesItemDecoration(8F.dip2px(), true, 14F.dip2px()))
                }
            }
        }
        // Seeds month from the arguments so the first request uses the page's initial month.
        month = selectTime
        requestUserInfo()
        requestData()
    }

    /**
     * Passed to queryGuideActList so the refresh and load-more indicators stop when that request
     * ends.
     */
    val finishLoad: () -> Unit = {
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }

    /**
     * mRealVM is cast to SmallGuideMainViewModel; setNewData replaces the whole list, and the
     * empty view from getEmptyView covers an empty result.
     */
    private fun requestData() {
        (mRealVM as SmallGuideMainViewModel).queryGuideActList(pageType, month, finishLoad) { list ->
            mAdapter?.setNewData(list)
        }
    }

    /**
     * Inflated with a null parent, so the layout_* attributes on the layout's root are not
     * applied.
     */
    private fun getEmptyView(): View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
        findViewById<TextView>(R.id.text).text = "暂时没有活动哟~"
        findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_guide_bd_empty)
    }

    /**
     * A null bean leaves the header unchanged.
     */
    internal fun requestUserInfo() {
        (mRealVM as SmallGuideMainViewModel).queryGuideInfo { bean ->
            bean?.apply {
                mBinding.let {
                    it.ivHead.setLoadImg(guideImageName)
                    // A blank image shows the placeholder, makes the head clickable, and opens the
                    // upload prompt at once. Otherwise the click listener is removed, so tapping
                    // an existing avatar does nothing.
                    if (guideImageName.isNullOrBlank()) {
                        it.tvImageEmpty.visible()
                        it.ivHead.setOnClickListener(this@SmallGuideActiveChildFragment)
                        //上传头像
                        uploadImage()
                    } else {
                        it.tvImageEmpty.gone()
                        it.ivHead.setOnClickListener(null)
                    }
                    it.tvName.text = guideName
                    it.tvAge.text = "年龄：${guideAge}岁"
                    it.tvPhone.text = "手机号：$guideMobileNumber"
                }
            }
        }
    }

    /**
     * Only ivHead is handled, and it has this listener only while the avatar is blank.
     */
    override fun onClick(view: View) {
        if (!view.doubleClick()) {
            when (view) {
                mBinding.ivHead -> uploadImage()
            }
        }
    }


    private fun uploadImage() {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("上传个人头像")
            .setTips("清晰的头像有助于提升信任度和沟通效率")
            .setCancelText("稍后上传")
            .setConformText("立即上传")
            .setOnClick {
                // resultGalleryLauncher is declared further down but is set at construction, so it
                // exists by the time this confirm handler runs; 1 is passed as the pick count.
                mImageViewModel.pickFromGallery(mActivity, resultGalleryLauncher, 1)
            }.show()
    }

    /**
     * 图片选择结果回调 - 处理相册选择的图片
     */
    private val resultGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Only a RESULT_OK result with data gets here. Both launchers are registered in
            // property initializers, which run during construction, before the fragment is
            // created, as the Activity Result API requires.
            lifecycleScope.launch {
                try {
                    showDialog()
                    val files = PictureSelector.obtainMultipleResult(result.data)
                    // Each picked file starts a crop, and a path that stringToUri turns into null
                    // is skipped. The loading dialog covers only starting the crop, and finally
                    // closes it even when reading the result throws.
                    files.forEach {
                        it.path.stringToUri()?.let { uri ->
                            mImageViewModel.setCropImage(mActivity, resultCropImageLauncher, uri)
                        }
                    }
                } finally {
                    dismissDialog()
                }
            }
        } else {
            "图片选择已取消".log()
        }
    }

    /**
     * 图片裁剪结果回调（UCrop）
     */
    internal val resultCropImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            "图片裁剪回调 resultCode=${result.resultCode}".log()
            // RESULT_OK leads to upload, UCrop.RESULT_ERROR is logged and toasted when an error is
            // attached, and every other code, such as a cancel, is only logged.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.data?.let { UCrop.getOutput(it) }
                    if (resultUri == null) {
                        "图片裁剪成功但未返回输出Uri".log()
                        "图片裁剪失败".showToast()
                        // Leaves only this launcher callback; no upload is started.
                        return@registerForActivityResult
                    }
                    lifecycleScope.launch {
                        try {
                            showDialog()
                            val uploadResult = mImageViewModel.uploadImage(resultUri)
                            // A blank upload result skips the update with no message. Otherwise
                            // the saved name triggers requestUserInfo, which hides the placeholder
                            // once the image is set.
                            if (uploadResult.isNotBlank()) {
                                mUserViewModel.updateMemberImageName(uploadResult) {
                                    //更新图片数据-再次请求接口刷新页面数据
                                    requestUserInfo()
                                }
                            }
                        } finally {
                            dismissDialog()
                        }
                    }
                }

                UCrop.RESULT_ERROR -> {
                    val throwable = result.data?.let { UCrop.getError(it) }
                    if (throwable != null) {
                        "图片裁剪失败: ${throwable.message}".log()
                        "图片裁剪失败".showToast()
                    } else {
                        "图片裁剪已取消".log()
                    }
                }

                else -> {
                    "图片裁剪已取消".log()
                }
            }
        }
}
