/*
 * Shows the gold coin entries that can be moved between two members and returns the ones the user
 * ticks. The caller builds the launch intent with start, passing the receiver and sender keys.
 * onEvent hands those keys to the view model query, and a non-empty result fills the adapter and
 * reveals llTitle and frameBtn. Row clicks and the select-all box both change isCheck on enabled
 * beans only. Confirm collects the enabled, checked beans and finishes with result code 10001.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.WantCoinTransferSelectAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinTransferSelectBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class WantCoinTransferSelectActivity :
    BaseVMRepositoryMActivity<WantCoinListViewModel, ActivityWantCoinTransferSelectBinding>(R.layout.activity_want_coin_transfer_select),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Only builds the intent; the caller must launch it and reads the chosen beans back from
         * the "list" extra, set in onClick with result code 10001.
         */
        @JvmStatic
        fun start(
            context: Context,
            receiverMemberKey: String,
            senderMemberKey: String
        ): Intent {
            val intent = Intent(context, WantCoinTransferSelectActivity::class.java)
            intent.putExtra("receiverMemberKey", receiverMemberKey)
            intent.putExtra("senderMemberKey", senderMemberKey)
            return intent
        }
    }

    /**
     * 定义recyclerview的item装饰器
     */
    private val mDecoration: SpacesItemDecoration by lazy {
        // A spacing of 10 dp converted to pixels; being lazy, it is created when onViewInit adds
        // it.
        SpacesItemDecoration(10f.dip2px(), false, 0, false)
    }

    /**
     * Falls back to an empty string when the extra is missing, so the query always gets a non-null
     * key.
     */
    private val receiverMemberKey: String by lazy {
       intent?.getStringExtra("receiverMemberKey")?:""
    }

    private val senderMemberKey: String by lazy {
       intent?.getStringExtra("senderMemberKey")?:""
    }

    /**
     * Starts with no rows, so the empty view set in onViewInit shows until onEvent supplies data.
     */
    private val mAdapter: WantCoinTransferSelectAdapter by lazy { WantCoinTransferSelectAdapter(
        emptyList()
    ) }

    override fun getViewModel(app: Application): WantCoinListViewModel {
        return  WantCoinListViewModel(app)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Padding the top by the status bar height keeps the toolbar below the status bar that
        // ImmersionBar colours.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar: Toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            // A tap rejected by doubleClick is ignored, so the screen is not finished by this
            // handler.
            if (doubleClick(it)) return@setNavigationOnClickListener
            finish()
        }
        val centerTitle: TextView = mBinding.includeBar.centerTitle
        centerTitle.text = "选择转移旺金币"
        centerTitle.setTypeface(null, Typeface.BOLD)
        centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView1.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView1.adapter = mAdapter
        mBinding.recycleView1.addItemDecoration(mDecoration)
        mAdapter.setEmptyView(getEmptyView())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(view)) return@setOnItemClickListener
            val bean = adapter.data[position] as CoinAmountBean
            // Rows that fail truely on isEnable are shown but never toggle.
            if (truely(bean.isEnable)) {
                // A null isCheck counts as unchecked, so the first click sets it to true.
                bean.isCheck = !(bean.isCheck ?: false)
                // Passing a payload asks for a partial rebind of this row only.
                mAdapter.notifyItemChanged(position, "payload")
                if (mAdapter.data.isEmpty()) return@setOnItemClickListener
                // Example: A enabled and checked, B enabled and unchecked, so B is found and
                // select-all is cleared. When every enabled row is checked, this returns early and
                // select-all is left as it was.
                val unSelectItem: CoinAmountBean? = mAdapter.data.firstOrNull { (it.isEnable == true) && (it.isCheck == false) }
                if (unSelectItem == null) return@setOnItemClickListener
                //取消全选状态
                mBinding.btnSelectAll.setOnCheckedChangeListener(null)
                mBinding.btnSelectAll.isChecked = false
                mBinding.btnSelectAll.setOnCheckedChangeListener(this@WantCoinTransferSelectActivity)
            }
        }
        mBinding.btnConfirm.setOnClickListener(this@WantCoinTransferSelectActivity)
        mBinding.btnSelectAll.setOnCheckedChangeListener(this@WantCoinTransferSelectActivity)
    }

    override fun onEvent() {
        super.onEvent()
        // On an empty result the adapter stays empty, so its empty view remains and llTitle and
        // frameBtn are not made visible.
        mRealVM.queryCanTransferAllTypeGoldCoin(receiverMemberKey,senderMemberKey){ it ->
            if (it.isNotEmpty()) {
                mBinding.llTitle.visible()
                mBinding.frameBtn.visible()
                mAdapter.setNewData(it)
            }
        }
    }

    override fun onClick(v: View) {
        if (doubleClick(v)) return
        when (v.id) {
            R.id.btn_confirm -> {
                 //选择的旺金币
                val list = mAdapter.data
                    .filter { it.isEnable == true && it.isCheck == true }
                if (list.isEmpty()) {
                    "请选择要转移的旺金币".showToast()
                }else{
                    val intent = Intent()
                    intent.putExtra("list", list as ArrayList<CoinAmountBean>)
                    setResult(10001, intent)
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            mBinding.btnSelectAll -> {
                // Only enabled beans follow the box; disabled beans keep their isCheck, which
                // confirm ignores anyway.
                mAdapter.data.forEach { it ->
                    if (truely(it.isEnable)) {
                        it.isCheck = isChecked
                    }
                }
                // Any number of rows may have changed, so the whole list is rebound.
                mAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun getEmptyView(): View {
        //set empty view
        val emptyView: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "暂无数据"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
        return emptyView
    }
}
