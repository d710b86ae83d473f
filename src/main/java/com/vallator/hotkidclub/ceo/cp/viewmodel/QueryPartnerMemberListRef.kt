/*
 * Adapts a Function0 receiver into a one-argument function of a Continuation, so it can be invoked
 * where a suspend function is expected; invoke passes both to a static accessor on
 * VisitCustomerRootViewModel.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Suspend-conversion reference that wraps a plain Function0 receiver as a suspend function.
 */
private class QueryPartnerMemberListRef(obj: Any?) : FunctionReferenceImpl(1, obj, Intrinsics.Kotlin::class.java, "suspendConversion0", "queryPartnerMemberList\$suspendConversion0-1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), SuspendFunction, Function1<Continuation<Unit>, Any?> {
    override fun invoke(p1: Continuation<Unit>): Any? {
        // The receiver cast is unchecked, so any receiver that is not a Function0 throws
        // ClassCastException here.
        return VisitCustomerRootViewModel.`_access$queryPartnerMemberList$suspendConversion0_1`(this@QueryPartnerMemberListRef.receiver as Function0<*>, p1)
    }
}
