/*
 * Lets the user build a list of sales-range areas and returns their codes to the caller. onEvent
 * turns the caller's preselected codes into address rows through queryAddressByCode. The
 * AddressDialog then appends rows: it first pushes the picked sheet code onto mCheckArrayId, then
 * builds a RangAddressBean from that last code. Rows can be deleted in the adapter, and submit
 * rebuilds mCheckArrayId from the rows still listed before returning them under RESULT_ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityRangeBinding
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

@Deprecated("已废弃")
class SmallBNewSaleRangeActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivityRangeBinding>(
    R.layout.activity_range
) {

    companion object {
        const val REQUEST_CODE = 0x6f

        const val DATA_ID = "customer_id"
        const val DATA_ARRAY_ID = "array_id"
        const val RESULT_ID = "result_id"

        /**
         * Packs the partner key, customer id and preselected codes as extras and starts this
         * screen with REQUEST_CODE. SmallBSaleMarketRangeActivity uses the same request code and
         * extra keys, so a caller cannot tell the two results apart by request code alone.
         */
        @JvmStatic
        fun startActivityForResult(
            context: Activity,
            checkArrayId: ArrayList<String>,
            customerId: String,
            partnerMemberKey: String
        ) {
            val intent = Intent(context, SmallBNewSaleRangeActivity::class.java)
            intent.putExtra("partnerMemberKey", partnerMemberKey)
            intent.putExtra(DATA_ID, customerId)
            intent.putStringArrayListExtra(DATA_ARRAY_ID, checkArrayId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private val mCustomerId: String? by lazy {
        intent.getStringExtra(DATA_ID)
    }

    /**
     * Falls back to an empty list when the extra is absent, so the dialog callbacks and submit can
     * add to it without null checks.
     */
    private val mCheckArrayId: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(DATA_ARRAY_ID) ?: ArrayList()
    }

    private val mPartnerMemberKey: String by lazy {
        intent.getStringExtra("partnerMemberKey") ?: ""
    }

    private val mAdapter: Adapter by lazy {
        Adapter()
    }

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.ivBack.setOnClickListener {
            // Leaves with result code -2 rather than RESULT_OK, so the caller gets no RESULT_ID
            // list.
            setResult(-2)
            finish()
        }

        mBinding.tvSubmit.setOnClickListener {
            // The list is rebuilt from the adapter rows because deleting a row only removes it
            // from the adapter. The returned order follows the list on screen.
            mCheckArrayId.clear()
            mAdapter.data.forEach {
                mCheckArrayId.add(it.code)
            }

            // With no rows left, the screen stays open and only shows a toast.
            if(mCheckArrayId.isEmpty()){
                "请添加一个范围".showToast()
                return@setOnClickListener
            }

            val intent = Intent()
            intent.putStringArrayListExtra(RESULT_ID, mCheckArrayId)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

        mBinding.tvRang.setOnClickListener {
            // mAddressDialog is only assigned in onEvent, so this click needs onEvent to have run
            // first.
            mAddressDialog.show()
        }

        mBinding.rvView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
    }

    private lateinit var mAddressDialog: AddressDialog.Builder

    override fun onEvent() {
        super.onEvent()


        // The first callback loads each dialog level through queryAreaInfo and feeds the list back
        // with updateView. The third callback builds its row from mCheckArrayId.last(), so it
        // depends on the second callback having just appended the sheet code. last() throws
        // NoSuchElementException if the list is still empty.
        mAddressDialog = AddressDialog.Builder(this,
            { level, parentCode, i ->
                mRealVM.queryAreaInfo(level, parentCode, i,true, 1,mPartnerMemberKey){ list, index ->
                    mAddressDialog.updateView(list?.toMutableList(), index)
                }
            },
            { buffer, provinceCode, cityCode, districtCode, sheetCode ->
                mCheckArrayId.add(sheetCode)
            },
            { buffer, provinceStr, cityStr, districtStr, sheetStr ->
                mAdapter.addData(
                    RangAddressBean(
                        code = mCheckArrayId.last(),
                        province = provinceStr,
                        city = cityStr,
                        district = districtStr,
                        sheet = sheetStr
                    )
                )
            })


        //转换id为地址
        mRealVM.queryAddressByCode(mCheckArrayId) {
            mAdapter.setNewData(it)
        }
    }

    class Adapter :
        BaseQuickAdapter<RangAddressBean, BaseViewHolder>(R.layout.item_rant_txt) {
        override fun convert(helper: BaseViewHolder, item: RangAddressBean) {
            val view = helper.getView<TextView>(R.id.tv_txt)
            view.text = "${item.province}/${item.city}/${item.district}/${item.sheet}"

            helper.getView<ImageView>(R.id.tv_del).setOnClickListener {
                // Removes the row at the holder's current position, then rebinds every row after
                // it so their positions stay current for later deletes.
                data.removeAt(helper.layoutPosition)
                notifyItemRemoved(helper.layoutPosition)
                notifyItemRangeChanged(helper.layoutPosition, data.size)
            }
        }
    }

}
