/*
 * Lists the user's invoices, which MyInvoicePresenter loads and reports back through
 * getInvoiceListSuccess and deleteInvoiceSuccess. Each row offers delete and edit, and the add
 * button opens the input screen. When the screen is started through openForResult, tapping a row
 * returns that invoice and closes the screen; otherwise row taps do nothing. The list loads on
 * creation and again whenever a matching RefreshEvent arrives over RxBus, so changes made in other
 * screens show up here.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router

import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity

class MyInvoiceActivity : BaseActivity<MyInvoicePresenter>() {
    override fun newP(): MyInvoicePresenter? {
       return  MyInvoicePresenter()
    }


    /**
     * Views are looked up on first access, so none of them may be read before the layout is set.
     */
    private val include2 by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.include2)
    }
    private val myInvoiceRecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.myInvoiceRecyclerView)
    }
    private val noInvoiceTv by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.noInvoiceTv)
    }
    private val addInvoiceBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Button>(R.id.addInvoiceBtn)
    }
    override fun getLayoutId() = R.layout.activity_my_invoice
    override fun useEventBus(): Boolean {
        return true
    }

    private lateinit var myInvoiceAdapter:MyInvoiceAdapter
    private var isStartActivityForResult = false
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        include2.findViewById<TextView>(R.id.center_title).text = "我的发票"
        include2?.let {
            val hisAssistantTv = it.findViewById<TextView?>(R.id.tv_right_title)
            hisAssistantTv?.let { textView ->
                textView.text = "发票须知"
                textView.setTextColor(Color.WHITE)
                textView.setOnClickListener { view ->
                    WebViewActivity.start(context,"发票须知","https://static.example/res/APP/userServiceProtocol/fapiao-b.html")
                }
                textView.isVisible = true
            }
        }
        getToolbar()?.setNavigationIcon(R.drawable.action_back)
        // The extra defaults to false, so a plain launch leaves row taps inert.
        isStartActivityForResult = intent.getBooleanExtra("Is_Start_Fro_Result",false)
        myInvoiceAdapter = MyInvoiceAdapter()
        myInvoiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (isStartActivityForResult) {
                // The chosen Invoice is put on this activity's own launch intent, and that intent
                // is sent back with result code 30.
                val invoice  = myInvoiceAdapter.data[position]
                intent.putExtra("invoice",invoice)
                setResult(30,intent)
                finish()
            }
        }
        myInvoiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.invoiceDeleteTv -> deleteInvoice(position)
                R.id.invoiceEditTv -> editInvoice(position)
            }
        }
        myInvoiceRecyclerView.adapter = myInvoiceAdapter
        myInvoiceRecyclerView.layoutManager = LinearLayoutManager(myInvoiceRecyclerView.context,RecyclerView.VERTICAL,false)
        myInvoiceRecyclerView.addItemDecoration(InitDataItemDecoration())
        addInvoiceBtn.setOnClickListener {
            Router.newIntent(context)
                .to(InputInvoiceInformationActivity::class.java)
                .launch()
        }
        // The subscription is registered with this activity as its owner, and RefreshEvents with
        // any other tag are ignored.
        RxBusImpl.get().subscribe(this,object :RxBus.Callback<RefreshEvent>(){
            override fun onEvent(t: RefreshEvent?) {
                // tag sent when the invoice list has to be reloaded
                if (t?.tag == 1048584) {
                    getData()
                }
            }
        })
        getData()
    }

    private fun getData() {
        p.getInvoiceList()
    }

    fun getInvoiceListSuccess(invoiceList:InvoiceList?){
        // A null result, null invoices and an empty list all show the empty text, and in that case
        // the adapter's current rows are cleared.
        if (invoiceList?.invoices.isNullOrEmpty()) {
            noInvoiceTv.isVisible = true
            myInvoiceAdapter.setNewData(null)
        } else {
            noInvoiceTv.isGone = true
            myInvoiceAdapter.setNewData(invoiceList?.invoices)
        }
    }

    private fun deleteInvoice(position:Int){
        val memberKey = myInvoiceAdapter.data[position].memberKey
        val invoiceCode = myInvoiceAdapter.data[position].invoiceCode

        // The request is sent only when both keys are present; otherwise the tap is dropped. The
        // position travels with the request so that deleteInvoiceSuccess removes the same row.
        if (memberKey != null && invoiceCode != null) {
            p.deleteInvoice(position,memberKey,invoiceCode)
        }
    }

    /**
     * Gets back the position given to p.deleteInvoice, removes that row, and shows the empty text
     * once the last row is gone.
     */
    fun deleteInvoiceSuccess(position:Int){
        myInvoiceAdapter.remove(position)
        myInvoiceAdapter.notifyItemRemoved(position)
        if (myInvoiceAdapter.data.size == 0) {
           noInvoiceTv.isVisible = true
        }
    }


    /**
     * Opens the input screen as a plain launch with the selected Invoice as an extra. Any change
     * shows up here only through the RefreshEvent reload.
     */
    private fun editInvoice(position:Int) {
        val invoiceEntity: Invoice = myInvoiceAdapter.data[position]
        val intent = Intent(this, InputInvoiceInformationActivity::class.java)
            .putExtra("invoice",invoiceEntity)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun openForResult(activity:Activity,requestCode:Int){
            val intent = Intent(activity, MyInvoiceActivity::class.java).apply {
                this.putExtra("Is_Start_Fro_Result",true)
            }
            activity.startActivityForResult(intent,requestCode)
        }
    }
}
