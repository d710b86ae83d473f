/*
 * Handles the spec lookup result. It first dismisses the fragment's dialog, then, if a bean
 * arrived, opens a bottom dialog with its spec items, whose selection goes to
 * StandardsSelectedHandler with the same row and start view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean

/**
 * 规格数据返回后弹出规格选择弹窗
 */
internal class StandardsBeanHandler(
    private val fragment: TrialShopFragment,
    private val position: Int,
    private val startView: View
) : ((CommodityStandardsMultiBean?) -> Unit) {
    override fun invoke(bean: CommodityStandardsMultiBean?) {
        // Dismissed before the null check, so the dialog also closes when no data came back.
        fragment.dismissDialog()
        bean?.let {
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            val dialog = SelectedTrialBottomDialog(
                context = fragment.requireActivity() as AppCompatActivity,
                mData = it.ptItemNameResponseList,
                callback = StandardsSelectedHandler(fragment, position, startView)
            )
            dialog.show()
        }
    }
}
