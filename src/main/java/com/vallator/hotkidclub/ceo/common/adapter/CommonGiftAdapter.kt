/*
 * Binds one gift per row in a nested list: its image, its per-gift count, a stock badge, and a tap
 * that opens the gift's product page. An optional item decoration, given at construction, is added
 * when the adapter is attached to a RecyclerView.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

class CommonGiftAdapter(layoutId: Int, newData: List<GiftBean>? = null, val dec: RecyclerView.ItemDecoration? = null) : MyBaseQuickAdapter<GiftBean, MyBaseViewHolder>(layoutId, newData) {

    /**
     * Shows or hides the text view and returns the same flag, so callers can chain checks.
     * INVISIBLE keeps the view's space in the layout. The text is replaced only when a non-null
     * string is passed.
     */
    private fun showLogic(textView: TextView, b: Boolean, string: String? = null): Boolean {
        textView.visibility = if (b) View.VISIBLE else View.INVISIBLE
        if (string != null) {
            textView.setText(string)
        }
        return b
    }

    override fun convert(helper: MyBaseViewHolder?, item: GiftBean?, position: Int) {
        if (helper == null || item == null) return

        val bean = item

        val view: ImageView = helper.getView(R.id.commodity_image)
        // A null image address is passed to loadNetUrl as an empty string.
        view.loadNetUrl(bean?.listImages ?: "")

        helper.setText(R.id.count, "${bean?.everyCount ?: 0}")
        // The element with id symble is always hidden in these rows.
        helper.setGone(R.id.symble, true)

        helper.addOnClickListener(R.id.mRootView) {
            val activity = AppManager.getAppManager().currentActivity()
            GiftProductActivity.open(activity, bean?.ptKey)
        }

        var solo = helper.getView<SoleOrInventoryOutView>(R.id.sts)

        if (solo != null) {
            if (!solo.showLogic(((bean.remainingCount ?: 0) > 0) && ((bean.remainingCount ?: 0) < (bean.giftCount
                            ?: 0)), "库存不足")) {
                // Uses the same two-step badge rule as the fixed-gift row. The low-stock text
                // shows for 0 < remaining < giftCount. Otherwise the sold-out text shows unless
                // remaining ≥ everyCount and everyCount is not 0.
                solo.showLogic(!((bean.remainingCount ?: 0) >= (bean.everyCount ?: 0) && bean.everyCount?.toInt() != 0), "已赠完")
            }
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The decoration is added on each attach. If the adapter is attached to several
        // RecyclerViews, each one gets the decoration.
        dec?.let { recyclerView.addItemDecoration(dec!!) }
    }

}
