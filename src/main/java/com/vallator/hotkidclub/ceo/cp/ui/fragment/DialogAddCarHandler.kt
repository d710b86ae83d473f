/*
 * Success callback for adding a chosen spec from the bottom dialog. It closes the dialog, requests
 * fresh trial cart totals, refreshes the list row and flies the item image to the cart.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

internal class DialogAddCarHandler(
    private val dialog : SelectedTrialBottomDialog,
    private val fragment : TrialShopFragment,
    private val position: Int,
    private val startView: View,
    private val templateURL: String
) : ((BaseIModel<UpdateFreeCarBean>) -> Unit){
    /**
     * Same steps as AddCarHandler, except that the dialog is closed first and the totals go
     * through DialogCountAndParcelUpdater.
     */
    override fun invoke(p1: BaseIModel<UpdateFreeCarBean>) {
        dialog.dismiss() // 加车回调
        fragment.p.getFreeCarAmountCount(DialogCountAndParcelUpdater(fragment))
        fragment.mRightAdapter.notifyItemChanged(position, "payload") //刷新列表
        Add2ShopCarManger(fragment.requireContext(), startView, templateURL).createImageAndAnim() //飞图片到购物车
    }
}
