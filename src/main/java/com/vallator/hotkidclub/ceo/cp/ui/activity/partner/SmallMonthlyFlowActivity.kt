package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MonthFlowBean
import com.vallator.hotkidclub.ceo.databinding.ActivityMonthlyFlowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity

/**
 * Desc 小B-月流水填写: one row a brand with its monthly flow. The partner screens open it with
 * their current entries and read the edited list back from result code 201 under "DATA_ID";
 * rows left blank in both fields are dropped.
 */
class SmallMonthlyFlowActivity : BaseMActivity() {

    companion object {
        fun start(context: Context, data: ArrayList<MonthFlowBean>, memberAccountType: Int): Intent {
            val intent = Intent(context, SmallMonthlyFlowActivity::class.java)
            intent.putParcelableArrayListExtra("DATA_ID", data)
            intent.putExtra("memberAccountType", memberAccountType)
            return intent
        }
    }

    private lateinit var mBinding: ActivityMonthlyFlowBinding

    private val mAdapter by lazy { MonthlyFlowAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_flow)
        mBinding.constraintTitleBar.also {
            it.tvTitle.text = "月流水"
            it.ivBack.setOnClickListener { finish() }
        }

        // Copies, so leaving without confirming keeps the caller's entries unchanged.
        val data = intent.getParcelableArrayListExtra<MonthFlowBean>("DATA_ID")
            ?.map { it.copy() }?.toMutableList() ?: arrayListOf()
        if (data.isEmpty()) data.add(MonthFlowBean("", ""))

        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setNewData(data)

        // 添加一行
        mBinding.tvMore.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mAdapter.addData(MonthFlowBean("", ""))
        }

        // 确定
        mBinding.tvConfirm.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            val result = ArrayList(mAdapter.data.filter {
                !it.brandName.isNullOrBlank() || !it.brandMonthFlow.isNullOrBlank()
            })
            setResult(201, Intent().putParcelableArrayListExtra("DATA_ID", result))
            finish()
        }
    }

    /** Each row edits its bean in place as the text changes. */
    private class MonthlyFlowAdapter :
        BaseQuickAdapter<MonthFlowBean, BaseViewHolder>(R.layout.item_monthly_flow) {
        override fun convert(helper: BaseViewHolder, item: MonthFlowBean) {
            helper.getView<EditText>(R.id.ed_brand_name).bindText(item.brandName) { item.brandName = it }
            helper.getView<EditText>(R.id.edit_flow).bindText(item.brandMonthFlow) { item.brandMonthFlow = it }
        }

        /** A recycled row drops the watcher of the bean it showed before. */
        private fun EditText.bindText(value: String?, update: (String) -> Unit) {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setText(value ?: "")
            tag = doAfterTextChanged { update(it?.toString() ?: "") }
        }
    }
}
