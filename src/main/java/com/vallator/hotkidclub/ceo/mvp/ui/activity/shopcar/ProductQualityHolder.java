/*
 * Holds two integer review states, retail and agency, and can pass them between Android components
 * as a Parcelable. Both states start at 0. equals and hashCode compare both values, so two holders
 * with the same pair are interchangeable.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

class ProductQualityHolder implements Parcelable {
    protected ProductQualityHolder() {
    }

    /**
     * Reads retail first and then agency, the same order that writeToParcel writes them; changing
     * the order on only one side would swap the two values.
     */
    protected ProductQualityHolder(Parcel in) {
        mRetailValid = in.readInt();
        mAgencyValid = in.readInt();
    }

    /**
     * 零售商审核状态
     */
    private int mRetailValid = 0;

    /**
     * 代理商审核状态
     */
    private int mAgencyValid = 0;

    public static final Creator<ProductQualityHolder> CREATOR = new Creator<ProductQualityHolder>() {
        @Override
        public ProductQualityHolder createFromParcel(Parcel in) {
            return new ProductQualityHolder(in);
        }

        @Override
        public ProductQualityHolder[] newArray(int size) {
            return new ProductQualityHolder[size];
        }
    };

    public int getmRetailValid() {
        return mRetailValid;
    }

    public int getmAgencyValid() {
        return mAgencyValid;
    }

    public void setmRetailValid(int mRetailValid) {
        this.mRetailValid = mRetailValid;
    }

    public void setmAgencyValid(int mAgencyValid) {
        this.mAgencyValid = mAgencyValid;
    }

    /**
     * After this call the holder equals one built by the no-argument constructor.
     */
    public void clear() {
        mAgencyValid = 0;
        mRetailValid = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRetailValid);
        dest.writeInt(mAgencyValid);
    }

    @Override
    public int hashCode() {
        // Example: retail 1 and agency 2 give 31 * 1 + 2 = 33. Equal pairs always give equal
        // hashes, as equals requires.
        int result = mRetailValid;
        result = 31 * result + mAgencyValid;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ProductQualityHolder)) {
            return false;
        }
        ProductQualityHolder productQualityHolder = (ProductQualityHolder) obj;
        if (this.mRetailValid != productQualityHolder.mRetailValid) {
            return false;
        }
        return this.mAgencyValid == productQualityHolder.mAgencyValid;
    }
}
