/*
 * Provides the one argument-free navigation action that leads from the booking manager H5 screen
 * to the booking manager list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

class BookingManagerH5FragmentDirections private constructor() {
  companion object {
    fun actionToBookingManagerList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_booking_manager_list)
  }
}
