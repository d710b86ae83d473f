/*
 * Carries income totals plus two optional lists of BenefitsItemListBean and parcels them for
 * Android. The six doubles are written first, then each list as flag, size and items, and
 * createFromParcel reads them back in exactly that order, so the two methods must change together.
 * Each getConvert method passes one total to Utils.convertMoneyUnit with the same fixed arguments
 * 18 and 12.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class MyBenefitsBean(val incomeNowMonth: Double, val totalRmbIncome: Double, val totalWjbIncome: Double, val incomeYear: Double, val unissuedIncome: Double
    , val issuedIncome: Double, val benefitsItemListRMB: List<BenefitsItemListBean>?, val benefitsItemListWJB: List<BenefitsItemListBean>?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(incomeNowMonth)
        dest.writeDouble(totalRmbIncome)
        dest.writeDouble(totalWjbIncome)
        dest.writeDouble(incomeYear)
        dest.writeDouble(unissuedIncome)
        dest.writeDouble(issuedIncome)
        // Each list is written as a 0/1 presence flag, then its size and items
        if (benefitsItemListRMB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(benefitsItemListRMB.size)
            for (rmb in benefitsItemListRMB) {
                // Items are written inline through their own writeToParcel with no per-item
                // marker, so the reader must consume exactly size items through
                // BenefitsItemListBean.CREATOR before it reaches the WJB flag.
                rmb.writeToParcel(dest, flags)
            }
        }

        if (benefitsItemListWJB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(benefitsItemListWJB.size)
            for (wjb in benefitsItemListWJB) {
                wjb.writeToParcel(dest, flags)
            }
        }
    }

    val convertIncomeNowMonthValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(incomeNowMonth, 18, 12)
    }

    val convertTotalRmbIncomeValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(totalRmbIncome, 18, 12)
    }

    val convertTotalWjbIncomeValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(totalWjbIncome, 18, 12)
    }

    val convertIncomeYearValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(incomeYear, 18, 12)
    }

    val convertUnissuedIncomeValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(unissuedIncome, 18, 12)
    }

    val convertIssuedIncomeValue: SpannableStringBuilder get() {
        return Utils.getInstance().convertMoneyUnit(issuedIncome, 18, 12)
    }

    companion object CREATOR : Parcelable.Creator<MyBenefitsBean> {
        override fun createFromParcel(parcel: Parcel): MyBenefitsBean {
            // Kotlin evaluates arguments left to right, so each flag readInt comes right after the
            // data before it. For example, an RMB list of two items reads flag 1, size 2 and two
            // items, and only then the WJB flag.
            return MyBenefitsBean(
                parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    // The list's capacity is the size just read, and the loop adds exactly that
                    // many items, so a size of 0 gives an empty list rather than null.
                    ArrayList<BenefitsItemListBean>(size).also {
                        for (i in 0 until size) {
                            it.add(BenefitsItemListBean.CREATOR.createFromParcel(p))
                        }
                    }
                }, if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    ArrayList<BenefitsItemListBean>(size).also {
                        for (i in 0 until size) {
                            it.add(BenefitsItemListBean.CREATOR.createFromParcel(p))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MyBenefitsBean?> {
            return arrayOfNulls(size)
        }
    }
}
