/*
 * Exposes a static open method taking a Context, callable from Java without an instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.holly

import android.content.Context

class HollyIMActivity {
    companion object{
        @JvmStatic
        fun open(context: Context){
        }
    }

}
