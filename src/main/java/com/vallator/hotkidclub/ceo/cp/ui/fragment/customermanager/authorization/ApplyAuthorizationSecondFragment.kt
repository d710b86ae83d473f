/*
 * Collects the second step of the authorization request: up to max contract images, plus a
 * download of the draft contract template. images holds the chosen images, and imageList is
 * rebuilt from it as the list given to the adapter after each change. recognizeImage appends an
 * image and the delete button removes one; both also update the commit button's background. Commit
 * saves through the view model, passing mUploadImgModel along with images, then posts a
 * RefreshEvent and navigates back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization

import android.app.Application
import android.text.Html
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.ApplyAuthorizationSecondViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentApplyAuthorizationSecondBinding
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 申请分销授权-第二步
 */
class ApplyAuthorizationSecondFragment : BaseVMRepositoryMFragment<ApplyAuthorizationSecondViewModel, FragmentApplyAuthorizationSecondBinding>(R.layout.fragment_apply_authorization_second) {
    /**
     * Caps the number of chosen images and sets the grid's column count.
     */
    private val max = 3
    private var mDecoration: GridSpacingItemDecoration? = null
    private val mAdapter: ContractImageAdapter = ContractImageAdapter(max)
    /**
     * images is the list that gets edited; imageList is cleared and refilled from it before each
     * setNewData.
     */
    private val images = mutableListOf<UploadImage>()

    private val imageList = mutableListOf<UploadImage>()

    private var customerId: String? = null
    /**
     * Passed to saveAuthorization together with images.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    override fun getViewModel(app: Application): ApplyAuthorizationSecondViewModel = ApplyAuthorizationSecondViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        customerId = arguments?.getString("customerId", "")
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.toolbar)
            .init()
        mBinding.explainContext.text = Html.fromHtml(String.format(resources.getString(R.string.apply_authorization_explain_one)))
        initRecycler()
    }


    override fun onEvent() {
        super.onEvent()
        // Spacing is 0 dp. initRecycler adds this decoration only if mDecoration has already been
        // set here.
        mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(context, 0f), true)
        mBinding.back.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            this.findNavController().navigateUp()
        }

        // 下载合同模板
        mBinding.tvDownloadTemplate.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // Fetches the draft contract for this customer and passes the result to the download
            // view.
            customerId?.run {
                mRealVM.getDraftContracts(this) {
                    mBinding.workDownload.downLoad(it)
                }
            }
        }

        // 确定按钮
        mBinding.commit.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // Commit needs at least one image and a non-null customerId; otherwise the tap does
            // nothing.
            if (images.isEmpty()) return@setOnClickListener
            customerId?.run {
                mRealVM.saveAuthorization(this, mUploadImgModel, images) {
                    BusProvider.getBus().post(RefreshEvent(2097153))
                    this@ApplyAuthorizationSecondFragment.findNavController().navigateUp()
                }
            }
        }

    }

    fun initRecycler() {
        mAdapter.setNewData(imageList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
            // Tapping a real image opens it full screen, while the default entry opens the gallery
            // instead.
            val image = imageList[position]
            if (!image.isDefault) {
                activity?.let {
                    LookBigImgActivity.start(it, arrayListOf(image.img), 0)
                }
            } else {
                activity?.let {
                    // The pick count is max minus the images already chosen, e.g. 3 - 1 gives 2.
                    ImageUtils.pickFromGallery(
                        it, 102, mAdapter.max - images.size
                    )
                }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.delete_cover -> {
                    // Removes the entry at the adapter position from images and then rebuilds
                    // imageList, so both lists keep the same order.
                    imageList.clear()
                    images.removeAt(position)
                    imageList.addAll(images)
                    mAdapter.setNewData(imageList)
                    if (images.isNotEmpty()) {
                        mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_fc556c)
                    } else {
                        mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_80fc556c)
                    }
                }
            }
        }
        mBinding.contractImg.apply {
            adapter = mAdapter
            // One column per allowed image.
            layoutManager = GridLayoutManager(activity, max)
            mDecoration?.run {
                addItemDecoration(this)
            }
        }
    }

    /**
     * Appends a non-default UploadImage for the URL, rebuilds imageList from images and refreshes
     * the commit background.
     */
    fun recognizeImage(imageUrl: String) {
        imageList.clear()
        UploadImage(imageUrl, false).run {
            images.add(this)
            imageList.addAll(images)
            mAdapter.setNewData(imageList)
            if (images.isNotEmpty()) {
                mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_fc556c)
            } else {
                mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_80fc556c)
            }
        }
    }
}
