/*
 * Calling the adapter runs the wrapped callback once, without suspending, and returns Unit.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Lets a plain callback be used where a suspend function is expected.
class UpdateApplyReviewListSuspendAdapter(private val receiver : ()->Unit){
    suspend operator fun invoke(){
        receiver.invoke()
    }
}
