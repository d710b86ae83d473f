/*
 * Lets the user pick sales-range streets: districts are listed on the left, and the chosen
 * district's streets appear on the right as checkboxes. After layout, the view model loads all
 * districts into the left adapter. Setting that data selects a district and fires
 * requestNextLevelCall. Streets already cached on the district bean are shown directly; otherwise
 * they are queried using the district, the customer id and the ids passed in as already checked,
 * and the result is cached on the bean. Submitting turns every district's data into an id list and
 * returns it as RESULT_ID with RESULT_OK.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbRangeBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 *  @description : B端销售范围编辑页面
 */
class SmallBSaleRangeActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallbRangeBinding>(R.layout.activity_smallb_range) {

    /**
     * Both are read lazily from the launching intent, so they are filled by startActivityForResult
     * below; mCheckArrayId may be null if the extra is absent.
     */
    private val mCustomerId by lazy { intent.getStringExtra(DATA_ID) }
    private val mCheckArrayId by lazy { intent.getStringArrayListExtra(DATA_ARRAY_ID) }

    override fun getViewModel(app: Application): SmallBCustomerViewModel = SmallBCustomerViewModel(app)

    private val mLeftAdapter by lazy {
        SmallBSaleRangeLeftAdapter()
    }
    private val mRightAdapter by lazy {
        SmallBSaleRangeRightAdapter()
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.ivBack.setOnClickListener {
            // Leaving with back reports result code -2, which the caller can tell apart from
            // RESULT_OK and from the platform's cancel code.
            setResult(-2)
            finish()
        }

        mBinding.tvSubmit.setOnClickListener {
            // The whole left data set is passed, including streetList values cached on each
            // district, so selections made in districts the user visited earlier are returned too.
            mRealVM.filterAllDataConvertArrayId(mLeftAdapter.data) {
                val intent = Intent()
                intent.putStringArrayListExtra(RESULT_ID, it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        mBinding.rvLeft.apply {
            layoutManager = LinearLayoutManager(context)
            mLeftAdapter.bindToRecyclerView(this)
        }
        mBinding.rvRight.apply {
            layoutManager = LinearLayoutManager(context)
            mRightAdapter.bindToRecyclerView(this)
        }

        // An empty or null cached list is treated as not yet loaded, so a district whose streets
        // came back empty is queried again on every click.
        mLeftAdapter.requestNextLevelCall = { districtCode, streetList ->
            if ((streetList ?: ArrayList()).isEmpty()) {
                //没有街道数据时请求
                requestAllByIdDistrict(districtCode)
            } else {
                mRightAdapter.setNewData(streetList)
                mBinding.rvRight.smoothScrollToPosition(0)
            }
        }

        // Row 0 of the right list is the check-all row, so after a single street changes only that
        // row is refreshed to reflect the new all-selected state.
        mRightAdapter.checkEvent = {
            mRealVM.filterCheckData(mRightAdapter.data) {
                mRightAdapter.notifyItemChanged(0)
            }
        }

        // Check-all can change every street row, so the whole list is redrawn rather than just row
        // 0.
        mRightAdapter.checkAllEvent = { checkAll ->
            mRealVM.filterCheckAllData(mRightAdapter.data, checkAll) {
                mRightAdapter.notifyDataSetChanged()
            }
        }

        // Posting waits until the root view has been laid out, so the left list has a height when
        // setNewData scrolls to the selected row.
        mBinding.root.post {
            mRealVM.queryAllDistrict {
                mLeftAdapter.setNewData(it)
            }
        }
    }

    /**
     * 查询街道信息
     */
    private fun requestAllByIdDistrict(districtCode: String) {
        // The callback writes the result into the district that was selected when the query was
        // made, and shows it only if that district is still selected. A missing customer id is
        // sent as an empty string.
        val requestIndex = mLeftAdapter.currentIndex
        mRealVM.queryAllByDistrict(districtCode, mCustomerId ?: "", mCheckArrayId) {
            if (mLeftAdapter.currentIndex == requestIndex) {
                mRightAdapter.setNewData(it)
                mBinding.rvRight.smoothScrollToPosition(0)
            }
            //将数据存入
            mLeftAdapter.data[requestIndex].streetList = it
        }
    }

    companion object {
        const val DATA_ID: String = "customer_id"
        const val DATA_ARRAY_ID: String = "array_id"
        const val RESULT_ID: String = "result_id"
        const val REQUEST_CODE = 111

        @JvmStatic
        fun startActivityForResult(context: Activity, checkArrayId: ArrayList<String>, customerId: String) {
            val intent = Intent(context, SmallBSaleRangeActivity::class.java)
            intent.putExtra(DATA_ID, customerId)
            intent.putStringArrayListExtra(DATA_ARRAY_ID, checkArrayId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
