/*
 * Supplies Gloading with the view for a page status: three status codes map to their own layouts,
 * which are inflated fresh on each request. Any other code, or a missing holder, is handed back to
 * GlobalAdapter's default view. The IntDef annotation lets lint flag parameters given a code
 * outside those three.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IntDef
import cn.droidlover.xdroidmvp.adapter.GlobalAdapter
import com.billy.android.loading.Gloading
import com.vallator.hotkidclub.ceo.R

class PageStatusAdapter : GlobalAdapter() {
    companion object {
        const val STATUS_COMMON_LOADING = 99
        const val STATUS_BUY_AND_SEND_UNSTART = 100
        const val STATUS_BUY_AND_SEND_FINISH = 101


        private val LAYOUT_STATE_COMMON_LOADING = R.layout.page_status_loading
        private val LAYOUT_STATE_UNSTART = R.layout.layout_buy_and_send_state_unstart
        private val LAYOUT_STATE_FINISHED = R.layout.layout_buy_and_send_state_finished

        /**
         * Keys must match the IntDef values; a code listed in the annotation but missing here
         * falls back to the parent's view.
         */
        private val STATUS_LAYOUT_MAPPING = mapOf(
                STATUS_COMMON_LOADING to LAYOUT_STATE_COMMON_LOADING,
                STATUS_BUY_AND_SEND_FINISH to LAYOUT_STATE_FINISHED,
                STATUS_BUY_AND_SEND_UNSTART to LAYOUT_STATE_UNSTART
        )

        @IntDef(
            STATUS_COMMON_LOADING,
                    STATUS_BUY_AND_SEND_FINISH,
                    STATUS_BUY_AND_SEND_UNSTART
        )
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER)
        annotation class PageStatusDefine
    }

    /**
     * For example, status 100 inflates the unstart layout, while status 5 finds no entry and
     * returns the parent's view.
     */
    override fun getView(viewHolder: Gloading.Holder?, convertView: View?, status: Int): View {
        val layout = STATUS_LAYOUT_MAPPING[status]
        val holder = viewHolder ?: return super.getView(viewHolder, convertView, status)
        return if (layout != null) {
            toView(layout, holder.context)
                .also { dispatcherData(it, holder.data) }
        } else {
            super.getView(viewHolder, convertView, status)
        }
    }

    /**
     * Inflates with no parent, so the view comes back detached for the caller to add.
     */
    private fun toView(layout: Int, context: Context): View {
        return LayoutInflater.from(context).inflate(layout, null, false)
    }

    private fun dispatcherData(view: View, data: Any?) {
    }
}
