/*
 * Lists a member's invoice titles, lets the user pick one approved title and hands it on, either
 * back to the caller or forward to the commit screen. onEvent reads the subject from the products
 * passed in, tells the adapter about it and asks the view model for the list. The view model
 * replies through the success and finishLoad callbacks, and success fills the adapter and shows or
 * hides the subject banner. The selection is held only in each item's isCheck flag, which btnNext
 * reads. btnNext has the server check that title before it goes on.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallInvoiceManagerAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import java.io.Serializable

class SmallInvoiceManagerActivity : BaseVMRepositoryMActivity<SmallInvoiceViewModel, ActivitySmallInvoiceManagerBinding>(R.layout.activity_small_invoice_manager), View.OnClickListener {

    /**
     * Trimmed paymentName taken from the products in onEvent. success compares titles against it
     * and tvCopy copies it. It stays null when no product has a paymentName, which is always the
     * case when the page is opened through openForResult.
     */
    private var mSubject: String? = null

    private val mStartFroResult by lazy { intent.getBooleanExtra("Is_Start_Fro_Result", false) }
    /**
     * Falls back to an empty list when the extra is missing or is not a list. The list is
     * forwarded unchanged to SmallInvoiceCommitActivity.
     */
    private val productList: MutableList<InvoiceOrderBean> by lazy {
        // openForResult 启动时不携带商品集合
        (intent.getSerializableExtra(PRODUCT_LIST) as? MutableList<InvoiceOrderBean>) ?: mutableListOf()
    }
    /**
     * Empty string when no memberKey was passed. It is sent with every list, delete and check
     * request and passed to the input and commit screens.
     */
    private val mMemberKey by lazy { intent.getStringExtra("memberKey") ?: "" }
    private val mAdapter: SmallInvoiceManagerAdapter by lazy { SmallInvoiceManagerAdapter(true) }
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }


    companion object {
        private const val PRODUCT_LIST = "product_list"

        /**
         * 以startForResult 方式启动 本页面
         * @param activity 当前启动的页面
         * @param requestCode 请求码
         */
        @Deprecated("使用ActivityResultLauncher")
        @JvmStatic
        fun openForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SmallInvoiceManagerActivity::class.java)
            // With this flag set, onEvent does not apply a subject to the adapter, and btnNext
            // returns the invoice with setResult instead of opening the commit screen.
            intent.putExtra("Is_Start_Fro_Result", true)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 以普通方式启动页面
         * @param context 当前启动的页面
         * @param product 商品集合，影响发票抬头的显示
         * @param memberKey 会员编号，可为空
         */
        @JvmStatic
        fun start(context: Context, product: MutableList<InvoiceOrderBean>, memberKey: String? = null) {
            val intent = Intent(context, SmallInvoiceManagerActivity::class.java)
            intent.putExtra("Is_Start_Fro_Result", false)
            // The cast throws ClassCastException if the concrete list class passed in is not
            // Serializable.
            intent.putExtra(PRODUCT_LIST, product as Serializable)
            intent.putExtra("memberKey", memberKey)
            context.startActivity(intent)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        // Single-choice selection. A click only counts when the title is approved and, if the
        // adapter has a subject, fits that subject.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            val data = mAdapter.data[position]
            // A null reviewStatus counts as 0, so only items whose status is exactly 1 can be
            // chosen.
            val reviewStatus = data.reviewStatus ?: 0
            val reviewIsPass = reviewStatus == 1

            // 指定了主体时，只能选择同名且 invoiceType 不为 1 的抬头
            val checkedSubject = !mAdapter.selectSubject.isNullOrEmpty() && mAdapter.selectSubject == data.title
            // Elvis binds tighter than !=. With subject "A", a title "A" with invoiceType 1 is
            // rejected, and a title "A" with a null invoiceType becomes 0 and is accepted.
            val checkedSubjectExpectOanda = checkedSubject && data.invoiceType ?: 0 != 1

            // Without a subject, any approved title can be chosen.
            val checked = reviewIsPass && (mAdapter.selectSubject.isNullOrEmpty() || checkedSubjectExpectOanda)

            if (checked) {
                // Afterwards only the clicked row has isCheck true. A click that fails the rule
                // leaves the earlier choice as it was.
                mAdapter.data.forEachIndexed { index, _ ->
                    mAdapter.data[index].isCheck = index == position
                }

                // Resets the adapter to the same list so every row redraws its check state. It is
                // posted so it runs after the current click has been handled.
                view.post { mAdapter.setNewData(mAdapter.data) }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener

            when (view.id) {
                R.id.invoiceDeleteTv -> {
                    // Deleting happens only after the user confirms. The position captured at
                    // click time is used when the dialog closes.
                    SmallCommonDialog.Builder(mActivity)
                            .setTips("确认删除发票抬头？", true)
                            .setTipsTextColor(R.color.color_343434)
                            .setCancelVisible(true)
                            .setCancelText("取消")
                            .setConformText("确认")
                            .setOnClick {
                                deleteInvoice(position)
                            }
                            .show()
                }
                R.id.invoiceEditTv -> {
                    editInvoice(position)
                }
            }
        }

        // Shown by the adapter when the loaded list is empty or null.
        val empty = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        empty.findViewById<TextView>(R.id.text)?.text = "暂无发票抬头~"
        empty.findViewById<ImageView>(R.id.image)?.setImageResource(R.mipmap.icon_invoice_empty)
        mAdapter.emptyView = empty

        with(mBinding.refresh) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pull-to-refresh reloads without the loading indicator. Load-more is off, so the
            // whole list comes in one request.
            setOnRefreshListener { getData(false) }
            setOnLoadMoreListener { }
        }

        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                    SpacesItemDecoration(
                            dip2px(8f),
                            true,
                            dip2px(12f)
                    )
            )
        }

        with(mBinding) {
            addInvoiceBtn.setOnClickListener(this@SmallInvoiceManagerActivity)
            btnNext.setOnClickListener(this@SmallInvoiceManagerActivity)
            tvCopy.setOnClickListener(this@SmallInvoiceManagerActivity)
        }

        // Reloads silently, but only for RefreshEvent with this exact tag. Other tags are ignored.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {
                if (t?.tag == 1048584) {
                    getData(false)
                }
            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        /**
         * 取 productList 中第一个非空的 paymentName 作为抬头主体
         */
        val productSubject = productList.filter { !it.paymentName.isNullOrEmpty() }.safeGet(0)?.paymentName?.trim()
        mSubject = productSubject

        // The subject is applied to the adapter and shown only in normal start mode, and only when
        // it is non-empty.
        if (!mStartFroResult) {
            if (!productSubject.isNullOrEmpty()) {
                mAdapter.selectSubject = productSubject
                mBinding.tvSubject.text = mSubject
            }
        }

        // The first load shows the loading indicator. Refreshes after that pass false.
        getData(true)
    }

    private fun getData(loading: Boolean) {
        mRealVM.getSmallInvoiceList(loading, mMemberKey, finishLoad, success)
    }

    /**
     * Replaces the adapter data with the server list. When a subject is known, llSubject is hidden
     * if at least one title equals the subject with an invoiceType other than 1, and shown
     * otherwise. With no subject its visibility is left as it is.
     */
    val success: (InvoiceList?) -> Unit = {
        mAdapter.setNewData(it?.invoices)

        if (mSubject.isNullOrEmpty().not()) {
            val invoiceList = it?.invoices?.filter { !it?.title.isNullOrEmpty() && it?.title == mSubject && it?.invoiceType ?: 0 != 1 }
            if (invoiceList?.isNotEmpty() == true) {
                mBinding.llSubject.gone()
            } else {
                mBinding.llSubject.visible()
            }
        }
    }

    /**
     * The getter builds a new lambda on each read. That lambda stops both the refresh and the
     * load-more animations.
     */
    private val finishLoad: () -> Unit
        get() {
            return {
                with(mBinding.refresh) {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }

    /**
     * Opens the input screen with an existing invoice to edit. addInvoiceBtn opens the same screen
     * with null to create one.
     */
    private fun editInvoice(position: Int) {
        val invoice = mAdapter.data[position]
        SmallInvoiceInputActivity.start(mActivity, invoice, mMemberKey)
    }

    private fun deleteInvoice(position: Int) {
        val invoice = mAdapter.data[position]
        // The callback runs after the delete succeeds. It posts InvoiceEvent(1, code) to other
        // subscribers, then reloads the list.
        mRealVM.deleteSmallInvoice(invoice, mMemberKey) {
            RxBusImpl.get().post(InvoiceEvent(1, invoice.invoiceCode))
            getData(false)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()

        // Pushes the toolbar down by the status bar height, because ImmersionBar draws the content
        // under the status bar.
        mBinding.include?.rootBar?.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.include?.toolbar?.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }

        with(mBinding.include.centerTitle) {
            text = "选择抬头"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

        with(mBinding.include.toolbarSmallTitle) {
            text = "发票须知"
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            setOnClickListener {
                // Fetches the notice URL on every tap. The web page opens only when the returned
                // value is non-empty.
                mCommonViewModel.getConfigure("memberInvoiceDescription", success = { data ->
                    if (!data.isNullOrEmpty()) {
                        WebViewActivity.start(mActivity, "发票须知", data, false)
                    }
                })
            }
        }
    }

    override fun getViewModel(app: Application): SmallInvoiceViewModel = SmallInvoiceViewModel(app)

    override fun useEventBus(): Boolean = true

    override fun onClick(v: View) {
        if (v.doubleClick()) return

        when (v) {
            mBinding.addInvoiceBtn -> {
                SmallInvoiceInputActivity.start(mActivity, null, mMemberKey)
            }

            mBinding.tvCopy -> {
                // Copies an empty string when no subject is known.
                PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("subject", mSubject ?: ""))
                showToast("复制成功")
            }

            mBinding.btnNext -> {
                var invoice: Invoice? = null
                try {
                    // first throws when no row is checked. The exception is caught and a toast is
                    // shown, and invoice stays null so nothing more happens.
                    invoice = mAdapter.data.first { truely(it.isCheck) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("请先选择发票抬头")
                }
                invoice?.apply {
                    // The server validates the chosen title. On failure, the dialog shows the
                    // server message and offers to edit the currently checked row.
                    mRealVM.checkMemberInvoiceInfo(
                            invoiceCode = invoiceCode ?: "",
                            substituteMemberKey = mMemberKey,
                            error = {
                                val index = mAdapter.data.indexOfFirst { truely(it.isCheck) }
                                SmallCommonDialog.Builder(mActivity)
                                        .setTips((it?.msg ?: it?.message) ?: "", true)
                                        .setCancelVisible(true)
                                        .setCancelText("取消")
                                        .setConformText("去编辑")
                                        .setOnClick { editInvoice(index) }
                                        .show()
                            },
                            success = {
                                if (mStartFroResult) {
                                    // In result mode, the invoice is put on this activity's own
                                    // intent and returned to the caller with result code 30.
                                    intent.putExtra("invoice", this as Serializable)
                                    setResult(30, intent)
                                    finish()
                                } else {
                                    // In normal mode, the chosen invoice, the original products
                                    // and the member key go on to the commit screen.
                                    SmallInvoiceCommitActivity.start(mActivity, this, productList, mMemberKey)
                                }
                            })
                }
            }
        }
    }

}
