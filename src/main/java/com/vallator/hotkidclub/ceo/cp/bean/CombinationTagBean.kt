/*
 * Pairs a list of tag strings with a list of combination info entries in one Serializable holder;
 * either list may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CombinationTagBean(
        val actCombinationTagList: List<String>?,
        val actCombinationInfoList: List<ActCombinationInfo>?// 打包促销
) : Serializable
