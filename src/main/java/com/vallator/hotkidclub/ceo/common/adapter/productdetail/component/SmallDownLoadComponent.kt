/*
 * A product-detail row showing up to three underlined links (quality report, product information,
 * advertising material) read from commodityStandBean(). init must run first: it hides the row,
 * binds the three TextViews and attaches click handlers. onUpdate then decides the row's
 * visibility and each link's visibility from the current bean. The quality-report link passes its
 * name and URL to the event's onClickDownLoadListener. The other two links log a statistics event
 * and open their URL in WebH5TGPageActivity.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallDownLoadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_detail_download, context, attrs, defStyleAttr),  ProductDetailContract{

    /**
     * These are assigned only in init, so onUpdate or a click before init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDownView: TextView
    private lateinit var mPackage: TextView
    private lateinit var mPublicize: TextView

    /**
     * Returns a new list holding only type 1 on every call.
     */
    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(1)
    }

    override fun onUpdate() {
        // A controlFlag of 1 hides the whole row even when all three URLs are set.
        if (commodityStandBean()?.controlFlag == 1) {
            visibility = View.GONE
            return
        }
        // TextUtils.isEmpty treats null and "" alike. With a null bean, controlFlag is null rather
        // than 1 and all three URLs are null, so the row is hidden here.
        if (TextUtils.isEmpty(commodityStandBean()?.qualityReportUrl) && TextUtils.isEmpty(
                commodityStandBean()?.productInformationUrl
            ) && TextUtils.isEmpty(commodityStandBean()?.relatedAdvertiseMaterialUrl)
        ) {
            visibility = View.GONE
            return
        }
        // Each link is toggled on its own. For example, if only productInformationUrl is set, the
        // row shows with just mPackage.
        visibility = View.VISIBLE
        mDownView.visibility =
            if (commodityStandBean()?.qualityReportUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        mPackage.visibility =
            if (commodityStandBean()?.productInformationUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        mPublicize.visibility =
            if (commodityStandBean()?.relatedAdvertiseMaterialUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Launches from AppManager's current activity rather than this view's context. A null url is
     * still put under "H5_URL".
     */
    private fun goToNewUserActivity(url: String?) {
        Router.newIntent(AppManager.getAppManager().currentActivity())
            .putString("H5_URL", url)
            .to(WebH5TGPageActivity::class.java)
            .launch()
    }

    override fun init() {
        // The row stays hidden until onUpdate finds at least one link to show.
        visibility = View.GONE
        mDownView = findViewById(R.id.tv_download)
        mPackage = findViewById(R.id.tv_package)
        mPublicize = findViewById(R.id.tv_publicize)
        mDownView.addUnderline(R.color.color_416FFC.getResColor())
        mPackage.addUnderline(R.color.color_416FFC.getResColor())
        mPublicize.addUnderline(R.color.color_416FFC.getResColor())
        mDownView.setOnClickListener {
            // A fast repeat click shows a toast and is dropped. The other two links use
            // doubleClick() and drop repeats silently.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                "稍后再试".toast()
                return@setOnClickListener
            }

            // Runs only when both the event and its listener are non-null; otherwise the click
            // does nothing. Name and URL are read at click time, so they follow the latest bean.
            event?.onClickDownLoadListener?.run {
                this(commodityStandBean()?.qualityReportName,commodityStandBean()?.qualityReportUrl)
            }
        }

        mPackage.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // productName joins name and displayName with a space and uses "" for missing parts,
            // so name "A" with a null displayName gives "A ".
            mutableMapOf<String, Any>(
                "productName" to (commodityStandBean()?.name
                    ?: "") + " " + (commodityStandBean()?.displayName ?: ""),
                "mobileNumber" to LocalUserInfoManager.getMobileNumber()
            ).also {
                StatisticsUtil.onEventMap("ZW-SPXQ-ZLXZ", it)
            }
            // The link is visible only if this URL was non-empty at the last onUpdate, but the URL
            // is read again here.
            goToNewUserActivity(commodityStandBean()?.productInformationUrl)
        }
        mPublicize.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // Builds the same statistics payload as the product-information link, under a
            // different event key.
            mutableMapOf<String, Any>(
                "productName" to (commodityStandBean()?.name
                    ?: "") + " " + (commodityStandBean()?.displayName ?: ""),
                "mobileNumber" to LocalUserInfoManager.getMobileNumber()
            ).also {
                StatisticsUtil.onEventMap("ZW-SPXQ-XCWLXZ", it)
            }
            // Opens the advertising-material URL the same way as the product-information link.
            goToNewUserActivity(commodityStandBean()?.relatedAdvertiseMaterialUrl)
        }
    }


}
