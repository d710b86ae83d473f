/*
 * Holds a payee's phone and bank account details as a data class that Java serialization can write
 * out.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Each field accepts null but defaults to an empty string, so the class can be built with no
 * arguments.
 */
data class EnterprisePaymentAccount(
        /**
         * 收款人 手机号码
         */
        var mobile: String? = "",
        /**
         * 账户户名
         */
        var payAccountName: String? = "",
        /**
         * 开户行
         */
        var payBank: String? = "",
        /**
         * 账户银行卡号
         */
        var payBankNum: String? = ""

) :Serializable
