/*
 * Gap between the cart rows of the want-coin detail dialog: 12dp above every row except the first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TrialShopCarWJBItemDecoration : RecyclerView.ItemDecoration() {
    private val space = (12 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
