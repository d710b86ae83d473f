/*
 * Declares no members, so it uses only what DataFilterDelegate itself provides.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate

class AttendanceApplyDataFilterImpl : DataFilterDelegate {
}
