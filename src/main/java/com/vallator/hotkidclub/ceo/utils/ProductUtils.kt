/*
 * Works out which prices a product shows, based on login state and the LocalUserInfoManager flags
 * isCC and isCEO, and turns them into display strings. calculatePrice builds a list whose first
 * element comes from calculateLeft and whose remaining elements come from calculateRight.
 * simpleFormat formats that list, reading index 2 for users who are both isCC and isCEO and index
 * 1 for everyone else. secKillFormat does not use the list: it pairs seckillPrice with supplyPrice
 * for isCEO users and with retailPrice otherwise.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

object ProductUtils {
    @JvmStatic
    fun calculatePrice(
        supplyPrice: Double = 0.0,
        retailPrice: Double = 0.0,
        origPrice: Double = 0.0
    ): List<Double> {


        // Logged-out users get [retailPrice, origPrice]. Logged-in users get [left] followed by
        // right: with supply 8, retail 10 and orig 12, isCC and isCEO gives [8.0, 10.0, 2.0],
        // while not isCC gives [8.0, 10.0].
        var left = 0.0
        var right = arrayOf<Double>()

        if (LocalUserInfoManager.isLogin()) {
            val isCC = LocalUserInfoManager.isCC()
            val isCEO = LocalUserInfoManager.isCEO()
            left = calculateLeft(isCC, isCEO, supplyPrice, retailPrice, origPrice)
            right = calculateRight(isCC, isCEO, supplyPrice, retailPrice, origPrice)
        } else {
            right = arrayOf(origPrice)
            left = retailPrice
        }

        // The right-hand prices are spread into a new ArrayList so that left can be inserted at
        // index 0 ahead of them.
        return arrayListOf(*right).apply {
            this.add(0, left)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun simpleFormat(
        supplyPrice: Double = 0.0,
        retailPrice: Double = 0.0,
        origPrice: Double = 0.0,
        isResultString:Boolean = true
    ): List<String> {
        val priceList = calculatePrice(supplyPrice, retailPrice, origPrice)
        // Only this branch reads index 2, the retailPrice minus supplyPrice value that
        // calculateRight adds for isCC and isCEO users. When isResultString is true it is wrapped
        // in extra text; otherwise it is formatted like the first price.
        return if (LocalUserInfoManager.isCC() && LocalUserInfoManager.isCEO()) {
            listOf(
                PApplication.getContext().getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(priceList[0])),
                if (isResultString){
                    "/赚${PApplication.getContext().getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(priceList[2]) )}元"

                }else{
                    PApplication.getContext().getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(priceList[2]))

                }
            )
        } else {
            // Other users show indices 0 and 1, which every list returned by calculatePrice
            // contains.
            listOf(
                PApplication.getContext().getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2( priceList[0])),
                PApplication.getContext().getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2( priceList[1]))

            )
        }
    }

    @JvmStatic
    fun secKillFormat(
        seckillPrice: Double = 0.0,
        supplyPrice: Double = 0.0,
        retailPrice: Double = 0.0,
    ): Pair<String, String> {
        // The second string gets a ¥ prefix in front of the formatted amount; the first string
        // does not.
        return if (LocalUserInfoManager.isCEO()) {
            Pair(
                PApplication.getContext()
                    .getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(seckillPrice)),
                "¥${PApplication.getContext()
                    .getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(supplyPrice))}"
            )
        } else {
            Pair(
                PApplication.getContext()
                    .getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(seckillPrice)),
                "¥${PApplication.getContext()
                    .getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(retailPrice))}"
            )
        }
    }


    private fun calculateRight(
        isCC: Boolean,
        isMember: Boolean,
        supplyPrice: Double,
        retailPrice: Double,
        origPrice: Double
    ): Array<Double> {
        // isMember receives isCEO. Only isCC together with isCEO yields two values, and the second
        // is retailPrice minus supplyPrice.
        return if (isCC) {
            if (!isMember) {
                arrayOf(origPrice)
            } else {
                arrayOf(
                    retailPrice,
                    retailPrice - supplyPrice,
                )
            }
        } else {
            arrayOf(retailPrice)
        }
    }

    private fun calculateLeft(
        isCC: Boolean,
        isMember: Boolean,
        supplyPrice: Double,
        retailPrice: Double,
        origPrice: Double
    ): Double {
        // isCC users without isMember see retailPrice, and everyone else sees supplyPrice;
        // origPrice is not read here.
        return if (isCC) {
            if (isMember) {
                supplyPrice
            } else {
                retailPrice
            }
        } else {
            supplyPrice
        }
    }

}
