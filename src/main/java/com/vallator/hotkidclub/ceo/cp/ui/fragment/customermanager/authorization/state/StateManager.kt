/*
 * Keeps the current CustomerState, which starts as UnApplyState, and replaces it with a matching
 * state object when given a status label string.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state

class StateManager(var state: CustomerState = UnApplyState()) {

    /**
     * 设置状态
     */
    fun setStateByName(name: String) {
        // The label must match exactly. Any unknown or empty label falls back to UnApplyState, the
        // same state the constructor uses by default.
        state = when (name) {
            //授权书通过
            "授权书通过" -> AuthorPassState()
            //授权书驳回
            "授权书驳回" -> AuthorRejectState()
            //申请授权书
            "申请授权书" -> UnApplyState()
            //查看授权书
            "查看授权书" -> ApplyPassState()
            //资料提报中
            "资料提报中" -> InApplyInfoState()
            //审核中
            "审核中" -> InApplyAuthorState()
            //提报资料驳回
            "提报资料驳回" -> InfoRejectState()
            //查看资料
            "查看资料" -> InfoPassState()
            //待接收合同
            "待接收合同" -> InDeliverContractState()
            else -> UnApplyState()
        }
    }
}
