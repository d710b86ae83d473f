/*
 * Top-level cart response with valid and invalid activity-group lists plus popup, gift, discount
 * and add-on pool fields; newInstance builds a sample cart from an embedded JSON string with Gson.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.common.bean.RepeatFlag
import java.io.Serializable

class ShopCarData : Serializable {
    var giftAmountSelected: Double? = null
    var popupFlag: Boolean = false
    var wpCartDiscountInfo: CartDiscountInfoBean? = null
    var repeatFlag: RepeatFlag = RepeatFlag()
    var valid: List<ShopCarActivityBean> = emptyList()
    var invalid: List<ShopCarActivityBean> = emptyList()
    var popupDoc :String="" // 凑单弹框提醒
    var actBuyPoolId :String=""// 加价购商品池id

    companion object {

        fun newInstance(): ShopCarData {
            // The sample's item keys match no ShopCarActivityBean property, so Gson ignores them
            // and the single valid entry keeps its default values.
            return Gson().fromJson(DEBUG_DATA, ShopCarData::class.java)
        }

        private const val DEBUG_DATA = """{
			"valid": [{
				"wpProductTemplate": {
					"inventory": 15,
					"displayName": "规格A",
					"retailPrice": 0.01,
					"origPrice": 10.00,
					"supplyPrice": 0.01,
					"list_images": "list_Hfiq0W3t.jpg",
					"name": "旺仔牛奶*1箱",
					"status": 1
				},
				"quantity": 10,
				"orderType": "2",
				"isSelect": 1,
				"productTemplateKey": 19
			}],
			"invalid": []
		}"""
    }
}
