/*
 * Declares a class that implements DataFilterDelegate without adding any members or state.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate

class CustomerDataFilterImpl : DataFilterDelegate
