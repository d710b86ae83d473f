/*
 * Lets the user edit a list of customer warehouses handed in by a caller, then returns the edited
 * list as an activity result. The caller launches it through the companion helper. The list is
 * read lazily from the intent into the adapter, and the add button appends rows up to a cap. Back
 * and submit both end the screen, with result codes the caller can tell apart.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbWarehouseBinding
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

class SmallBWarehouseActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallbWarehouseBinding>(R.layout.activity_smallb_warehouse) {

    companion object {

        /**
         * Request code the caller receives in onActivityResult. DATA_ID carries the list in and
         * RESULT_ID carries the filtered list out.
         */
        const val REQUEST_CODE = 110
        const val DATA_ID = "DATA_ID"
        const val RESULT_ID = "RESULT_ID"

        @JvmStatic
        fun startActivityForResult(context: Activity, warehouseInfo: ArrayList<CustomerWareHouses>) {
            val intent = Intent(context, SmallBWarehouseActivity::class.java)
            intent.putParcelableArrayListExtra(DATA_ID, warehouseInfo)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

    }

    /**
     * Null when the intent has no DATA_ID extra; onViewInit checks for that before giving it to
     * the adapter.
     */
    private val mData by lazy {
        intent.getParcelableArrayListExtra<CustomerWareHouses>(DATA_ID)
    }

    private val mAdapter by lazy {
        // Starts empty, so the list has an adapter even when no warehouses were passed in.
        SmallBWarehouseAdapter(ArrayList())
    }

    override fun getViewModel(app: Application) = SmallBCustomerViewModel(app)

    override fun onViewInit() {

        ImmersionBar.with(this)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.ivBack.setOnClickListener {
            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this
            // button apart from a submit and from a system cancel.
            setResult(-2)
            finish()
        }

        mBinding.tvAdd.setOnClickListener {
            // Checked before adding: with 9 rows one more is appended, and with 10 the toast shows
            // and nothing changes. Rows loaded from the intent are not limited by this check.
            if (mAdapter.data.size >= 10) {
                showToast("最多添加10个仓库")
                return@setOnClickListener
            }
            mAdapter.addData(mAdapter.getCustomerWareHousesObject())
            mBinding.listView.scrollItemToTop(mAdapter.data.size)
        }

        mBinding.tvSubmit.setOnClickListener {
            // Entries with neither address nor area are dropped
            val data = mAdapter.data.filter { !(TextUtils.isEmpty(it.warehouseAddress) && TextUtils.isEmpty(it.warehouseArea)) }
            val result = Intent().apply {
                // Wrapped in a new ArrayList because filter returns a List and
                // putParcelableArrayListExtra needs an ArrayList.
                putParcelableArrayListExtra(RESULT_ID, ArrayList(data))
            }
            setResult(RESULT_OK, result)
            finish()
        }

        // Null or empty input is skipped, which leaves the adapter's empty list in place so the
        // user starts from zero rows.
        if (!mData.isNullOrEmpty()) {
            mAdapter.setNewData(mData!!)
        }

        mBinding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }


    }
}
