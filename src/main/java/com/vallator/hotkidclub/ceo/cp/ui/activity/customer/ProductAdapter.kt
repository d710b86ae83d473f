/*
 * Binds a list of manager groups, each row hosting a nested SmallCustomerManagerAdapter that lists
 * the group's managers. sourceView picks the row layout (1 gives the product manager layout,
 * anything else the evaluate layout) and is passed on to the nested adapter. Taps on a nested
 * row's evaluate button open SmallManagerEvaluateActivity for managers not yet evaluated, then
 * call dialogCall. Taps on the phone button show a confirmation dialog, request CALL_PHONE and
 * open the dialer.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCustomerManagerAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

class ProductAdapter(val sourceView: Int) :
    BaseQuickAdapter<AccountManagerListBean, MyBaseViewHolder>(
        if (sourceView == 1) {
            R.layout.item_product_manager_view
        } else {
            R.layout.item_work_manager_evaluate_view
        }
    ) {

    // Called right after the evaluation screen is launched; when null, nothing extra happens.
    var dialogCall:(()->Unit)?=null

    override fun convert(holder: MyBaseViewHolder, item: AccountManagerListBean) {
        // A fresh nested adapter is built on every bind, so its click listener captures the
        // current row's item.
        val mAdapter = SmallCustomerManagerAdapter(sourceView)
        holder.getView<TextView>(R.id.tv_group_name).setText(item.groupName ?: "")
        holder.getView<TextView>(R.id.tv_status).run {
            // The status label shows only when the group's manager list is null or empty.
            visibility = if (item.managerDetailList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        holder.getView<RecyclerView>(R.id.recycle_view).run {
            layoutManager = LinearLayoutManager(holder.mContext)
            mAdapter.bindToRecyclerView(this)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()){
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.tv_evaluate -> {
                        // When the list is null or safeGet yields nothing for the position, the
                        // elvis branch shows an error toast instead.
                        item.managerDetailList?.safeGet(position)?.also {
                            // Only evaluateStatus exactly 0 opens evaluation; null or any other
                            // value ignores the tap silently.
                            if(it.evaluateStatus==null||it.evaluateStatus!=0){
                                return@setOnItemChildClickListener
                            }
                            SmallManagerEvaluateActivity.start(
                                context = holder.mContext,
                                data = item,
                                bean = it
                            )
                            dialogCall?.invoke()
                        }?: run{
                            "评价信息异常".showToast()
                        }
                    }
                    R.id.tv_phone -> {
                        val mobile=item.managerDetailList?.get(position )?.mobileNum
                        // A null or empty mobile number skips the dialog entirely.
                        if (!mobile.isNullOrEmpty()){
                            grantWritePermission(mobile)
                        }

                    }
                }

            }
        }
        // A null manager list is bound as an empty list.
        mAdapter.setNewData(item.managerDetailList ?: listOf())
    }

    // The permission is requested only after the user confirms the dialog, and the dialer opens
    // only if it is granted.
    private fun grantWritePermission(phone:String) {
        SmallCommonDialog.Builder(mContext)
            .setTitle("拨打电话")
            .setTips("呼叫 $phone", true)
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("确定")
            .setOnClick {
                PermissionsAdapter.with(mContext)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?) {
                            call(phone = phone)
                        }

                        override fun onDenied(permissions: MutableList<String>?) {
                            "获取权限失败".showToast()
                        }
                    })
            }
            .show()
    }

    fun call(phone:String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:${phone}")
        intent.data = data
        mContext.startActivity(intent)
    }

}
