/*
 * Replies of the WantClubService calls that only Presentor forwards and no page makes (tickets,
 * leaders, CP authorisation, HKCC messages, evaluations and the like): the four that are whole
 * replies are the envelope with an untyped payload, the rest are payloads no page reads a field of.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import java.io.Serializable

class BaseHttpResult : BaseIModel<Any>()

class CPAuthBean : BaseIModel<Any>()

class HKCCMessageBean : BaseIModel<Any>()

class CheckRegisteredBean : BaseIModel<Any>()

class AccountVIPData : Serializable

class AllLeaveNoticeBean : Serializable

class BankDetatilList : Serializable

class BeforeCheckUserPermissionBean : Serializable

class CheckMessageListBean : Serializable

class CpPartnerInfo : Serializable

class CustomerInfoList : Serializable

class DraftBean : Serializable

class EmployeeBean : Serializable

class EvaluateNoteBean : Serializable

class EvaluateSetting : Serializable

class GiftPriceBean : Serializable

class HKCCInitialData : Serializable

class IncentiveBean : Serializable

class LeaderBean : Serializable

class LeaderList : Serializable

class ResumeInfoBean : Serializable

class TicketBean : Serializable

class TicketListNew : Serializable

class TicketType : Serializable
