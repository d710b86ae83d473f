/*
 * Lists the user's saved invoice titles as one unpaged list fetched through
 * SmallInvoiceViewModel.getSmallInvoiceList. It loads on the first lazy init and reloads on
 * pull-to-refresh, on a matching RefreshEvent or after a delete. The success callback replaces the
 * adapter's data and finishLoad stops the indicators. Tapping a row or its edit button opens
 * SmallInvoiceInputActivity with that Invoice, and the add button opens it empty. The delete
 * button asks for confirmation, then deletes the title and posts an InvoiceEvent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.app.Application
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallInvoiceManagerAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceInputActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoiceManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallInvoiceManagerFragment : BaseVMRepositoryMFragment<SmallInvoiceViewModel, FragmentSmallInvoiceManagerBinding>(R.layout.fragment_small_invoice_manager) {
    /**
     * Created on first access, which happens in onViewInit.
     */
    private val mAdapter: SmallInvoiceManagerAdapter by lazy {
        SmallInvoiceManagerAdapter()
    }

    /**
     * Replaces the whole list with the response's invoices; a null response or null invoices
     * passes null to setNewData.
     */
    val success: (InvoiceList?) -> Unit = {
        mAdapter.setNewData(it?.invoices)
    }

    /**
     * Stops both refresh and load-more indicators; passed to every getSmallInvoiceList call, which
     * decides when it runs.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SmallInvoiceManagerFragment {
            return SmallInvoiceManagerFragment()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)

        emptyView.findViewById<TextView>(R.id.text).text = "暂无发票抬头"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        mAdapter.setEmptyView(emptyView)
        mBinding.refresh.run {
            setEnableRefresh(true)
            // The list is not paged, so load-more stays off and its listener does nothing.
            setEnableLoadMore(false)
            // Pull-to-refresh and the RefreshEvent both pass false, while the first load in
            // lazyInit passes true; the flag is only forwarded to the view model.
            setOnRefreshListener { getData(false) }
            setOnLoadMoreListener { }
        }

        // Row taps that doubleClick reports are ignored; any other row tap opens that title for
        // editing.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@OnItemClickListener
            editInvoice(position)
        }
        // Child clicks are told apart by view id: delete shows a confirm dialog and only its
        // confirm action deletes, while edit behaves like a row tap.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@OnItemChildClickListener
            when (view.id) {
                R.id.invoiceDeleteTv -> {
                    with(mActivity) {
                        SmallCommonDialog.Builder(this)
                                .setTips("确认删除发票抬头？", true)
                                .setCancelVisible(true)
                                .setCancelText("取消")
                                .setConformText("确认")
                                .setOnClick {
                                    // Uses the position captured when delete was tapped, and reads
                                    // the adapter again only after confirmation.
                                    deleteInvoice(position)
                                }
                                .show()
                    }
                }
                R.id.invoiceEditTv -> {
                    editInvoice(position)
                }
            }
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(),true,12f.dip2px()))
        }
        mBinding.addInvoiceBtn.run {
            setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    // Started with no Invoice, unlike editInvoice, which passes the selected one.
                    SmallInvoiceInputActivity.start(mActivity)
                }
            }
        }

        // A null event also fails this check, because t?.tag is then null.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent?>() {
            override fun onEvent(t: RefreshEvent?) {
                // refresh tag for the invoice title list
                if (t?.tag == 1048584) {
                    getData(false)
                }
            }
        })
    }

    /**
     * Items are cast to Invoice, matching the invoices list that success gives the adapter.
     */
    private fun editInvoice(position: Int) {
        SmallInvoiceInputActivity.start(mActivity, mAdapter.data[position] as Invoice)
    }

    /**
     * In the callback passed to deleteSmallInvoice, posts InvoiceEvent(1, invoiceCode) for other
     * RxBus subscribers and then reloads the list with false.
     */
    private fun deleteInvoice(position: Int) {
        val invoice = mAdapter.data[position] as Invoice
        mRealVM.deleteSmallInvoice(invoice, "") {
            RxBusImpl.get().post(InvoiceEvent(1, invoice.invoiceCode))
            getData(false)
        }
    }

    override fun getViewModel(app: Application): SmallInvoiceViewModel {
        return SmallInvoiceViewModel(app)
    }

    /**
     * Loads the titles once, on the first lazy init, with true as the flag.
     */
    override fun lazyInit() {
        super.lazyInit()
        getData(true)
    }

    /**
     * Whatever b is, every load hands the view model the same finishLoad and success callbacks.
     */
    private fun getData(b: Boolean) {
        mRealVM.getSmallInvoiceList(b, "", finishLoad, success)
    }
}
