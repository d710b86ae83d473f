/*
 * Shares one process-wide LiveData of RankingContentPage, whose value stays null until something
 * sets it.
 */
package com.vallator.hotkidclub.ceo.mvvm.util

import androidx.lifecycle.MutableLiveData
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking.RankingContentPage

object GlobalSingle {

    /**
     * 记录上次选择的条目
     */
   var onRankingPageSelect : MutableLiveData<RankingContentPage> = MutableLiveData()
}
