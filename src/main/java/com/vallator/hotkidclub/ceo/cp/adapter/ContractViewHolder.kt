/*
 * Holds the cover image and the delete icon of one contract image row, looked up once when the
 * holder is created so that binding can reuse them.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ContractViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
    val cover: ImageView = itemView.findViewById(R.id.cover)
    val delete: ImageView = itemView.findViewById(R.id.delete_cover)
}
