/*
 * Picks one of two values from a nullable Boolean, treating null as false.
 */
package com.vallator.hotkidclub.ceo.widget.separatededittext

fun <T> Boolean?.matchValue(valueTrue:T,valueFalse:T):T{
    return if (this==true){
        valueTrue
    }else{
        valueFalse
    }
}
