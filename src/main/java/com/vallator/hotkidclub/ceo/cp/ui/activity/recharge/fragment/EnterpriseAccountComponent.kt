/*
 * A FrameLayout for editing a company's name, license number and license photo, plus a list of
 * bank accounts. setEnterPriseInfo fills the name, code and image from a bean. The data setter
 * hands the account list to the adapter. The adapter's TextWatchers write every edit straight into
 * the list items, so reading data later returns the edited accounts. The add button appends a
 * blank account and asks the host to scroll through scrollItemToBottomCallback. Rows can be
 * deleted after a confirmation dialog, but only while more than one row exists.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.EnterprisePaymentAccount
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ComponentEnterpriseAccountBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.mvvm.network.EnterpriseInfoBean

/**
 * 对公账户编辑模块
 */
class EnterpriseAccountComponent @JvmOverloads constructor(context: Context, 
                                                           attrs: AttributeSet? = null, 
                                                           defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated lazily and attached to this layout. The init block touches it first,
     * so the views exist as soon as construction ends.
     */
    private val mBinding: ComponentEnterpriseAccountBinding by lazy { DataBindingUtil.inflate<ComponentEnterpriseAccountBinding>(LayoutInflater.from(getContext()), R.layout.component_enterprise_account, this, true) }

    private val mAdapter by lazy { AccountEnterpriseAdapter() }
    /**
     * Only setEnterPriseInfo assigns this field. coverPath reads the photo URL from this bean, not
     * from the image view.
     */
    private var mEnterpriseBean: EnterpriseInfoBean? = null
    
    var scrollItemToBottomCallback: (() -> Unit)? = null
    
    var photoCallback: ((Int) -> Unit)? = null
    /**
     * 查看大图
     */
    var lookBigImgCallback: ((images: ArrayList<String>) -> Unit)? = null

    val enterpriseBean: EnterpriseInfoBean?
        get() = mEnterpriseBean
    
    /**
     * Returns an empty string when there is no bean or no photo URL.
     */
    val coverPath: String
        get() {
            return mEnterpriseBean?.licensePhotoUrl ?: ""
        }

    /**
     * Reads the field's current text, so it reflects user edits rather than the bean's
     * companyName.
     */
    val enterpriseName: String
        get() {
            return mBinding.edName.text.toString()
        }

    val businessLicenseNumber: String
        get() {
            return mBinding.edCode.text.toString()
        }

    /**
     * The getter returns the adapter's live list, whose items the row watchers update as the user
     * types.
     */
    var data: MutableList<EnterprisePaymentAccount>
        get() {
            return mAdapter.data
        }
        set(data) {
            // An empty list gets one blank account so the form always shows at least one row. This
            // mutates the caller's list.
            if (data.isEmpty()) {
                data.add(EnterprisePaymentAccount())
            }
            mAdapter.setNewData(data)
        }

    init {
        mBinding.edName.filters = arrayOf<InputFilter>(InputFilterTxt())

        mBinding.recycleEnterprise.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }

        mBinding.tvAdd.setOnClickListener {
            // Clicks that doubleClick flags are ignored, so one tap adds only one row.
            if (!it.doubleClick()) {
                mAdapter.addArrangeData()
                scrollItemToBottomCallback?.invoke()
            }
        }
        
        mBinding.imgBusiness.setOnClickListener { 
            if (it.doubleClick()) { 
                return@setOnClickListener 
            }
            // The viewer opens only when a non-empty license URL is known, starting at image index
            // 0.
            mEnterpriseBean?.licensePhotoUrl?.takeIf { url -> url.isNotEmpty() }?.let { urlStr ->
                LookBigImgActivity.start(context, arrayListOf(urlStr), 0)
            }
        }
    }

    /**
     * Passing null clears the stored bean but leaves the text fields and image unchanged.
     */
    fun setEnterPriseInfo(data: EnterpriseInfoBean?) {
        mEnterpriseBean = data
        data?.let {
            mBinding.edName.setText(it.companyName?:"")
            mBinding.edCode.setText(it.licenseId?:"")
            // With an empty URL no image is loaded, so any previously shown image remains.
            if ((data.licensePhotoUrl?:"").isNotEmpty()) {
                mBinding.imgBusiness.setLoadImg(data.licensePhotoUrl?: "")
            }
        }
    }

    class AccountEnterpriseAdapter : BaseQuickAdapter<EnterprisePaymentAccount, MyBaseViewHolder>(R.layout.item_enterprise_account) {
        override fun convert(helper: MyBaseViewHolder, item: EnterprisePaymentAccount) {
            // Rows are numbered from one by position, so position 0 shows "银行卡1".
            helper.setText(R.id.title, "银行卡${helper.layoutPosition + 1}")
            val tvDel = helper.getView<TextView>(R.id.tv_del)
            val edName = helper.getView<AppCompatEditText>(R.id.ed_name)
            val edPayBank = helper.getView<AppCompatEditText>(R.id.ed_pay_bank)
            val edNum = helper.getView<AppCompatEditText>(R.id.ed_num)
            edName.filters = arrayOf<InputFilter>(InputFilterTxt())
            edPayBank.filters = arrayOf<InputFilter>(InputFilterTxt())
            // The watchers are attached before setText, so the setText calls below fire them and
            // write the same values back into item.
            setWatcher(edName) { item.payAccountName = it }
            setWatcher(edPayBank) { item.payBank = it }
            setWatcher(edNum) { item.payBankNum = it }

            edName.setText(item.payAccountName?:"")
            edPayBank.setText(item.payBank?:"")
            edNum.setText(item.payBankNum?:"")

            // Delete is hidden when only one row remains, so the list can never be emptied through
            // the UI.
            if (data.size > 1) {
                tvDel.visible()
                tvDel.text = "删除"
                tvDel.setOnClickListener click2@{ v1: View ->
                    if (v1.doubleClick()) {
                        return@click2
                    }
                    SmallCommonDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelVisible(true)
                            .setCancelText("取消")
                            .setConformText("确定")
                            .setTips("您是否确认要删除？", true)
                            .setOnClick {
                                // The position is read when the dialog is confirmed, not at bind
                                // time, because rows may have moved in between. NO_POSITION means
                                // the row is already gone.
                                val position = helper.layoutPosition
                                if (position != RecyclerView.NO_POSITION) {
                                    data.removeAt(position)
                                    notifyItemRemoved(position)
                                    // Rebinds every remaining row so titles renumber and delete
                                    // visibility updates. Removing position 1 of 4 leaves 3 rows
                                    // and rebinds the range (0, 3).
                                    notifyItemRangeChanged(0, data.size)
                                }
                            }.show()
                }
            } else {
                tvDel.gone()
            }
        }

        fun addArrangeData() {
            // The old last index is kept so that its row is rebound too. Going from 1 to 2 rows,
            // startPosition is 0, and the range (0, 2) makes row one show its delete button.
            var startPosition = data.size - 1
            if (startPosition < 0) {
                startPosition = 0
            }
            data.add(EnterprisePaymentAccount())
            notifyItemInserted(data.size - 1)
            notifyItemRangeChanged(startPosition, itemCount - startPosition)
        }

        /**
         * Replaces any watcher previously attached to [textView] so recycled views don't write into old items.
         */
        private inline fun setWatcher(textView: AppCompatEditText, crossinline listener: ((str: String) -> Unit)) {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The full current text of the view is passed on, not just the changed span.
                    listener(textView.text.toString())
                }
            }
            // The tag holds the watcher from an earlier bind of this recycled view.
            if (textView.tag is TextWatcher) {
                textView.removeTextChangedListener(textView.tag as TextWatcher)
            }
            textView.addTextChangedListener(watcher)
            textView.tag = watcher
        }

        // Partial updates are ignored.
        override fun convertPayloads(helper: MyBaseViewHolder, item: EnterprisePaymentAccount, payloads: MutableList<Any>) {
        }
    }
}
