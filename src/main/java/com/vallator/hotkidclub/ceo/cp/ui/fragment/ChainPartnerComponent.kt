/*
 * A FrameLayout that lists partner rows in a RecyclerView, with a delete icon on each row and an
 * add button. The host fills it with setNewData and empties it with clearData. callback fires on
 * the add button. The function given to setDelCallback receives a row's member key just before
 * that row leaves the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerPartners
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.databinding.ComponentChainPartnerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.log

class ChainPartnerComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: (() -> Unit)? = null
    private val mAdapter by lazy {
        PartnerAdapter()
    }
    private val mBinding by lazy {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        DataBindingUtil.inflate<ComponentChainPartnerBinding>(LayoutInflater.from(context), R.layout.component_chain_partner, this, true)
    }

    init {
        mBinding.apply {
            recyclePartner.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                mAdapter.setNewData(ArrayList())
            }
            tvAddChainPartner.setOnClickListener {
                if (doubleClick(it).not()) {
                    callback?.invoke()
                }
            }
        }
    }

    fun setNewData(data: MutableList<CustomerPartners>) {
        mAdapter.setNewData(data)
    }

    fun setDelCallback(callback: ((String) -> Unit)) {
        mAdapter.delCallback = callback
    }

    fun clearData() {
        mAdapter.setNewData(ArrayList())
    }

    private class PartnerAdapter : BaseQuickAdapter<CustomerPartners, BaseViewHolder>(R.layout.item_repository_txt) {

        var delCallback: ((String) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: CustomerPartners) {
            val identityString = TypeMap.getIdentityString(item.ex?:"")
            val s = item.memberName ?: ""
            val mobileNumber = item.mobileNumber
            // Rows read as identity-name-mobile. A missing ex, name or mobile becomes an empty
            // string, so a row with none of them set shows the identity text for an empty key
            // followed by two dashes.
            helper.setText(R.id.tv_txt, "$identityString-$s-${mobileNumber ?: ""}")
            val imageView = helper.getView<ImageView>(R.id.tv_del)
            imageView.setOnClickListener {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // reflects earlier removals. Tapping the second of three rows gives 1, and the
                // list drops to two.
                val pos = helper.layoutPosition
                delCallback?.invoke(item.memberKey ?: "")
                removeItem(pos)
            }
        }

        private fun removeItem(position: Int) {
            // Positions outside the list, such as a negative layoutPosition, are logged and
            // ignored instead of throwing.
            if (position < 0 || position >= data.size) {
                log("Invalid position: $position")
                return
            }
            data.removeAt(position)
            notifyDataSetChanged()
        }

    }
}
