/*
 * Parcelable SKU record that carries its batch list, so both can pass together through a Bundle;
 * @Parcelize generates the parceling code from the constructor properties.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuListVoResponse(
    val commodityName:String,
    val commodityImage:String,
    val flavor:String,
    val milkSku:Int,
    val fullCaseNum:Int,
    val shelfLife:Int,
    val singlePackUnit:String,
    val status:String,
    val specialChooseSkuBatchListResponseList:ArrayList<SpecialChooseSkuBatchListResponseList>
):Parcelable
