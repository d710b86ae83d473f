/*
 * Handles a picked pay type: values 1, 2 or 3 are written under PAY_TYPE into the held bundle,
 * then the fragment navigates with that bundle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R

class OpenDialogPayTypeCallback(private val bundle: Bundle, private val fragment: TrialShopFragment) :
    Function1<Int, kotlin.Unit> {
    override fun invoke(payType: Int) {
        // The branches differ only in the stored number; any other value, such as 0, leaves the
        // bundle unchanged and does not navigate.
        when (payType) {
            1 -> {
                bundle.putInt("PAY_TYPE", 1)
                fragment.findNavController().navigate(R.id.action_navHomeFragment_to_trialShopCarFragment, bundle)
            }
            2 -> {
                bundle.putInt("PAY_TYPE", 2)
                fragment.findNavController().navigate(R.id.action_navHomeFragment_to_trialShopCarFragment, bundle)
            }
            3 -> {
                bundle.putInt("PAY_TYPE", 3)
                fragment.findNavController().navigate(R.id.action_navHomeFragment_to_trialShopCarFragment, bundle)
            }
        }
    }
}
