/*
 * A form screen for a tasting cost application: the user enters a purpose text, an amount and a
 * product group. On submit, these and the current year-month go to the presenter's apply call.
 * initData wires all of it. The view model's product-group result fills mDialogData, and the
 * bottom dialog's picked index reads back from that list to set productGroupId and
 * productGroupName. applySuccess shows a toast and pops the navigation stack.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBFreeOrderApplyPresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SmallBFreeOrderApplyFragment : BaseFragment<SmallBFreeOrderApplyPresenter>() {
    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_back) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.tv_title) }
    private val editFrame by lazy { rootView.findViewById<View>(R.id.edit_frame) }
    /**
     * These three views are looked up inside editFrame rather than rootView, so their ids resolve
     * within that block.
     */
    private val clBackground by lazy { editFrame.findViewById<ConstraintLayout>(R.id.cl_background) }
    private val tvCount by lazy { editFrame.findViewById<TextView>(R.id.tv_count) }
    private val etEdit by lazy { editFrame.findViewById<EditText>(R.id.et_edit) }
    /**
     * These lazies skip locking, so each must first be read from a single thread.
     */
    private val tvYearMonth by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.tv_time) }
    private val etAmount by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<EditText>(R.id.et_quote) }
    private val tvCommit by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.tv_commit) }
    private val tvCancel by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.tv_cancel) }
    private val edProduct by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.ed_product) }
    private val mCommonViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }
    /**
     * Set once in initData and sent unchanged with every apply.
     */
    private var monthYear: String = ""
    /**
     * An empty value means no group is chosen yet, and the commit handler rejects that.
     */
    private var productGroupId = ""
    private var productGroupName = ""
    /**
     * Rebuilt by the view model callback. The dialog's selected index points into this list, so
     * the list must hold the same order between showing the dialog and picking.
     */
    private val mDialogData: ArrayList<SelectCommonBean> by lazy {
        arrayListOf()
    }
    /**
     * Built once on first tap. Only the first selected index is used, and each show passes the
     * current list through setData.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(context) {
            val item = mDialogData[it[0]]
            productGroupId = item.code
            productGroupName = item.data
            // A null name shows as empty text.
            edProduct.text = item.data ?: ""
        }.setTitle("请选择产品组")
    }

    override fun newP() = SmallBFreeOrderApplyPresenter()

    override fun getLayoutId() = R.layout.fragment_free_order_apply

    fun applySuccess() {
        toast("成功申请")
        findNavController().navigateUp()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        // The yyyy-MM pattern gives a four-digit year and a two-digit month joined by a hyphen.
        monthYear = SimpleDateFormat("yyyy-MM").format(Date())
        tvYearMonth.text = monthYear
        tvCommit.setOnClickListener {
            val text = etEdit.text.toString()
            // The purpose is checked before the group, so only the first missing field is toasted.
            if (TextUtils.isEmpty(text)) {
                "请填写费用用途".showToast()
                return@setOnClickListener
            }
            if (productGroupId.isEmpty()) {
                "请选择产品组".showToast()
                return@setOnClickListener
            }
            // The amount is trimmed and passed on as text.
            val t = etAmount.text.trim().toString()
            p.apply(text, t, monthYear, productGroupId)
        }
        tvCancel.setOnClickListener {
            // Navigation only happens from the confirm dialog's click, so dismissing the dialog
            // keeps the form.
            SmallCommonDialog.Builder(context).setTips("您确认取消此试吃费用申请单？", true).setCancelVisible(true)
                .setOnClick {
                    findNavController().navigateUp()
                }
                .show()
        }
        // An 80dp minimum is converted to pixels for the current screen density.
        clBackground.minHeight = DisplayUtil.dip2px(getContext(), 80f)
        tvCount.text = "0/100"

        // Caps input at 100 characters, the same limit shown by the counter.
        etEdit.filters = arrayOf(InputFilter.LengthFilter(100))
        etEdit.hint = "请填写费用用途"

        etEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Updated on every change, so 37 typed characters show 37/100.
                tvCount.text = "${s.length}/100"
            }
        })

        edProduct.setOnClickListener {
            // A true result means a rapid repeat tap, which is ignored.
            if (doubleClick(it)) return@setOnClickListener
            // The list is empty until the load callback runs, or when it returned nothing.
            if (mDialogData.isEmpty()) {
                "无产品组信息".showToast()
                return@setOnClickListener
            }
            selectCommonDialog.setData(mDialogData).show()
        }
        mCommonViewModel.queryProductGroupList(false) {
            // Clearing first keeps repeated loads from duplicating entries, and a null result
            // leaves the list empty.
            mDialogData.clear()
            it?.forEach {
                // Names go in first and ids second, matching how the picker reads item.data and
                // item.code. Nulls become empty strings.
                mDialogData.add(SelectCommonBean(it.productGroupName ?: "", it.productGroupId ?: ""))
            }
        }
    }

    /** 初始化标题栏状态 */
    private fun initToolbar() {
        // Dark status-bar icons on a white bar, with the title bar pushed below the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        imgBack.visibility = View.VISIBLE
        centerTitle.text = "试吃费用申请"
        // Leaves without the confirmation that the cancel button asks for.
        imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

}
