package com.vallator.hotkidclub.ceo.common.ui.activity.shopcar

/**
 *  购进送行为
 */
interface BuyAndSendLogic
