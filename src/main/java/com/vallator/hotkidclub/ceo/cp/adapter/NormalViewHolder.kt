/*
 * Wraps a plain item view in a MyBaseViewHolder subclass for adapter use.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class NormalViewHolder(itemView: View):MyBaseViewHolder(itemView)
