/*
 * Holds one task target's name, amount and reward as a Java-serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import java.io.Serializable

/**
 * All three properties are mutable non-null Strings, so the amount is stored as text, not a
 * number.
 */
data class TaskReachBean(
        /**
         * 达标名称
         */
        var reachName: String,
        /**
         * 达标金额
         */
        var reachPrice: String,
        /**
         * 达标的奖励
         */
        var reachUnit: String
) : Serializable
