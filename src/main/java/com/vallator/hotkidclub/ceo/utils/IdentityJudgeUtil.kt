/*
 * Turns the current user's role flags from LocalUserInfoManager into yes/no answers for screens
 * and features. Each function ORs several flags, so holding any one listed role gives true.
 * Nothing is cached, so each call reads the flags again.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

object IdentityJudgeUtil {
    /**
     * 是否展示二维码
     */
    fun getBarCodeIdentity(): Boolean {
        // Supervisors and provincial directors are absent here, so they get false unless they also
        // hold another listed role.
        return LocalUserInfoManager.isManager()
                || LocalUserInfoManager.isDirector()
                || LocalUserInfoManager.isFullDB()
                || LocalUserInfoManager.isPartDB()
                || LocalUserInfoManager.isContractDB()
    }

    /**
     * 业务员身份
     */
    fun getBusinessDBIdentity(): Boolean {
        return LocalUserInfoManager.isFullDB()
                || LocalUserInfoManager.isPartDB()
                || LocalUserInfoManager.isContractDB()
    }

    /**
     * 合伙人身份
     */
    fun getPartnerIdentity(): Boolean {
        // Uses isContract, not the isContractDB flag used by the DB checks.
        return LocalUserInfoManager.isFullJob() ||
                LocalUserInfoManager.isPartJob() ||
                LocalUserInfoManager.isEnterprise() ||
                LocalUserInfoManager.isContract()
    }

    /**
     * 全业务弹框
     */
    fun getWorkToolsDialog(): Boolean {
        // Covers exactly the roles of getManagerIdentity plus those of getBusinessDBIdentity, so a
        // change to either list should be made here too.
        return LocalUserInfoManager.isDirector()
                || LocalUserInfoManager.isManager()
                || LocalUserInfoManager.isSupervisor()
                || LocalUserInfoManager.isProvincialDirector()
                || LocalUserInfoManager.isFullDB()
                || LocalUserInfoManager.isPartDB()
                || LocalUserInfoManager.isContractDB()
    }

    /**
     * 是否是主管
     */
    fun getManagerIdentity(): Boolean {
        return LocalUserInfoManager.isDirector()
                || LocalUserInfoManager.isManager()
                || LocalUserInfoManager.isSupervisor()
                || LocalUserInfoManager.isProvincialDirector()
    }
}
