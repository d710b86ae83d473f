/*
 * Called when the user confirms a spec and count in the bottom dialog. It sends the add-to-cart
 * request through the presenter with the fragment's lifecycle scope and the spec key as a string,
 * and it passes success and failure handlers that both close the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean

internal class StandardsSelectedHandler(
    private val fragment: TrialShopFragment,
    private val position: Int,
    private val startView: View
) : ((CommodityStandardsBean, Int, SelectedTrialBottomDialog, String) -> Unit) {
    /**
     * The dialog and template URL arrive with each selection, while the row position and start
     * view are fixed when the handler is built.
     */
    override fun invoke(item: CommodityStandardsBean, count: Int, dialog: SelectedTrialBottomDialog, templateUrl : String) {
        fragment.p.handlerDialogAddCar(
            fragment.lifecycleScope,
            item.ptKey.toString(),
            count,
            DialogAddCarHandler(dialog, fragment, position, startView, templateUrl), // 加车回调
            DialogAddErrorHandler(dialog) //加车失败
        )
    }
}
