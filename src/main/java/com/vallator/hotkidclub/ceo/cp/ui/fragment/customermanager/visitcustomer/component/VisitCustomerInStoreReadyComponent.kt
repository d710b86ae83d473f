/*
 * The first step of a potential-customer visit: the customer kind (new or old) picked in a radio
 * group, one door photo and up to four interior photos. It works like VisitCustomerInStoreComponent
 * without the visit purposes: the host opens the picker and the large-image preview through the
 * photo and preview callbacks, and hands picked paths back through recognizeCover with the same
 * type code (100 door, 102 interior).
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.databinding.ComponentInStoreReadyItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast

class VisitCustomerInStoreReadyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxSelect = 4
    private val inDoorUploadImgAdapter = OpinionContractImageAdapter(maxSelect)
    private val doorUploadImgAdapter = OpinionContractImageAdapter(1)

    private var lookBigImgCallback: ((ArrayList<String>) -> Unit)? = null
    private var photoCallback: ((Int) -> Unit)? = null

    private val mBinding by lazy {
        DataBindingUtil.inflate<ComponentInStoreReadyItemBinding>(
            LayoutInflater.from(context),
            R.layout.component_in_store_ready_item, this, true
        )
    }

    /**
     * The picked customer kind as the visit record stores it in clientType: 1 new, 2 old, -1 when
     * nothing is picked.
     */
    val rgCustomerChecked: Int
        get() = when (mBinding.rgCustomerItem.checkedRadioButtonId) {
            R.id.radio_new -> 1
            R.id.radio_old -> 2
            else -> -1
        }

    /**
     * 门头照片
     */
    val storeCoverPath: List<UploadImage>
        get() = doorUploadImgAdapter.getImages()

    /**
     * 店内照片
     */
    val inStoreCoverPaths: List<UploadImage>
        get() = inDoorUploadImgAdapter.getImages()

    init {
        mBinding.imgExampleDoor.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            AfterExampleDialog.Builder(context, 2).show()
        }
        mBinding.imgExampleInDoor.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            AfterExampleDialog.Builder(context, 3).show()
        }
        mBinding.rvDoorImage.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bindImages(doorUploadImgAdapter, 100)
        mBinding.rvImage.layoutManager = GridLayoutManager(context, maxSelect)
        bindImages(inDoorUploadImgAdapter, 102)
    }

    private fun bindImages(adapter: OpinionContractImageAdapter, picType: Int) {
        adapter.bindToRecyclerView(if (picType == 100) mBinding.rvDoorImage else mBinding.rvImage)
        adapter.setNewData(mutableListOf())
        adapter.setDefaultLayout(R.layout.item_opinion_image_default)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The placeholder cell opens the picker; a photo opens the preview.
            if (item.isDefault) {
                photoCallback?.invoke(picType)
                return@setOnItemClickListener
            }
            lookBigImgCallback?.invoke(arrayListOf(item.img))
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.deleteData(position)
            updateExamples()
        }
    }

    private fun updateExamples() {
        mBinding.imgExampleDoor.visibility = if (storeCoverPath.isEmpty()) VISIBLE else GONE
        mBinding.imgExampleInDoor.visibility = if (inStoreCoverPaths.isEmpty()) VISIBLE else GONE
    }

    fun setLookBigImgCallback(callback: (ArrayList<String>) -> Unit) {
        lookBigImgCallback = callback
    }

    fun setPhotoCallback(callback: (Int) -> Unit) {
        photoCallback = callback
    }

    /**
     * @param path 门头照片|店内照片
     * @param picTypeCode 门头照 100|店内照 102
     */
    fun recognizeCover(path: ArrayList<String>, picTypeCode: Int) {
        if (picTypeCode == 100) {
            path.safeGet(0)?.let { cover ->
                if (cover.isEmpty()) return
                mBinding.imgExampleDoor.gone()
                doorUploadImgAdapter.appendData(arrayListOf(UploadImage(cover, false)))
            }
            return
        }
        val images = path.filter { it.isNotEmpty() }.map { UploadImage(it, false) }
        if (images.isNotEmpty()) mBinding.imgExampleInDoor.gone()
        inDoorUploadImgAdapter.appendData(images)
    }

    /**
     * The first failure shows a toast and returns false: customer kind picked, door photo present,
     * interior photos present.
     */
    fun filterInStoreData(): Boolean {
        if (rgCustomerChecked == -1) {
            "请选择客户类型".showToast()
            return false
        }
        if (storeCoverPath.isEmpty()) {
            "门头照不能为空".showToast()
            return false
        }
        if (inStoreCoverPaths.isEmpty()) {
            "店内照片不能为空".showToast()
            return false
        }
        return true
    }
}
