/*
 * Implements DataFilterDelegate without overriding or adding any members.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate

class ArrangeCustomerDataFilterImpl : DataFilterDelegate
