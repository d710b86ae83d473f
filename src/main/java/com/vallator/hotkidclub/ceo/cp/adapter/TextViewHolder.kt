/*
 * A view holder that adds nothing to MyBaseViewHolder and is built from a single item view.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class TextViewHolder(itemView: View) : MyBaseViewHolder(itemView)
