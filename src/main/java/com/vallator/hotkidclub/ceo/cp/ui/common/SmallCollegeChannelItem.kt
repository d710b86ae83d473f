/*
 * Holds one channel cell's icon URL, name, new-course flag and the column it opens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn

data class SmallCollegeChannelItem(
    val pictureUrl: String?, // 图标
    val itemName: String?, // 栏目名称
    val newCoursewareFlag: Boolean?, // 是否有最新课程
    val linkPOP: ConfigureColumn?
)
