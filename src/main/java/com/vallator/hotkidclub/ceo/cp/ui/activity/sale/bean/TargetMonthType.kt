/*
 * Tells apart two kinds of monthly target data by the integer code 1 or 2.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

enum class TargetMonthType(val value: Int) {
  //业绩数据
  PERFORMANCE_TYPE(1),

  //预估目标值
  ESTIMATE_TYPE(2),
}
