/*
 * Runs after a trial item is added to the cart. It asks the presenter for fresh trial cart totals,
 * redraws the tapped list row and plays the fly-to-cart animation from the start view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

internal class AddCarHandler(
    private val fragment: TrialShopFragment,
    private val position: Int,
    private val startView: View,
    private val templateURL: String
) : ((BaseIModel<UpdateFreeCarBean>) -> Unit) {
    override fun invoke(p1: BaseIModel<UpdateFreeCarBean>) {
        val presenter = fragment.p
        //试吃品购物车数量
        presenter.getFreeCarAmountCount(CountAndParcelUpdater(fragment))
        // A non-null payload lets the adapter rebind only part of the row.
        fragment.mRightAdapter.notifyItemChanged(position, "payload")
        Add2ShopCarManger(fragment.requireContext(), startView, templateURL).createImageAndAnim()
    }
}
