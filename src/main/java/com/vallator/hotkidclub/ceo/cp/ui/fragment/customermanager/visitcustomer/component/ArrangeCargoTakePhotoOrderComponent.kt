/*
 * Shows two photo grids, one for display photos and one for product photos, each backed by its own
 * image adapter capped at eight entries. The host registers callbacks through
 * initArrangeTakePhotoView: tapping a placeholder cell asks the host to take a photo, and tapping
 * a real image asks it to open a preview. The host then passes the resulting paths back through
 * the recognize methods, or through setAllView when restoring saved data, which append them to the
 * grids and hide the example images. Before submission, filterArrangeTakePhotoData checks that
 * both grids hold photos, and collectData copies their paths into an InputVisitInfoBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.databinding.ComponentArrangeCargoTakePhotoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 拍照下单 - 陈列拍照
 */
class ArrangeCargoTakePhotoOrderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child the first time the
     * binding is touched, which happens in onViewInit during construction.
     */
    private val mBinding: ComponentArrangeCargoTakePhotoBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_arrange_cargo_take_photo,
            this as ViewGroup,
            true
        )
    }

    // 拍照下单 - 拍陈列
    private var arrangePhotoCallback: (() -> Unit)? = null
    // 拍照下单 - 拍商品
    private var photoCallback: (() -> Unit)? = null

    //预览大图
    private var lookBigImgCallback: ((ArrayList<String>) -> Unit)? = null

    private val maxSelect = 8

    // 陈列列表
    private val uploadArrangeAdapter = OpinionContractImageAdapter(maxSelect)
    private val uploadArrangeImages = mutableListOf<UploadImage>()

    // 拍商品列表
    private val uploadProductImgAdapter = OpinionContractImageAdapter(maxSelect)
    private val uploadProductImages = mutableListOf<UploadImage>()



    /**
     * Kotlin runs initializers in textual order, so this block must stay below the adapter and
     * list properties; moved above them, onViewInit would see them still null.
     */
    init {
        onViewInit()
    }

    /**
     * Read live from the adapter, so it reflects every append and delete made since.
     */
    val arrangeCoverPaths: List<UploadImage>
        get() = uploadArrangeAdapter.getImages()

    val productCoverPaths: List<UploadImage>
        get() = uploadProductImgAdapter.getImages()


    private fun onViewInit() {

        // 示例
        mBinding.tvProductTip.setOnClickListener { if (it.doubleClick()) return@setOnClickListener
            // The view must be created with an Activity context; any other context makes this cast
            // throw when the tip is tapped.
            AfterExampleDialog.Builder((context as Activity), 5).show()
        }
        mBinding.tvArrangeTip.setOnClickListener { if (it.doubleClick()) return@setOnClickListener
            AfterExampleDialog.Builder((context as Activity), 6).show()
        }

        // 陈列示例
        uploadArrangeImages.clear()
        uploadArrangeAdapter.setNewData(uploadArrangeImages)
        uploadArrangeAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        // safeGet guards against a stale position. A placeholder cell triggers the capture
        // callback, while a real image is wrapped in a one-element list for the preview callback.
        uploadArrangeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data.safeGet(position)
            if (item is UploadImage) {
                if (item.isDefault) {
                    arrangePhotoCallback?.invoke()
                } else {
                    lookBigImgCallback?.invoke(arrayListOf(item.img))
                }
            }
        }
        // Every child click on a cell deletes that cell. The example image is shown again only
        // once the grid has no photos left.
        uploadArrangeAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadArrangeAdapter.deleteData(position)
            mBinding.imgExampleDispute.visibility =
                if (arrangeCoverPaths.isNotEmpty()) View.GONE else View.VISIBLE
        }
        mBinding.rvImage.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = uploadArrangeAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // 拍商品
        uploadProductImages.clear()
        uploadProductImgAdapter.setNewData(uploadProductImages)
        uploadProductImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        // Mirrors the display grid but calls the product capture callback for placeholder cells.
        uploadProductImgAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data.safeGet(position)
            if (item is UploadImage) {
                if (item.isDefault) {
                    this.photoCallback?.invoke()
                } else {
                    lookBigImgCallback?.invoke(arrayListOf(item.img))
                }
            }
        }
        uploadProductImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadProductImgAdapter.deleteData(position)
            mBinding.imgExampleProduct.visibility =
                if (productCoverPaths.isNotEmpty()) View.GONE else View.VISIBLE
        }
        mBinding.rvProductImage.apply {
            layoutManager = GridLayoutManager(context, 4)
            uploadProductImgAdapter.bindToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

    }

    /**
     * 拍照下单 - 陈列拍照
     *
     * @param arrangePhotoCallback 拍陈列回调
     * @param photoCallback 拍商品拍照回调
     * @param lookBigImgCallback 查看大图
     */
    fun initArrangeTakePhotoView(
        arrangePhotoCallback: (() -> Unit)? = null,
        photoCallback: (() -> Unit)? = null,
        lookBigImgCallback: ((ArrayList<String>) -> Unit)? = null
    ) {
        // Until this is called, all three callbacks are null, so taps on cells do nothing.
        this.photoCallback = photoCallback
        this.arrangePhotoCallback = arrangePhotoCallback
        this.lookBigImgCallback = lookBigImgCallback
    }

    /**
     * 识别陈列图片
     */
    fun recognizeArrangeCover(path: ArrayList<String>) {
        // Null or empty paths are dropped. For example, ["a.jpg", ""] appends one image and hides
        // the example, while a list of only empty strings leaves the example visible.
        val list = arrayListOf<UploadImage>()
        path.forEach {
            if (!it.isNullOrEmpty()) list.add(UploadImage(it, false))
        }
        // This only ever hides the example; it is shown again by the delete handler.
        if (list.isNotEmpty()) mBinding.imgExampleDispute.gone()
        uploadArrangeAdapter.appendData(list)
    }

    /**
     * 识别拍商品拍照
     */
    fun recognizeProductCover(path: ArrayList<String>) {
        val list = arrayListOf<UploadImage>()
        path.forEach {
            if (!it.isNullOrEmpty()) list.add(UploadImage(it, false))
        }
        if (list.isNotEmpty()) mBinding.imgExampleProduct.gone()
        uploadProductImgAdapter.appendData(list)
    }


    /**
     * 拍照下单 - 陈列 / 拍商品
     * true：有数据 false：无数据
     */
    fun filterArrangeTakePhotoData(): Boolean {
        // The properties are read once into locals so both checks see the same snapshot.
        val productCoverPaths = productCoverPaths
        val arrangeCoverPaths = arrangeCoverPaths
        // The product grid is checked first, so when both grids are empty only the product-photo
        // toast appears.
        if (productCoverPaths.isNotEmpty()) {
            return if (arrangeCoverPaths.isNotEmpty()) true else {
                "请选择陈列照".showToast()
                false
            }
        } else {
            "请选造旺商品照".showToast()
            return false
        }
    }

    /**
     * 拍照下单 - 陈列 / 拍商品
     *
     * @param params 进/离店传参
     */
    fun collectData(params: InputVisitInfoBean) {
        // Clearing first lets this be called repeatedly without duplicating paths; they are copied
        // in grid order.
        params.displayImages.clear()
        arrangeCoverPaths.forEach {
            params.displayImages.add(it.img)
        }

        params.productAgeImages .clear()
        productCoverPaths.forEach {
            params.productAgeImages.add(it.img)
        }

    }

    /**
     * 拍照下单 - 陈列 / 拍商品
     *
     * @param params 陈列照片
     */
    fun setAllView(params: InputVisitInfoBean) {
        // Appends to whatever the grids already hold rather than replacing it. Each list is
        // forwarded only when it is non-empty.
        if (params.displayImages.isNotEmpty()) recognizeArrangeCover(params.displayImages)
        if (params.productAgeImages.isNotEmpty()) recognizeProductCover(params.productAgeImages)
    }

    /**
     * 设置提示语
     */
    fun setPhotoTip(visibility: Int) {
        // Both tip views receive the same value, which is expected to be one of the View
        // visibility constants.
        mBinding.tvArrangePhotoTip.visibility = visibility
        mBinding.tvProductPhotoTip.visibility = visibility
    }
}
