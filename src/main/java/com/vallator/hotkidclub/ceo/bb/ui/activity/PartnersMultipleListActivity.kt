/*
 * Lets the user pick several partners from a list loaded for one branch and a set of product
 * groups, optionally narrowed by a search term, and hands the picks back to the caller as an
 * activity result. A caller builds the launch intent with start() and opens the screen for a
 * result. On start, onEvent runs the first query; a search button tap or the keyboard's search
 * action runs it again with the trimmed search text. The adapter stores each selection on the
 * PartnerBean's own isChecked flag. Confirm turns the checked beans into CustomerPartners and
 * returns them under result code 0xd0.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerPartners
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.databinding.ActivityMultiplePartnersListBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.ConstUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

open class PartnersMultipleListActivity :
    BaseVMRepositoryMActivity<PartnersViewModel, ActivityMultiplePartnersListBinding>(
        R.layout.activity_multiple_partners_list
    ) {

    /**
     * Lazy, so the intent is read on first use; a missing extra becomes an empty string.
     */
    private val mBranch: String by lazy {
        intent.getStringExtra("branch") ?: ""
    }

    /**
     * A missing extra becomes an empty list rather than null.
     */
    private val mProductGroupIds:  ArrayList<String> by lazy {
        intent.getStringArrayListExtra("productGroupIds") ?: arrayListOf()
    }

    private val mAdapter by lazy { Adapter() }

    /**
     * Gives subclasses of this open class the adapter, typed only as its base class.
     */
    protected fun getAdapter(): BaseQuickAdapter<PartnerBean, MyBaseViewHolder> = mAdapter

    override fun getViewModel(app: Application) =
        PartnersViewModel(app)

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "选择合伙人"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        //空页面
        mAdapter.setEmptyView(getEmptyView())
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            // The layout manager is set before the adapter binds, so the list can lay out as soon
            // as data arrives.
            mAdapter.bindToRecyclerView(this)
        }
        mBinding.tvSearch.setOnClickListener {
            // Taps that doubleClick flags are ignored, so quick repeat taps do not send duplicate
            // queries.
            if (doubleClick(it)) return@setOnClickListener
            searchContent(it)
        }
        with(mBinding.etSearch) {
            hint = "支持输入合伙人姓名/手机号搜索"
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent(this)
                }
                // Returning false lets the editor go on with its default handling of the action.
                false
            }
        }
        mBinding.tvConfirm.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            val list = arrayListOf<CustomerPartners>()
            // Selection lives only in the beans the adapter holds now, so a new search result
            // replaces the checked state with whatever the new beans carry.
            val customerList = mAdapter.data
                .filter { it.isChecked }
            // Null fields become empty strings, passed in the order roleType, roleTypeName,
            // memberKey, name, mobileNumber.
            customerList.forEach {
                list.add(
                    CustomerPartners(
                        it.roleType ?: "",
                        it.roleTypeName ?: "",
                        it.memberKey ?: "",
                        it.name ?: "",
                        it.mobileNumber ?: ""
                    )
                )
            }
            // With nothing checked, a toast is shown and the screen stays open.
            if (list.isEmpty()) {
                "请选择合伙人".showToast()
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra("partners", list)
            //结果码
            setResult(0xd0, intent)
            finish()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The first load uses the search box as it stands (normally empty), so it lists without a
        // name or phone filter.
        queryMemberByProductGroupAndOrganization()
    }

    private fun searchContent(view: View) {
        // Whitespace-only input counts as empty, so searching with a cleared box shows a toast and
        // does not reload the unfiltered list.
        if (getSearchContent().isNotEmpty()) {
            hiddenKeyBoard(view)
            queryMemberByProductGroupAndOrganization()
        } else {
            "搜索的内容不能为空".showToast()
        }
    }

    private fun getSearchContent() = mBinding.etSearch.text.toString().trim()

    private fun queryMemberByProductGroupAndOrganization() {
        mRealVM.queryMemberByProductGroupAndOrganization(
            mBranch,
            mProductGroupIds,
            getSearchContent()
        ) {
            // A null result is shown as an empty list, which brings up the empty view.
            mAdapter.setNewData(it ?: emptyList())
        }
    }

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<TextView>(R.id.text).text = "当前暂无可选择的合伙人"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_no_people)
        return view
    }

    class Adapter : BaseQuickAdapter<PartnerBean, MyBaseViewHolder>(R.layout.item_partners) {

        /**
         * Runs on every bind, so the click listener is set again each time and captures the bean
         * shown in that row at that moment.
         */
        override fun convert(holder: MyBaseViewHolder, data: PartnerBean) {
            val phoneNumber = data.mobileNumber ?: ""
            holder.getView<TextView>(R.id.tv_phone).apply {
                spannableStr(phoneNumber, this)
            }
            holder.getView<ImageView>(R.id.img_circle).setUserCircleImg(data.headImage)
            holder.getView<TextView>(R.id.tv_name).text = data.name ?: ""
            holder.getView<TextView>(R.id.tv_area).text = data.companyName ?: ""
            holder.getView<ShapeCheckBox>(R.id.check_box).isChecked = data.isChecked

            // Example: groups ["A","B"] give the prefix followed by "A、B" once the trailing
            // separator is removed; a null or empty list leaves only the prefix.
            val buffer = StringBuilder()
            buffer.append("所属产品组：")
            data.groupNameList?.forEach {
                buffer.append(it)
                buffer.append("、")
            }
            holder.setText(R.id.tv_group, buffer.removeSuffix("、"))
            holder.getView<TextView>(R.id.tv_identity).apply {
                this.text = data.roleTypeName ?: ""
                this.visibility = View.VISIBLE
            }
            // A tap on the row flips the bean's flag, and notifyDataSetChanged redraws every row
            // so the checkbox shows the new state.
            holder.itemView.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                data.isChecked = !data.isChecked
                notifyDataSetChanged()
            }
        }

        private fun spannableStr(tips: String, textView: TextView) {
            // The formatted number is displayed, but the raw number in tips is the one dialled.
            val str = ConstUtils.dealPhoneNumber(tips)
            val spanableInfo = SpannableStringBuilder(str)
            spanableInfo.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (doubleClick(widget)) {
                        return
                    }
                    callPhone(tips)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.color_416FFC)
                    ds.isUnderlineText = true
                }
            }, 0, spanableInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.run {
                this.text = spanableInfo
                // Without LinkMovementMethod the ClickableSpan would get no tap events.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        private fun callPhone(phoneNum: String) {
            // A confirmation dialog comes first; the CALL_PHONE permission is requested only after
            // the user confirms.
            SmallCommonDialog.Builder(mContext)
                .setTips("拨打电话？", true)
                .setCancelText("取消")
                .setConformText("确认")
                .setOnClick {
                    PermissionsAdapter.with(mContext)
                        .permission("android.permission.CALL_PHONE")
                        .request(object : PermissionsAdapter.OnPermissionCallback {
                            override fun onGranted(granted: MutableList<String>) {
                                // ACTION_CALL places the call directly, not through the dialer,
                                // which is why the permission grant is needed first.
                                val intent = Intent(Intent.ACTION_CALL)
                                val data = Uri.parse("tel:$phoneNum")
                                intent.data = data
                                mContext.startActivity(intent)
                            }

                            override fun onDenied(denied: MutableList<String>) {
                                getResString(R.string.granted_faild).showToast()
                            }
                        })
                }.show()
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            branch: String? = "",
            productGroupIds: ArrayList<String>
        ): Intent {
            // Returns the intent without launching it, so the caller decides how to start the
            // screen for a result; a null branch arrives as a missing value and is read as an
            // empty string.
            val intent = Intent(context, PartnersMultipleListActivity::class.java)
            intent.putExtra("branch", branch)
            intent.putStringArrayListExtra("productGroupIds", productGroupIds)
            return intent
        }
    }
}
