/*
 * Serializable pair of lists that carries ranking performance records and hero info entries
 * together as one value.
 */
package com.vallator.hotkidclub.ceo.common.widget

import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import java.io.Serializable

data class WorkBenchRankHero(
    val rankList : List<ObjectPerformanceBean.RecordBean.Records>,
    val heroList : List<HeroInfoBean>): Serializable
