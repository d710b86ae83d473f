/*
 * Lets the user pick the partner a customer belongs to within a branch and returns the choice to
 * the caller. start only builds the Intent and does not launch it, so the caller starts it and
 * reads the result. onEvent sets the title and empty view and loads the partners for the branch,
 * and clickCustomerBelongCode sends the chosen PartnerBean back.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * @描述 客户归属人
 */
@Deprecated("已废弃")
class CustomerBelongPartnersListActivity : PartnersListActivity() {
    companion object {
        fun start(context: Context, branchName: String, status: PartnersSourceEnum) =
            Intent(context, CustomerBelongPartnersListActivity::class.java).also {
                it.putExtra("branch", branchName)
                val bundle = Bundle()
                bundle.putParcelable("TYPE", status)
                it.putExtra("BUNDLE", bundle)
            }
    }

    /**
     * Falls back to an empty branch name when the extra is missing.
     */
    private val branchName by lazy { intent.getStringExtra("branch") ?: "" }


    override fun clickCustomerBelongCode(bean: PartnerBean) {
        // A null bean shows a toast and leaves the screen open with no result set.
        if (bean.isNull()) {
            showToast("选择归属人异常")
            return
        }
        val intent = Intent()
        intent.putExtra("PartnerBean", bean)
        // The caller receives result code 197, with the bean stored under PartnerBean.
        setResult(197, intent)
        finish()
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.constraintTitleBar.tvTitle.text = "客户归属人"
        adapter.apply {
            setEmptyView(this@CustomerBelongPartnersListActivity.getEmptyView())
        }.also {
            // DB-job users get the BD service personnel for the branch, and others get the
            // partners of the branch; both results replace the adapter data.
            if (LocalUserInfoManager.isDBJob()) {
                mRealVM.queryBusinessBDServicePersonnelByBranch(branchName, "0", "1") { list ->
                    it.setNewData(list)
                }
            } else {
                mRealVM.queryPartnersByBranch(branchName) { list ->
                    it.setNewData(list)
                }
            }
        }
    }

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<TextView>(R.id.text).also {
            it.text = "还没有合伙人数据～"
        }
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }
}
