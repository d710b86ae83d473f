/*
 * Shows the details of one invoice passed in through the launching Intent, and lets the user copy
 * order numbers, preview the issued invoice and ask for it to be re-sent by email. onEvent sets up
 * the toolbar, reads the invoice and then calls getData, which picks one of three ViewStub layouts
 * by invoiceType. Each layout filler binds its own fields, then calls formatView for the note,
 * amount and status, and formatView feeds the invoice's order items into the shared
 * InvoiceOrderAdapter. The bottom button stays hidden unless the chosen filler finds resending
 * allowed, and its click goes through onClick to the email dialog and the view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.PDFViewActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ReSendInvoiceDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceDetailsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * The activity is its own click listener, but only the commit button is routed to onClick; every
 * other view gets its own lambda.
 */
@SuppressLint("SetTextI18n")
class SmallInvoiceDetailsActivity : BaseVMRepositoryMActivity<SmallInvoiceViewModel, ActivitySmallInvoiceDetailsBinding>(R.layout.activity_small_invoice_details),
    View.OnClickListener {
    /**
     * Build the Intent with start, because onEvent casts the "invoice" extra to SmallInvoiceBean
     * without checking for a missing value.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, invoice: SmallInvoiceBean) {
            val starter = Intent(context, SmallInvoiceDetailsActivity::class.java)
            // The "invoice" key must match the key read back in onEvent.
            starter.putExtra("invoice", invoice)
            context.startActivity(starter)
        }
    }

    /**
     * Set once in onEvent from the Intent extra and read by every layout filler and by onClick;
     * the fillers skip their data binding while it is null.
     */
    private var invoice: SmallInvoiceBean? = null


    /**
     * One adapter instance is attached to the RecyclerView of whichever layout gets inflated, and
     * formatView fills it, so item click handling set in onEvent applies to all three layouts.
     */
    private val mAdapter: InvoiceOrderAdapter by lazy { InvoiceOrderAdapter() }

    /**
     * A single builder is kept so that the callback in onClick can dismiss the same dialog it
     * showed.
     */
    private val mEmailDialog: ReSendInvoiceDialog.Builder by lazy { ReSendInvoiceDialog.Builder(mActivity) }

    override fun getViewModel(app: Application): SmallInvoiceViewModel {
        return SmallInvoiceViewModel(app)
    }
    /**
     * Used only for the configuration lookup behind the toolbar's right-hand text.
     */
    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun onEvent() {
        // Order matters here: the title is set up first, the invoice must be read before getData
        // uses it, and llBtn is hidden before a layout filler may show it again.
        super.onEvent()
        initTitle()
        invoice = intent.getSerializableExtra("invoice") as SmallInvoiceBean
        // Starts hidden; setPersonal and setCompany make it visible only when allowResend.truely()
        // holds, and the paper layout never shows it.
        mBinding.llBtn.visibility = View.GONE
        // Child clicks come from the views registered in InvoiceOrderAdapter.convert; position
        // indexes mAdapter.data, the list set by formatView.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!doubleClick(view)) {
                // Clicks for which doubleClick returns true are dropped.
                when (view.id) {
                    R.id.iv_order_info -> {
                        OpenOrderDetailActivityUtil.start(mActivity, mAdapter.data[position].orderCode)
                    }
                    R.id.tv_copy_num -> {
                        // Puts the order code of the clicked row on the clipboard as plain text
                        // labelled "orderNum", then shows a short success toast.
                        PApplication.getClipboardManager().setPrimaryClip(
                            ClipData.newPlainText(
                                "orderNum", mAdapter.data[position].orderCode
                            )
                        )
                        "复制成功".showToast()
                    }
                }
            }
        }
        getData()
    }

    /**
     * Picks the layout from invoiceType: 1 is the personal electronic invoice, 2 and 4 share the
     * company electronic layout, and 3 is the paper invoice. A null invoice or any other type
     * inflates nothing, so the page shows no invoice body and no order list.
     */
    private fun getData() {
        when (invoice?.invoiceType) {
            1 -> {
                setPersonal()
            }
            2,
            4 -> {
                setCompany()
            }
            3 -> {
                setCompanySpecial()
            }
        }
    }

    /**
     * Shared by all three layouts: fills the note, amount and status views, then loads the order
     * items into mAdapter.
     */
    private fun formatView(
        invoice: SmallInvoiceBean,
        invoiceNote: TextView,
        invoicePrice: TextView,
        invoiceState: TextView
    ) {
        // An empty or null note shows "无" instead of a blank field.
        if (invoice.noteMember.isNullOrEmpty()) invoiceNote.text = "无" else invoiceNote.text =
            invoice.noteMember
        // The total goes through formatDouble2 and gets a ¥ prefix.
        invoicePrice.text = "¥" + invoice.rmbGrandTotal.formatDouble2()
        invoiceState.visibility = View.VISIBLE
        // Status 1 counts as issued and uses the dark text colour. Any other value uses the blue
        // colour, and the tag picks the wording: "COOPPROFIT" shows "待开票", anything else shows
        // "开票中".
        if (invoice.invoiceStatus == 1) {
            invoiceState.text = "已开票"
            invoiceState.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        } else {
            invoiceState.text = if (invoice.tag == "COOPPROFIT") "待开票"
            else "开票中"
            invoiceState.setTextColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
        }
        // Replaces the adapter's whole list; an empty items list leaves the order section empty.
        mAdapter.setNewData(invoice.items)
    }

    /**
     * 电子普票
     */
    private fun setPersonal() {
        // The binding's viewStub is null once inflated, so a repeated call finds no stub and skips
        // all binding.
        val view = mBinding.viewStubPersonal.viewStub?.inflate()
        if (view != null) {
            val tvTitleType: TextView = view.findViewById(R.id.tv_invoice_type)
            val tvInvoiceState: TextView = view.findViewById(R.id.tv_invoice_state)
            val tvInvoiceTitle: TextView = view.findViewById(R.id.tv_invoice_title)
            val tvInvoiceNote: TextView = view.findViewById(R.id.tv_invoice_note)
            val tvInvoicePrice: TextView = view.findViewById(R.id.tv_invoice_price)
            val tvInvoiceTime: TextView = view.findViewById(R.id.tv_invoice_time)
            val tvInvoiceEmail: TextView = view.findViewById(R.id.tv_invoice_email)
            val llReview: LinearLayout = view.findViewById(R.id.ll_invoice_review)
            val rv: RecyclerView = view.findViewById(R.id.recycler_view)
            val tvLink: TextView = view.findViewById(R.id.tv_link)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            // Each layout adds a 15dp spacing decoration to its own RecyclerView; this runs only
            // once per page because the stub inflates only once.
            rv.addItemDecoration(SpacesItemDecoration(15f.dip2px(), false))
            // The title is set even when invoice is null, since it does not depend on the data.
            tvTitleType.text = "电子普通发票-个人"
            invoice?.let { it ->
                tvInvoiceTitle.text = it.invoiceTitle
                tvInvoiceTime.text = it.createAt
                tvInvoiceEmail.text = it.email ?: ""
                formatView(it, tvInvoiceNote, tvInvoicePrice, tvInvoiceState)
                // Shows the "申请重发发票" (apply to re-send the invoice) button and routes its clicks
                // to onClick.
                if (it.allowResend.truely()) {
                    mBinding.llBtn.visible()
                    mBinding.btnCommit.text = "申请重发发票"
                    mBinding.btnCommit.setOnClickListener(this)
                }
                // The preview row appears only for an issued invoice (status 1) that has a
                // non-empty invoiceImage.
                if (it.invoiceStatus == 1 && !it.invoiceImage.isNullOrEmpty()) {
                    tvLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    tvLink.paint.isAntiAlias = true
                    llReview.visible()
                    // The lambda captures the invoice from the let block, so the preview opens the
                    // image present when the layout was bound.
                    llReview.setOnClickListener { v ->
                        if (doubleClick(v)) return@setOnClickListener
                        PDFViewActivity.open(
                            mActivity,
                            it.invoiceImage,
                            2, "发票预览", false
                        )
                    }
                }
            }
        }
    }

    /**
     * 单位电子发票（普票/专票）
     */
    private fun setCompany() {
        // Serves both type 2 and type 4; the only difference between them is the heading set
        // below.
        val view = mBinding.viewStubCompany.viewStub?.inflate()
        if (view != null) {
            val tvTitleType: TextView = view.findViewById(R.id.tv_invoice_type)
            val tvInvoiceState: TextView = view.findViewById(R.id.tv_invoice_state)
            val tvInvoiceTitle: TextView = view.findViewById(R.id.tv_invoice_title)
            val tvTax: TextView = view.findViewById(R.id.tv_invoice_tax)
            val tvAdder: TextView = view.findViewById(R.id.tv_invoice_company_adder)
            val tvCompanyPhone: TextView = view.findViewById(R.id.tv_invoice_company_phone)
            val tvBank: TextView = view.findViewById(R.id.tv_invoice_bank)
            val tvBankCode: TextView = view.findViewById(R.id.tv_invoice_bank_code)
            val tvInvoiceNote: TextView = view.findViewById(R.id.tv_invoice_note)
            val tvInvoicePrice: TextView = view.findViewById(R.id.tv_invoice_price)
            val tvInvoiceTime: TextView = view.findViewById(R.id.tv_invoice_time)
            val tvInvoiceEmail: TextView = view.findViewById(R.id.tv_invoice_email)
            val tvInvoicePhone: TextView = view.findViewById(R.id.tv_invoice_phone)
            val llInvoiceReview: LinearLayout = view.findViewById(R.id.ll_invoice_review)
            val tvLink: TextView = view.findViewById(R.id.tv_link)
            val rv: RecyclerView = view.findViewById(R.id.recycler_view)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            rv.addItemDecoration(SpacesItemDecoration(15f.dip2px(), false))
            invoice?.let { it ->
                tvTitleType.text =
                    if (it.invoiceType != 4) "电子普通发票-单位"
                    else "电子专用发票"
                tvInvoiceTitle.text = it.invoiceTitle
                tvTax.text = it.invoiceTaxId
                tvAdder.text = it.companyAdder
                tvCompanyPhone.text = it.companyPhone
                tvBank.text = it.bank
                tvBankCode.text = it.bankAccount
                tvInvoiceTime.text = it.createAt
                tvInvoiceEmail.text = it.email ?: ""
                // The company layout shows the receiver's mobile number, falling back to an empty
                // string when it is null.
                tvInvoicePhone.text = it.invoiceReceiverMobileNumber ?: ""
                formatView(it, tvInvoiceNote, tvInvoicePrice, tvInvoiceState)
                // Same resend and preview rules as the personal layout.
                if (it.allowResend.truely()) {
                    mBinding.llBtn.visible()
                    mBinding.btnCommit.text = "申请重发发票"
                    mBinding.btnCommit.setOnClickListener(this)
                }
                if (it.invoiceStatus == 1 && !it.invoiceImage.isNullOrEmpty()) {
                    tvLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    tvLink.paint.isAntiAlias = true
                    llInvoiceReview.visible()
                    llInvoiceReview.setOnClickListener { v ->
                        if (doubleClick(v)) return@setOnClickListener
                        PDFViewActivity.open(
                            mActivity,
                            it.invoiceImage,
                            2, "发票预览", false
                        )
                    }
                }
            }
        }
    }


    /**
     * 纸质专用发票
     */
    private fun setCompanySpecial() {
        // The paper layout has no resend button and no PDF preview; it adds the receiver's name,
        // address and delivery code instead.
        val view = mBinding.viewStubPaper.viewStub?.inflate()
        if (view != null) {
            val tvTitleType: TextView = view.findViewById(R.id.tv_invoice_type)
            val tvInvoiceState: TextView = view.findViewById(R.id.tv_invoice_state)
            val tvStateTip: TextView = view.findViewById(R.id.tv_state_tip)
            val tvInvoiceTitle: TextView = view.findViewById(R.id.tv_invoice_title)
            val tvTax: TextView = view.findViewById(R.id.tv_invoice_tax)
            val tvAdder: TextView = view.findViewById(R.id.tv_invoice_company_adder)
            val tvCompanyPhone: TextView = view.findViewById(R.id.tv_invoice_company_phone)
            val tvBank: TextView = view.findViewById(R.id.tv_invoice_bank)
            val tvBankCode: TextView = view.findViewById(R.id.tv_invoice_bank_code)
            val tvInvoiceNote: TextView = view.findViewById(R.id.tv_invoice_note)
            val tvInvoicePrice: TextView = view.findViewById(R.id.tv_invoice_price)
            val tvInvoiceTime: TextView = view.findViewById(R.id.tv_invoice_time)
            val tvInvoiceReceiveName: TextView = view.findViewById(R.id.tv_invoice_receive_name)
            val tvInvoiceReceivePhone: TextView = view.findViewById(R.id.tv_invoice_receive_phone)
            val tvInvoiceReceiveAdder: TextView = view.findViewById(R.id.tv_invoice_receive_adder)
            val tvInvoiceReceiveCode: TextView = view.findViewById(R.id.tv_invoice_receive_code)
            val rv: RecyclerView = view.findViewById(R.id.recycler_view)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            rv.addItemDecoration(SpacesItemDecoration(15f.dip2px(), false))
            tvTitleType.text = "纸质专用发票"
            invoice?.let { it ->
                tvInvoiceTitle.text = it.invoiceTitle
                tvTax.text = it.invoiceTaxId
                tvAdder.text = it.companyAdder
                tvCompanyPhone.text = it.companyPhone
                tvBank.text = it.bank
                tvBankCode.text = it.bankAccount
                tvInvoiceTime.text = it.createAt
                tvInvoiceReceiveName.text = it.invoiceReceiverName
                tvInvoiceReceivePhone.text = it.invoiceReceiverMobileNumber ?: ""
                tvInvoiceReceiveAdder.text = it.receiverAdder
                // 未开票且 dealStatus 为 1 时展示发票状态提示
                tvStateTip.visibility =
                    if ((it.invoiceStatus == 0) && (it.dealStatus == 1)) View.VISIBLE else View.GONE
                // A missing delivery code shows "--".
                if (it.invoiceDeliveryCode.isNullOrEmpty()) tvInvoiceReceiveCode.text =
                    "--" else tvInvoiceReceiveCode.text = it.invoiceDeliveryCode
                formatView(it, tvInvoiceNote, tvInvoicePrice, tvInvoiceState)
            }
        }
    }

    private fun initTitle() {
        // White status bar with dark icons to match the white toolbar.
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.include.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar: Toolbar = mBinding.include.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        // The back arrow closes the page, with repeat clicks filtered by doubleClick.
        toolbar.setNavigationOnClickListener {
            if (doubleClick(it)) return@setNavigationOnClickListener
            finish()
        }
        val tvTitle: TextView = mBinding.include.centerTitle
        tvTitle.text = "我的发票"
        tvTitle.setTypeface(null, Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        val tvRight: TextView = mBinding.include.toolbarSmallTitle
        tvRight.text = "发票须知"
        tvRight.visibility = View.VISIBLE
        tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        // This listener has no doubleClick guard, so each tap makes a new lookup.
        tvRight.setOnClickListener {
            // Asks for the configuration value under "memberInvoiceDescription" and opens it in a
            // WebView titled "发票须知"; a null or empty result does nothing.
            mCommonViewModel.getConfigure("memberInvoiceDescription") {
                if (!it.isNullOrEmpty()) {
                    WebViewActivity.start(
                        mActivity, "发票须知", it, false
                    )
                }
            }
        }
    }

    /**
     * Only btnCommit is registered with this listener, and only when resending is allowed.
     */
    override fun onClick(v: View) {
        if (doubleClick(v)) return
        when (v) {
            mBinding.btnCommit -> {
                // Pre-fills the dialog with the invoice's current email, or an empty string when
                // none is set.
                mEmailDialog.setEmail(invoice?.email ?: "", mInputMethodManager)
                    .setCallBack { email ->
                        mRealVM.pushInvoiceEmail(invoice?.invoiceNo ?: "", email) {
                            hiddenKeyBoard()
                            mEmailDialog.dismiss()
                            "发送成功".showToast()
                        }
                    }.show()

            }
        }
    }

    /**
     * An inner class, so it can read the activity's context-based helpers; each row shows one
     * order plus a horizontal strip of its product images.
     */
    inner class  InvoiceOrderAdapter :
        BaseQuickAdapter<InvoiceOrderBean, BaseViewHolder>(R.layout.item_invocie_details_code) {
        // 商品图片横向列表的间距
        private val mItemDecoration = object : RecyclerView.ItemDecoration() {
            // Adds 10dp to the right of every image, including the last one.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = 10f.dip2px()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: InvoiceOrderBean?) {
            // Registers both child views so clicks reach the listener set in onEvent.
            helper.addOnClickListener(R.id.tv_copy_num, R.id.iv_order_info)
            item?.let {
                helper.setText(R.id.tv_order_id, it.orderCode)
                helper.setText(R.id.tv_company_name, "客户名称：${it.customerName}")
                // setGone shows the customer name only when it is non-empty, which hides the
                // "客户名称：" prefix with an empty value.
                helper.setGone(R.id.tv_company_name, !it.customerName.isNullOrEmpty())
                helper.setText(R.id.tv_order_time, "下单时间：${it.placedAt}")
                helper.setGone(R.id.tv_order_time, !it.placedAt.isNullOrEmpty())
                // A fresh image adapter is made on every bind, so the click lambda always refers
                // to the current row's images.
                val mImageAdapter = SelectOrderImageAdapter(null, false, false)
                mImageAdapter.setOnItemClickListener { _, view, position ->
                    if (doubleClick(view)) return@setOnItemClickListener
                    // Opens the full image viewer at the tapped position within this row's image
                    // list.
                    LookBigImgActivity.start(mContext, mImageAdapter.data, position)
                }
                val rv = helper.getView<RecyclerView>(R.id.recycle_view)
                rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                rv.adapter = mImageAdapter
                // Removing before adding stops a recycled row from stacking a second copy of the
                // same decoration, which would double the spacing.
                rv.removeItemDecoration(mItemDecoration)
                rv.addItemDecoration(mItemDecoration)
                // One image name per item; a null name becomes an empty string so the list keeps
                // one entry per item and positions still match.
                val images = it.itemResponseList.map { item -> item.itemImageNames ?: "" }
                mImageAdapter.setNewData(images)
            }
        }
    }
}
