/*
 * Shows a tappable entry view only when the current bean's xFlag is "1". init hides the view and
 * installs a click handler, and onUpdate then sets visibility each time data arrives. A click
 * posts the member key and ptKey to querySkuLimitAreaInfo. A successful reply goes to
 * showBottomDialog, which opens SmallBRegionDialog for a logged-in user and the login screen
 * otherwise.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBRegionDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class RegionComponent @JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
        R.layout.vh_product_region_type_choose, context, attrs, defStyleAttr
),
        ProductDetailContract {

    private val tvTip: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(
                R.id.tv_tip
        )
    }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(
                1
        )
    }

    override fun init() {
        // Starts hidden, so nothing shows before onUpdate has checked the bean.
        gone()
        //限购专区
        setOnClickListener {
            val paramMap = HashMap<String, Any>()
            paramMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            // ptKey is read from the bean at click time, so it reflects the latest update rather
            // than the one present when init ran.
            paramMap["ptKey"] = commodityStandBean()?.ptKey.toString()
            val body = OkhttpUtils.objToRequestBody(paramMap)
            Api.getWantWantService()
                    .querySkuLimitAreaInfo(body!!)
                    .compose(XApi.getScheduler())
                    .compose(XApi.getApiTransformer())
                    .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<SkuLimitAreaBean>>>(context, true) {
                        // A failure only shows the error message as a toast, and no dialog opens.
                        override fun onFail(error: NetError?) {
                            error?.message?.showToast()
                        }

                        override fun on_Next(t: BaseIModel<List<SkuLimitAreaBean>>) {
                            showBottomDialog(t.data.toMutableList())
                        }
                    })
        }
    }

    override fun onUpdate() {
        commodityStandBean()?.let {
            // Any other xFlag, including null, hides the view, while a null bean leaves visibility
            // unchanged.
            visibility = if ("1" == it.getxFlag())
                View.VISIBLE
            else
                View.GONE
        }
    }

    // The list from the reply goes straight to the dialog, and the view's context must be an
    // AppCompatActivity for the cast to succeed.
    private fun showBottomDialog(skuLimitAreas: MutableList<SkuLimitAreaBean>) {
        if (LocalUserInfoManager.isLogin()) SmallBRegionDialog(context as AppCompatActivity, skuLimitAreas).show() else LoginActivity.start(context, "")
    }
}
