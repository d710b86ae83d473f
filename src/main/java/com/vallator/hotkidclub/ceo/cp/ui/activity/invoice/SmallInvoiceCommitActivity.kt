/*
 * Shows a read-only summary of an invoice that is about to be submitted, together with the orders
 * it covers, and sends the submission. The caller passes the invoice, the order list and an
 * optional member key through start(); these are read lazily from the Intent extras. onEvent sets
 * up the title bar, the commit button and the order-row click handling, then calls getData.
 * getData picks one of three ViewStub layouts by invoice type, fills it, and attaches the shared
 * InvoiceOrderAdapter through formatView. Submitting posts a refresh event and opens the invoice
 * history screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceDetailsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.PtImages
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import java.io.Serializable

/*
 * 发票提交详情
 */
@Suppress("DEPRECATION")
class SmallInvoiceCommitActivity : BaseVMRepositoryMActivity<SmallInvoiceViewModel, ActivitySmallInvoiceDetailsBinding>(R.layout.activity_small_invoice_details) {

    /**
     * Cast straight from the "invoice" extra, so the activity must be launched through start() or
     * with an equivalent Serializable Invoice, otherwise the first access throws.
     */
    private val invoice: Invoice by lazy { intent.getSerializableExtra("invoice") as Invoice }
    /**
     * Holds the orders covered by the invoice. formatView sums their totals and the adapter
     * displays them. The commit button sends their order codes.
     */
    private val mProduct: MutableList<InvoiceOrderBean> by lazy { intent.getSerializableExtra(PRODUCT_LIST) as MutableList<InvoiceOrderBean> }
    /**
     * A missing member key becomes an empty string, so openInvoice always receives a non-null
     * value.
     */
    private val mMemberKey: String by lazy { intent.getStringExtra("memberKey") ?: "" }
    /**
     * One adapter instance, created on first use. Whichever ViewStub layout getData inflates
     * attaches this same adapter to its RecyclerView.
     */
    private val mAdapter: InvoiceOrderAdapter by lazy { InvoiceOrderAdapter() }
    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    companion object {
        private const val PRODUCT_LIST = "product_list"

        @JvmStatic
        fun start(context: Context, invoice: Invoice, product: MutableList<InvoiceOrderBean>,memberKey: String? = null) {
            val intent = Intent(context, SmallInvoiceCommitActivity::class.java)
            // Casting to Serializable selects the Serializable overload of putExtra, which matches
            // the getSerializableExtra reads in the lazy fields.
            intent.putExtra("invoice", invoice as Serializable)
            intent.putExtra(PRODUCT_LIST, product as Serializable)
            // A null memberKey is stored as null here and turned into "" by mMemberKey.
            intent.putExtra("memberKey", memberKey)
            context.startActivity(intent)
        }
    }

    override fun onEvent() {
        super.onEvent()
        initTitle()

        // Makes the commit button bar visible on this screen.
        mBinding.llBtn.visibility = View.VISIBLE
        mBinding.btnCommit.setOnClickListener {
            // Drops rapid repeat taps so a single invoice is not submitted twice.
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // Sends the invoice code, member key and all order codes from mProduct, in list order.
            // The lambda runs as the success callback.
            mRealVM.openInvoice(true, invoice.invoiceCode, mMemberKey,
                mProduct.map { it.orderCode }) {
                // Tells RxBus subscribers to refresh before the history screen opens.
                RxBusImpl.get().post(RefreshEvent(2097154))
                SmallInvoiceHistoryActivity.start(mActivity)
            }
        }

        mAdapter.apply {
            // Row taps are routed by view id. The position indexes mAdapter.data, which is the
            // mProduct list set in formatView.
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.iv_order_info -> {
                        OpenOrderDetailActivityUtil.start(mActivity, mAdapter.data[position].orderCode)
                    }
                    R.id.tv_copy_num -> {
                        // Copies the row's order code as plain text to the system clipboard.
                        PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("orderNum", mAdapter.data[position].orderCode))
                        "复制成功".showToast()
                    }
                }
            }
        }

        // Runs after the adapter listeners are attached, so rows bound during inflation already
        // respond to taps.
        getData()
    }

    override fun getViewModel(app: Application) = SmallInvoiceViewModel(app)

    private fun getData() {
        // Types 2 and 4 share the company layout. Any other value inflates nothing, so the screen
        // shows no invoice details and no order list.
        when (invoice.invoiceType) {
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
     * Shared tail of every layout setup. It clears the note, hides the state label, and sets the
     * total and order rows only when orders exist. With an empty list the price keeps its layout
     * default and the list stays empty.
     */
    private fun formatView(
        invoiceNote: TextView,
        invoicePrice: TextView,
        invoiceState: TextView,

        ) {
        invoiceNote.text=""
        invoiceState.visibility=View.GONE
        if (mProduct.isNotEmpty()) {
            var price = 0.00
            for (i in mProduct) {
                // A null invoiceTotal counts as zero. For example, totals 12.5, null and 7.5 give
                // 20.0, which formatDouble2 formats and "¥" prefixes.
                price += i.invoiceTotal?:0.00
            }
            invoicePrice.text = "¥" + price.formatDouble2()
            mAdapter.setNewData(mProduct)
        }
    }

    private fun setPersonal() {
        // The binding's viewStub reference is null once the stub has been inflated, so a repeated
        // call skips all the setup below instead of inflating twice.
        val viewStub = mBinding.viewStubPersonal.viewStub?.inflate()
        if (viewStub != null) {
            val invoiceType = viewStub.findViewById<TextView>(R.id.tv_invoice_type)
            val invoiceState = viewStub.findViewById<TextView>(R.id.tv_invoice_state)
            val invoiceTitle = viewStub.findViewById<TextView>(R.id.tv_invoice_title)
            val invoiceNote = viewStub.findViewById<TextView>(R.id.tv_invoice_note)
            val invoicePrice = viewStub.findViewById<TextView>(R.id.tv_invoice_price)
            val invoiceTime = viewStub.findViewById<TextView>(R.id.tv_invoice_time)
            val invoiceEmail = viewStub.findViewById<TextView>(R.id.tv_invoice_email)
            val rv = viewStub.findViewById<RecyclerView>(R.id.recycler_view)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            // Added only once because the stub inflates only once. Calling it again on the same
            // RecyclerView would stack the 15dp spacing.
            rv.addItemDecoration(SpacesItemDecoration(15f.dip2px(), false))

            invoiceType.text = "电子普通发票-个人"

            invoiceTitle.text = invoice.title
            // The time field is left blank on this screen.
            invoiceTime.text = ""
            invoiceEmail.text = invoice.email

            formatView(invoiceNote, invoicePrice, invoiceState)
        }
    }

    private fun setCompany() {
        // Used for invoice types 2 and 4. The label below tells the two apart.
        val viewStub = mBinding.viewStubCompany.viewStub?.inflate()
        if (viewStub != null) {
            val invoiceType = viewStub.findViewById<TextView>(R.id.tv_invoice_type)
            val invoiceState = viewStub.findViewById<TextView>(R.id.tv_invoice_state)
            val invoiceTitle = viewStub.findViewById<TextView>(R.id.tv_invoice_title)
            val invoiceTax = viewStub.findViewById<TextView>(R.id.tv_invoice_tax)
            val invoiceCompanyAdder = viewStub.findViewById<TextView>(R.id.tv_invoice_company_adder)
            val invoiceCompanyPhone = viewStub.findViewById<TextView>(R.id.tv_invoice_company_phone)
            val invoiceBank = viewStub.findViewById<TextView>(R.id.tv_invoice_bank)
            val invoiceBankCode = viewStub.findViewById<TextView>(R.id.tv_invoice_bank_code)
            val invoiceNote = viewStub.findViewById<TextView>(R.id.tv_invoice_note)
            val invoicePrice = viewStub.findViewById<TextView>(R.id.tv_invoice_price)
            val invoiceTime = viewStub.findViewById<TextView>(R.id.tv_invoice_time)
            val invoiceEmail = viewStub.findViewById<TextView>(R.id.tv_invoice_email)
            val invoicePhone = viewStub.findViewById<TextView>(R.id.tv_invoice_phone)
            val rv = viewStub.findViewById<RecyclerView>(R.id.recycler_view)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            rv.addItemDecoration(SpacesItemDecoration(15f.dip2px(), false))

            // Type 4 reuses the company layout but is labelled as an electronic special invoice.
            // Type 2 gets the ordinary-company label.
            invoiceType.text = when (invoice.invoiceType) {
                4 -> "电子专用发票"
                else -> "电子普通发票-单位"
            }


            invoiceTitle.text = invoice.title
            invoiceTax.text = invoice.taxId
            invoiceCompanyAdder.text = invoice.companyAdder
            invoiceCompanyPhone.text = invoice.companyPhone
            invoiceBank.text = invoice.bank
            invoiceBankCode.text = invoice.bankAccount
            invoiceTime.text = ""
            invoiceEmail.text = invoice.email
            // The phone field shows the receiver's mobile number, not the company phone set above.
            invoicePhone.text = invoice.receiverMobileNumber

            formatView(invoiceNote, invoicePrice, invoiceState)
        }
    }

    private fun setCompanySpecial() {
        // Paper special invoices (type 3) add receiver name, phone and address fields to the
        // company fields.
        val viewStub = mBinding.viewStubPaper.viewStub?.inflate()
        if (viewStub != null) {
            val invoiceType = viewStub.findViewById<TextView>(R.id.tv_invoice_type)
            val invoiceState = viewStub.findViewById<TextView>(R.id.tv_invoice_state)
            val invoiceTitle = viewStub.findViewById<TextView>(R.id.tv_invoice_title)
            val invoiceTax = viewStub.findViewById<TextView>(R.id.tv_invoice_tax)
            val invoiceCompanyAdder = viewStub.findViewById<TextView>(R.id.tv_invoice_company_adder)
            val invoiceCompanyPhone = viewStub.findViewById<TextView>(R.id.tv_invoice_company_phone)
            val invoiceBank = viewStub.findViewById<TextView>(R.id.tv_invoice_bank)
            val invoiceBankCode = viewStub.findViewById<TextView>(R.id.tv_invoice_bank_code)
            val invoiceNote = viewStub.findViewById<TextView>(R.id.tv_invoice_note)
            val invoicePrice = viewStub.findViewById<TextView>(R.id.tv_invoice_price)
            val invoiceTime = viewStub.findViewById<TextView>(R.id.tv_invoice_time)
            val invoiceReceiveName = viewStub.findViewById<TextView>(R.id.tv_invoice_receive_name)
            val invoiceReceivePhone =
                viewStub.findViewById<TextView>(R.id.tv_invoice_receive_phone)
            val invoiceReceiveAdder =
                viewStub.findViewById<TextView>(R.id.tv_invoice_receive_adder)
            val invoiceReceiveCode =
                viewStub.findViewById<TextView>(R.id.tv_invoice_receive_code)
            val rv = viewStub.findViewById<RecyclerView>(R.id.recycler_view)
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            rv.addItemDecoration(SpacesItemDecoration(15f.dip2px(), false))

            invoiceType.text = "纸质专用发票"


            invoiceTitle.text = invoice.title
            invoiceTax.text = invoice.taxId
            invoiceCompanyAdder.text = invoice.companyAdder
            invoiceCompanyPhone.text = invoice.companyPhone
            invoiceBank.text = invoice.bank
            invoiceBankCode.text = invoice.bankAccount
            invoiceTime.text = ""
            invoiceReceiveName.text = invoice.receiverName
            invoiceReceivePhone.text = invoice.receiverMobileNumber
            invoiceReceiveAdder.text = invoice.receiverAdder
            // The receive-code field is cleared rather than filled from the invoice.
            invoiceReceiveCode.text = ""

            formatView(invoiceNote, invoicePrice, invoiceState)
        }
    }

    /**
     * Must run before any content relies on the toolbar. It styles the status bar, then the
     * toolbar, the centre title and the notice link.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pads the bar container by the status bar height so the toolbar sits below the status
        // bar.
        mBinding.include.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.include.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }

        mBinding.include.centerTitle.apply {
            text = "我的发票"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

        mBinding.include.toolbarSmallTitle.apply {
            text = "发票须知"
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            setOnClickListener {
                // Fetches the "memberInvoiceDescription" configuration value on each tap. The web
                // page opens only when a non-empty value comes back; otherwise the tap does
                // nothing.
                mCommonViewModel.getConfigure("memberInvoiceDescription") {
                    if (!it.isNullOrEmpty()) {
                        WebViewActivity.start(mActivity, "发票须知", it, false)
                    }
                }
            }
        }

    }

    /**
     * Binds one row per order: order code, optional customer name and order time, plus a
     * horizontal strip of that order's item images.
     */
    inner class InvoiceOrderAdapter : BaseQuickAdapter<InvoiceOrderBean, BaseViewHolder>(R.layout.item_invocie_details_code) {

        // spacing between the order images
        private val mItemDecoration = object : RecyclerView.ItemDecoration() {
            // Adds 10dp to the right of every image cell. This one instance is shared by all rows'
            // image lists.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = 10f.dip2px()
            }
        }

        override fun convert(holder: BaseViewHolder, data: InvoiceOrderBean?) {
            // Registers the copy and order-info views so their taps reach the activity's
            // item-child listener.
            holder.addOnClickListener(R.id.tv_copy_num,R.id.iv_order_info)
            data?.let {
                holder.setText(R.id.tv_order_id, it.orderCode)
                holder.setText(R.id.tv_company_name, "客户名称：${it.customerName}")
                // The customer-name line is shown only when the name is non-empty, so a null name
                // never shows as the literal text "null".
                holder.setGone(R.id.tv_company_name, !it.customerName.isNullOrEmpty())
                holder.setText(R.id.tv_order_time, "下单时间：${it.placedAt}")
                // The order-time line follows the same rule as the customer name: it is hidden
                // when placedAt is null or empty.
                holder.setGone(R.id.tv_order_time,!it.placedAt.isNullOrEmpty())
                // A fresh image adapter is created on every bind, so a recycled row never keeps
                // the previous order's images or click handler.
                val mAdapterDetails = SelectOrderImageAdapter(null, false, false)
                mAdapterDetails.setOnItemClickListener { _, view, position ->
                    if(view.doubleClick()) return@setOnItemClickListener
                    // Opens the full-size viewer on the tapped image, with all of this order's
                    // images available for paging.
                    LookBigImgActivity.start(mContext, mAdapterDetails.data, position)
                }
                val mRecycler:RecyclerView = holder.getView(R.id.recycle_view)
                mRecycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                mRecycler.adapter = mAdapterDetails
                // Recycled rows may already carry the shared decoration. Removing it first keeps
                // exactly one instance, so offsets do not grow to 20dp, 30dp and so on with each
                // rebind.
                mRecycler.removeItemDecoration(mItemDecoration)
                mRecycler.addItemDecoration(mItemDecoration)
                // images of the order's items
                mAdapterDetails.setNewData(it.itemResponseList.map { images: PtImages ->
                    images.itemImageNames
                })
            }
        }
    }
}
