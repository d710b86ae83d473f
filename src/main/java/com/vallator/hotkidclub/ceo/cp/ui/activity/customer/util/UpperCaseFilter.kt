package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter

/**
 * Turns typed or pasted letters into capitals, as licence and tax numbers are written; the
 * platform's all-caps filter does the work.
 */
class UpperCaseFilter : InputFilter.AllCaps()
