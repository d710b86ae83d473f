/*
 * Turns a MemberGroupCompanyChannelBean into flat lists of StructureBean picker entries for a
 * given level. The entry marked as selected is the one whose product group id and company name
 * match those saved in the local user info. The first method builds the top level: one entry per
 * product group, or, when groups are not multiple, one entry per company channel across all
 * groups. The second method builds the level below and lists only the company channels of the
 * group whose id equals parentCode.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberGroupCompanyChannelBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

object DataProcessor {
    /**
     * 处理省级层级的数据转换。
     */
    fun processProvinceLevelData(
        mMemberGroupCompanyData: MemberGroupCompanyChannelBean?, level: String
    ): List<StructureBean> {
        val options2Items: MutableList<StructureBean> = mutableListOf<StructureBean>()
        val useInfo = LocalUserInfoManager.getUseInfo()
        val switchProductGroupId: String = useInfo.switchProductGroupId // 获取当前的商品组ID
        val switchCompanyName: String = useInfo.switchCompanyName // 获取当前的公司名称
        // A null bean or a null group list yields an empty result.
        mMemberGroupCompanyData?.groupCompanyChannelList?.forEach { data ->
            if (mMemberGroupCompanyData.multipleGroupFlag == 1) {
                options2Items.add(
                    StructureBean(
                        data.productGroupId ?: "",
                        data.productGroupName ?: "",
                        switchProductGroupId == data.productGroupId,
                        currentLevel = level,
                        parentLevel = CityLevelUtil.filterParentLevel(level),
                        nextLevel = CityLevelUtil.filterNextLevel(level),
                    )
                )
            } else {
                // The display name joins company and channel, so companyName A and channelName B
                // give "A(B)", and a null part prints as "null"; an entry counts as selected only
                // when both the group id and the company name match.
                data.companyChannelList?.forEach { item ->
                    options2Items.add(
                        StructureBean(
                            item.channelId ?: "",
                            "${item.companyName}(${item.channelName})",
                            switchProductGroupId == data.productGroupId && switchCompanyName == item.companyName,
                            data.productGroupId ?: "",
                            item.companyName ?: "",
                            currentLevel = level,
                            parentLevel = CityLevelUtil.filterParentLevel(level),
                            nextLevel = CityLevelUtil.filterNextLevel(level),
                        )
                    )
                }
            }
        }
        return options2Items
    }

    /**
     * 处理非省级层级的数据转换。
     */
    fun processNonProvinceLevelData(
        mMemberGroupCompanyData: MemberGroupCompanyChannelBean?,
        parentCode: String,
        level: String
    ): List<StructureBean> {
        val options2Items: MutableList<StructureBean> = mutableListOf<StructureBean>()
        val useInfo = LocalUserInfoManager.getUseInfo()
        val switchProductGroupId: String = useInfo.switchProductGroupId // 获取当前的商品组ID
        val switchCompanyName: String = useInfo.switchCompanyName // 获取当前的公司名称

        //通过产品线ID,获取公司列表
        val mData = mMemberGroupCompanyData?.groupCompanyChannelList?.find {
            it.productGroupId == parentCode
        }
        // Only the first group with a matching id is used; if no group matches, the list is empty.
        mData?.companyChannelList?.forEach { item ->
            options2Items.add(
                StructureBean(
                    item.channelId ?: "",
                    "${item.companyName}(${item.channelName})",
                    switchProductGroupId == mData.productGroupId && switchCompanyName == item.companyName,
                    mData.productGroupId ?: "",
                    item.companyName ?: "",
                    currentLevel = level,
                    parentLevel = CityLevelUtil.filterParentLevel(level),
                    nextLevel = CityLevelUtil.filterNextLevel(level),
                )
            )
        }
        return options2Items
    }
}
