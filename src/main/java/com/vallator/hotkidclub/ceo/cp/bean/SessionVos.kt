/*
 * The shift record nested in BrandActBean: the same morning/afternoon attendance flags, scheduled
 * times and clock-in/clock-out fields as one day's SaveActCockInfo, so it is that class under the
 * name the attendance bean gives it (its dateFlag is read from the outer bean instead).
 */
package com.vallator.hotkidclub.ceo.cp.bean

typealias SessionVos = SaveActCockInfo
