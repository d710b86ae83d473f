/*
 * Lets the user pick one chain system and returns it to the caller as an activity result. The
 * caller builds the launch Intent with the companion helper. The activity reads its extras lazily
 * on first use, with "" or 1 as defaults. onViewInit wires the title bar, search box and list,
 * then runs queryList once with an empty keyword; each later search reruns it with the trimmed box
 * text. The success callback flattens every returned system's region list into SelectCommonBean
 * rows for SearchSystemRightAdapter. Tapping a row marks it and hands a one-item list back through
 * clickEvent, which finishes the activity with code 1001.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySearchChainSystemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryInterlockSystemInfoForMemberOrCustomer

class SearchChainSystemActivity : BaseVMRepositoryMActivity<SmallSkuViewModel, ActivitySearchChainSystemBinding>(
    R.layout.activity_search_chain_system
) {

    private val mProductGroupId by lazy { intent?.getStringExtra("productGroupId") ?: "" }
    private val mBranchName by lazy { intent?.getStringExtra("branchName") ?: "" }
    private val mPartnerMemberKey by lazy { intent?.getStringExtra("partnerMemberKey") ?: "" }
    private val mCustomerId by lazy { intent?.getStringExtra("customerId") ?: "" }
    private val mQueryType by lazy { intent?.getIntExtra("queryType", 1) ?: 1 }

    private val mAdapter by lazy { SearchSystemRightAdapter() }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "选择连锁系统"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Back finishes with result code -2 and no data, so the caller can tell it apart from
            // the 1001 selection result.
            setResult(-2)
            finish()
        }

        mBinding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; returning false for any other action
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hiddenKeyBoard()
                    queryList()
                    return true
                }
                return false
            }
        })

        mBinding.tvSearch.setOnClickListener {
            hiddenKeyBoard()
            queryList()
        }

        // The one-item list from the adapter is stored under the key "SearchChainSystemActivity";
        // the Serializable cast holds because the adapter always passes an ArrayList.
        mAdapter.clickEvent = {
            val intent = Intent()
            intent.putExtra("SearchChainSystemActivity", it as Serializable)
            setResult(1001, intent)
            finish()
        }
        mBinding.recycler1.layoutManager = LinearLayoutManager(mBinding.recycler1.context)
        mBinding.recycler1.adapter = mAdapter
        // The empty view is set before the first query, so an empty result shows the hint instead
        // of a blank list.
        mAdapter.emptyView = getEmptyView()
        queryList()
    }

    private fun queryList() {
        // Arguments go in this fixed order: query type, branch name, product group id, partner
        // member key, customer id, keyword. An error is only toasted and leaves the current rows
        // unchanged.
        mRealVM.queryInterlockSystemInfoForMemberOrCustomer(
            mQueryType,
            mBranchName,
            mProductGroupId,
            mPartnerMemberKey,
            mCustomerId,
            mBinding.editSearch.text.toString().trim(),
            onError = {
                showToast(it)
            },
            onSuccess = {
                val list = ArrayList<SelectCommonBean>()
                it.forEach { info ->
                    info.interlockSystemRegionList?.forEach {
                        // Adds one row per region, not one per system, and a system with a null
                        // region list adds nothing. The display text is "brand-region/coverage",
                        // with null parts turned into empty strings; for example, brand A, region
                        // East and coverage City give "A-East/City".
                        list.add(
                            SelectCommonBean(
                                it.systemRegionName ?: "",
                                it.systemRegionCode ?: "", false,
                                "${info.brandSimpleName ?: ""}-${it.systemRegionName ?: ""}/${it.systemRegionCoverageName ?: ""}",
                                "${it.partnershipType ?: ""}"
                            )
                        )
                    }
                }
                mAdapter.setNewData(list)
            }
        )

    }

    private fun getEmptyView(): View {
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the root
        // LinearLayout layout params without adding it anywhere. The layout's root and the image's
        // parent must both be LinearLayouts, or the casts below throw.
        return LayoutInflater.from(mActivity)
            .inflate(
                R.layout.layout_order_list_empty,
                LinearLayout(mActivity), false
            ).apply {
                (this as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
                findViewById<TextView>(R.id.text)
                    .run {
                        text = "还未维护连锁系统，请联系总部维护连锁系统"
                    }
                val image = findViewById<ImageView>(R.id.image)
                val mImageLayoutParams = image.layoutParams
                mImageLayoutParams as LinearLayout.LayoutParams
                // Pushes the image 100dp down from the text above it, converted to pixels by
                // dip2px.
                mImageLayoutParams.topMargin = dip2px(100f)
                image.setImageResource(R.mipmap.icon_withdraw_empty)
            }
    }

    override fun getViewModel(application: Application): SmallSkuViewModel {
        return SmallSkuViewModel(application)
    }

    class SearchSystemRightAdapter :
        BaseQuickAdapter<SelectCommonBean, MyBaseViewHolder>(R.layout.layout_single_classify) {

        /**
         * Receives a one-item list holding a fresh copy of the tapped row, with isCheck false and
         * no subtitle text.
         */
        var clickEvent: ((List<SelectCommonBean>) -> Unit)? = null

        override fun convert(
            baseHelper: MyBaseViewHolder,
            item: SelectCommonBean
        ) {
            val view = baseHelper.getView<ShapeCheckBox>(R.id.ck_view)
            val descTv = baseHelper.getView<TextView>(R.id.commodity_desc)
            // Lets the description wrap over as many lines as its text needs.
            descTv.maxLines = Integer.MAX_VALUE
            // The box is display-only, so the state changes only through the row click below. Its
            // state is set from isCheck on every bind because a recycled holder keeps the previous
            // row's state.
            view.isEnabled = false
            view.isChecked = item.isCheck
            // subTitle holds "name/description"
            val split = (item.subTitle ?: "").split("/")
            baseHelper.setText(R.id.commodity_name, safeGet(split, 0) ?: "")
            baseHelper.setText(R.id.commodity_desc, safeGet(split, 1) ?: "")
            baseHelper.setGone(R.id.commodity_desc, (safeGet(split, 1) ?: "").isNotEmpty())

            baseHelper.itemView.setOnClickListener {
                // Taps that doubleClick flags are ignored, so one selection fires clickEvent only
                // once.
                if (doubleClick(it)) return@setOnClickListener
                val list = ArrayList<SelectCommonBean>()
                // Clearing every row first keeps at most one row checked; notifyDataSetChanged
                // then redraws all rows so the old mark disappears.
                data.forEach {
                    it.isCheck = false
                }
                item.isCheck = true
                this@SearchSystemRightAdapter.notifyDataSetChanged()
                list.add(
                    SelectCommonBean(
                        item.data ?: "",
                        item.code ?: "",
                        false, null, item.buffer
                    )
                )
                clickEvent?.invoke(list)
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityForResult(
            context: Context,
            branchName: String,
            productGroupId: String,
            customerId: String,
            partnerMemberKey: String,
            queryType: Int
        ): Intent {
            // Only builds the Intent; the caller must launch it for a result to receive the 1001
            // or -2 code.
            val intent = Intent(context, SearchChainSystemActivity::class.java)
            intent.putExtra("branchName", branchName)
            intent.putExtra("productGroupId", productGroupId)
            intent.putExtra("customerId", customerId)
            intent.putExtra("partnerMemberKey", partnerMemberKey)
            intent.putExtra("queryType", queryType)
            return intent
        }
    }

}
