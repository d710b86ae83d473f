/*
 * Applies a quantity confirmed in the change-quantity dialog to the number regulator view it was
 * built with.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog

class QuantityCommitListener(
    private val item: BuyAndSendShopCarItem,
    private val view: CommonNumRegulatorView
) : ChangeQuartityDialog.OnCommitButtonListener{

    override fun onYesClick(currentQuartity: Int) {

        if (item.currentViewType == 10) {
        }
        if (item.currentData?.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER) {
        }
        // The confirmed value is written to the view whatever the item's view type or member flag.
        view.num = currentQuartity
    }

    /**
     * Cancelling leaves the view's number unchanged.
     */
    override fun onNoClick() {
    }

}
