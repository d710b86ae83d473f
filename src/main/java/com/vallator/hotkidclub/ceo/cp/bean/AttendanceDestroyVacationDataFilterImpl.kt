/*
 * Adds nothing to DataFilterDelegate; all behaviour comes from that interface.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate

class AttendanceDestroyVacationDataFilterImpl : DataFilterDelegate {

}
