/*
 * Serializable holder of one mutable Boolean flag that is false unless set at construction or
 * later.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class CollectionBean(
        /**
         * 本地选择状态
         */
        var localCheckedLogic: Boolean = false
): Serializable
