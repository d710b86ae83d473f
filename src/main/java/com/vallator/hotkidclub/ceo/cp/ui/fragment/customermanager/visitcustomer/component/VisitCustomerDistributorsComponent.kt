/*
 * The distributor (分销商) counterpart of VisitCustomerInStoreComponent: visit purposes picked from
 * the same checklist (the free-text box counts only when "其他" is ticked), one door photo and up
 * to four interior photos. The host opens the camera and the large-image preview through
 * photoCallback and lookBigImgCallback, then passes the taken paths back through recognizeCover
 * with the same type code: 101 for the door photo, 103 for the interior photos.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.databinding.ComponentDistributorsItemBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast

class VisitCustomerDistributorsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxSelect = 4
    private val inDoorUploadImgAdapter = OpinionContractImageAdapter(maxSelect)
    private val doorUploadImgAdapter = OpinionContractImageAdapter(1)

    private val visitTargetAdapter by lazy { VisitCustomerInStoreComponent.Adapter() }
    private val visitTargetList by lazy {
        arrayListOf(
            VisitCustomerInStoreComponent.CooperationDateBean("了解客户销售情况", false),
            VisitCustomerInStoreComponent.CooperationDateBean("维护客情", false),
            VisitCustomerInStoreComponent.CooperationDateBean("沟通客户下单", false),
            VisitCustomerInStoreComponent.CooperationDateBean("查看客户产品货龄", false),
            VisitCustomerInStoreComponent.CooperationDateBean("收集客户进销存", false),
            VisitCustomerInStoreComponent.CooperationDateBean("其他", false),
        )
    }

    var lookBigImgCallback: ((ArrayList<String>) -> Unit)? = null

    /**
     * Called with (101, true) from the door list and (103, false) from the interior list.
     */
    var photoCallback: ((Int, Boolean) -> Unit)? = null

    private val mBinding by lazy {
        DataBindingUtil.inflate<ComponentDistributorsItemBinding>(
            LayoutInflater.from(context),
            R.layout.component_distributors_item, this, true
        )
    }

    init {
        //门头照片
        mBinding.rvDoorImage.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        doorUploadImgAdapter.bindToRecyclerView(mBinding.rvDoorImage)
        doorUploadImgAdapter.setNewData(mutableListOf())
        doorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        doorUploadImgAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as UploadImage
            if (item.isDefault) {
                photoCallback?.invoke(101, true)
                return@setOnItemClickListener
            }
            lookBigImgCallback?.invoke(arrayListOf(item.img))
        }
        doorUploadImgAdapter.setOnItemChildClickListener { _, _, position ->
            doorUploadImgAdapter.deleteData(position)
            mBinding.imgExampleDoor.isVisible = storeNotTerminalCoverPath.isEmpty()
        }

        //店内照片
        mBinding.rvImage.layoutManager = GridLayoutManager(context, maxSelect)
        inDoorUploadImgAdapter.bindToRecyclerView(mBinding.rvImage)
        inDoorUploadImgAdapter.setNewData(mutableListOf())
        inDoorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        inDoorUploadImgAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as UploadImage
            if (item.isDefault) {
                photoCallback?.invoke(103, false)
                return@setOnItemClickListener
            }
            lookBigImgCallback?.invoke(arrayListOf(item.img))
        }
        inDoorUploadImgAdapter.setOnItemChildClickListener { _, _, position ->
            inDoorUploadImgAdapter.deleteData(position)
            mBinding.imgExampleInDoor.isVisible = inStoreNotTerminalCoverPaths.isEmpty()
        }

        mBinding.recyclerTarget.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerTarget.adapter = visitTargetAdapter
        visitTargetAdapter.setNewData(visitTargetList)
        visitTargetAdapter.clickback = {
            mBinding.edJobTypeDesc.isVisible = visitTargetInfo.map { it.skuName }.contains("其他")
        }

        mBinding.tvDoorTxt.text = "露脸与通关密码、店招合影"
    }

    /**
     * Checked purposes in display order.
     */
    val visitTargetInfo: List<VisitCustomerInStoreComponent.CooperationDateBean>
        get() = visitTargetAdapter.data.filter { it.isChecked }

    /**
     * The trimmed description, or "" when "其他" is not checked.
     */
    val visitDescInfo: String
        get() = if (visitTargetInfo.map { it.skuName }.contains("其他")) {
            mBinding.edJobTypeDesc.text.toString().trim()
        } else ""

    /**
     * 门头照片
     */
    val storeNotTerminalCoverPath: List<UploadImage>
        get() = doorUploadImgAdapter.getImages()

    /**
     * 店内照片
     */
    val inStoreNotTerminalCoverPaths: List<UploadImage>
        get() = inDoorUploadImgAdapter.getImages()

    /**
     * The first failure shows a toast and returns false: purpose chosen, "其他" text filled, door
     * photo present, interior photos present.
     */
    fun filterIntentionData(): Boolean {
        if (visitTargetInfo.isEmpty()) {
            "请选择拜访目的".showToast()
            return false
        }
        if (visitTargetInfo.map { it.skuName }.contains("其他") &&
            mBinding.edJobTypeDesc.text.toString().trim().isEmpty()
        ) {
            "请输入拜访目的".showToast()
            return false
        }
        if (storeNotTerminalCoverPath.isEmpty()) {
            "门头照不能为空".showToast()
            return false
        }
        if (inStoreNotTerminalCoverPaths.isEmpty()) {
            "店内照片不能为空".showToast()
            return false
        }
        return true
    }

    /**
     * @param path 门头照片|店内照片
     * @param picTypeCode 门头照 101|店内照 103
     */
    fun recognizeCover(path: ArrayList<String>, picTypeCode: Int) {
        if (picTypeCode == 101) {
            val cover = path.safeGet(0)
            if (cover.isNullOrEmpty()) return
            mBinding.imgExampleDoor.gone()
            doorUploadImgAdapter.appendData(arrayListOf(UploadImage(cover, false)))
            return
        }
        val list = path.filter { it.isNotEmpty() }.map { UploadImage(it, false) }
        if (list.isNotEmpty()) mBinding.imgExampleInDoor.gone()
        inDoorUploadImgAdapter.appendData(list)
    }

    /**
     * 拜访目的: ticks the saved purposes and fills the "其他" text.
     */
    fun handlerVisitTargetView(visitGoalType: List<String>?, visitGoalDesc: String?) {
        visitTargetList.forEach {
            it.isChecked = visitGoalType?.contains(it.skuName) ?: false
        }
        visitTargetAdapter.notifyDataSetChanged()
        val isOther = visitTargetInfo.map { it.skuName }.contains("其他")
        mBinding.edJobTypeDesc.setText(if (isOther && visitGoalDesc != null) visitGoalDesc else "")
        mBinding.edJobTypeDesc.isVisible = isOther
    }
}
