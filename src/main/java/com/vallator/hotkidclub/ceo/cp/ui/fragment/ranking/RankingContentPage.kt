/*
 * Ranking page types, serializable for passing through fragment arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import java.io.Serializable

/**
 *
 * @desc: 排名切换栏
 */
enum class RankingContentPage : Serializable {
    MONTH, CUMULATIVE
}
