/*
 * Models a selectable node in a level-based hierarchy, holding its own code and name, links to its
 * parent, and level markers. It is passed between components as a Parcelable. replaceObject lets
 * one instance take over another's identity, and writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

open class StructureBean(
    var code: String,
    var name: String,
    var isSelect: Boolean = false,
    var parentCode: String = "",
    var parentName: String = "",
    var currentLevel: String = "",
    var parentLevel: String = "",
    var nextLevel: String = "",
    var number: Int = 0
) : Parcelable {

    /**
     * Copies only name, code and the parent links from the given bean, so currentLevel,
     * parentLevel, nextLevel and number keep their old values. When the source is at level "1",
     * the parent fields are cleared to empty instead of copied.
     */
    fun replaceObject(currentVerBean: StructureBean){
        name = currentVerBean.name
        code = currentVerBean.code
        parentName = if (currentVerBean.currentLevel == "1"){
            ""
        }else{
            currentVerBean.parentName
        }
        parentCode = if (currentVerBean.currentLevel == "1"){
            ""
        }else{
            currentVerBean.parentCode
        }
        // Always marks this bean selected, whatever the source's isSelect is.
        isSelect = true
    }

    override fun toString(): String {
        return "StructureBean(code='$code', name='$name', isSelect=$isSelect, parentCode='$parentCode', parentName='$parentName', currentLevel='$currentLevel', parentLevel='$parentLevel', nextLevel='$nextLevel', number=$number)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StructureBean> = object : Parcelable.Creator<StructureBean> {
            override fun createFromParcel(source: Parcel): StructureBean {
                return StructureBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<StructureBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt((if (isSelect) 1 else 0))
        dest.writeString(parentCode)
        dest.writeString(parentName)
        dest.writeString(currentLevel)
        dest.writeString(parentLevel)
        dest.writeString(nextLevel)
        dest.writeInt(number)
    }
}
