package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter

/**
 * Caps a field at max characters (licence, tax and ID numbers, names, addresses); typed or pasted
 * text past the cap is cut off by the platform's length filter.
 */
class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)
