/*
 * Holds five study statistics, all as strings, and is Serializable without extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectStudyDataInfoBean(
    val accumulatedLearningDays: String,//累计学习
    val deductGold: String,//扣除
    val finishCourse: String,//完成
    val learningCourse: String,//学习中
    val rewardGold: String//获得
) : Serializable
