/*
 * Row data for WorkBenchItemAdapter2; itemValue accepts styled text, and itemUnit may be null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

data class WorkBenchItemBean2(var itemName: String,
                              var itemValue: CharSequence,
                              var itemUnit: String?,
                              )
