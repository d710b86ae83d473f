/*
 * Shows a bottom list of addresses, preselects the first, and reports the tapped one through
 * callback. onCreate copies the given list, builds the list and adapter, then sizes the window.
 * The exit and set-address views hide the dialog, and the set-address view also opens the address
 * manager for a result.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.mvp.adapter.SelectAddressAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean

class SelectAddressDialog(context: AppCompatActivity,
                          private val selectedAddressList: List<AddressBean?>,
                          val callback: ((address: AddressBean) -> Unit)?) : BaseBottomKtDialog(context), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cleared before copying so a repeated onCreate does not duplicate entries;
        // the adapter is given this same list.
        selectedList.clear()
        selectedList.addAll(selectedAddressList)
        initView()
        initHeight()
    }

    private val ivExit by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView?>(R.id.iv_exit) }
    private val tvSetAddress by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.tv_setAddress) }
    private val rvAddressList by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView?>(R.id.rv_addressList) }
    private var addressAdapter: SelectAddressAdapter? = null
    private var selected: AddressBean? = null
    private val selectedList = mutableListOf<AddressBean?>()
    /**
     * Stored to build the layout manager and to start the address manager for a result.
     */
    private var activity: AppCompatActivity = context

    companion object{
        const val CHOOSE_ADDRESS_REQUEST_CODE_FREOM_DETAIL = 2
    }

    fun initView() {
        rvAddressList?.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        addressAdapter = SelectAddressAdapter().apply {
            setNewData(selectedList)
            // Marks the first entry as chosen when there is one; an empty list shows no selection.
            if (selectedList.isNotEmpty()) {
                selectedList[0]?.let { selectAddress(it) }
            }
        }.also {
            rvAddressList?.adapter = it
            it.setOnItemClickListener(this)
        }

        ivExit?.apply {
            setOnClickListener(this@SelectAddressDialog)
        }

        tvSetAddress?.apply {
            setOnClickListener(this@SelectAddressDialog)
        }
    }

    private fun initHeight() {
        // Only lists of more than seven entries are resized: the window takes full width and full
        // screen height, and the list takes half of it, so 2000 px gives a 1000 px list.
        if (selectedList.size > 7) {
            window?.apply {
                val dm = Resources.getSystem().displayMetrics
                val height = dm.heightPixels * 1f
                val params = attributes
                params.gravity = Gravity.BOTTOM
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, height.toInt())
                rvAddressList?.layoutParams?.height = (height * 0.50).toInt()
            }
        }

    }

    override fun layout(): Int {
        return R.layout.select_address_pop_view
    }

    override fun onClick(v: View?) {
        if (v == ivExit) {
            // hide() keeps the dialog created, so a later show() reuses it without running
            // onCreate again.
            hide()
        } else if (v == tvSetAddress) {
            hide()
            // The result comes back to activity with request code 2, handled outside this dialog.
            BAddressManagerActivity.openForResult(activity, CHOOSE_ADDRESS_REQUEST_CODE_FREOM_DETAIL,false)
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        this.selected = selectedList[position]
        // A null entry is neither selected nor reported, but the dialog still hides.
        if (selected != null) {
            addressAdapter?.selectAddress(selected!!)
            callback?.invoke(selected!!)
        }
        hide()
    }


}
