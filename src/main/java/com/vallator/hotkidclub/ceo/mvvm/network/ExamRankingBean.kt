package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 排行榜实体类
 * @property headImage String
 * @property score String
 * @property time String
 * @property username String
 * @property index String
 * @property examTime String
 * @constructor
 */
data class ExamRankingBean(
    val headImage:String,
    val score:String,
    val time:String,
    val username:String,
    val index:String
):Serializable{
     /**
      * Prefixes time with "用时：", so "05:30" gives "用时：05:30". It is computed on read and not
      * serialized.
      */
     val examTime: String
         get() = "用时："+time
}
