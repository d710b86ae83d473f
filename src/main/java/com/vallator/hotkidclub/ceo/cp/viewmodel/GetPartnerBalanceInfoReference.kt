/*
 * Wraps a plain no-argument callback as a one-argument function that takes a continuation, so it
 * can be used where a suspend function is expected. The receiver given at construction holds the
 * callback; each call passes it on, together with the continuation, to SmallPreRechargeViewModel's
 * conversion helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.vallator.hotkidclub.ceo.cp.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Suspend-function reference wrapping a plain callback for getPartnerBalanceInfo.
internal class GetPartnerBalanceInfoReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, Intrinsics.Kotlin::class.java, "suspendConversion0",
    "getPartnerBalanceInfo\$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function1<Continuation<in Unit>, Any?>, SuspendFunction {

  override fun invoke(continuation: Continuation<in Unit>): Any? {
    // The receiver must be a Function0<Unit>; any other receiver makes the unchecked cast throw
    // before the helper runs.
    return SmallPreRechargeViewModel.`getPartnerBalanceInfo$suspendConversion0`(receiver as Function0<Unit>, continuation)
  }
}
