package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/** 消息类型*/
data class UserMessageBean(val messageTitle:String?,val messageSendTime:String?,val messageContent:String?,val messageFormat:String?,val messageType:Int?):Serializable
