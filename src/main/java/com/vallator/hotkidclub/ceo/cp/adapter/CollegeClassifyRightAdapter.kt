/*
 * Shows the right-hand list of content entries for the chosen category, each with a title and,
 * when it has an attachment, a download button. Taps on a row go to clickToDetail, and taps on the
 * button go to onClickDownLoadListener with the attachment's name and URL. A tip footer is created
 * once in init and is then shown, hidden or re-labelled through isHideFooterView.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean

class CollegeClassifyRightAdapter(context: Context) : BaseQuickAdapter<ChildContentBean, MyBaseViewHolder>(R.layout.item_college_classify_right) {

    var clickToDetail: ((ChildContentBean) -> Unit)? = null
    var onClickDownLoadListener: ((name: String?,url:String?) -> Unit)? = null

    private val mFooterView: ClassifyFooterTipViewImpl


    init {
        // Row taps reach clickToDetail through this adapter listener as well as through the
        // itemView listener set in convert.
        setOnItemClickListener { _, _, position ->
            getItem(position)?.let {
                clickToDetail?.invoke(it)
            }
        }
        mFooterView = ClassifyFooterTipViewImpl(context)
        // The footer is added once here, so footerLayout exists for isHideFooterView to toggle.
        addFooterView(mFooterView)
    }

    fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: ChildContentBean) {

        helper.getView<TextView>(R.id.tv_title).text = item.contentName

        helper.itemView.setOnClickListener { clickToDetail?.invoke(item) }
        // The button is shown only for a non-empty attachment URL; a null or empty URL hides it.
        helper.getView<TextView>(R.id.tv_download).visibility = if (TextUtils.isEmpty(item.attachmentUrl)) View.GONE else View.VISIBLE
        helper.getView<TextView>(R.id.tv_download).setOnClickListener { onClickDownLoadListener?.invoke(item.attachmentName,item.attachmentUrl) }


    }

    /**
     * The text supplier is called only when the footer is shown, so nothing is computed for a
     * hidden footer.
     */
    fun isHideFooterView(isHide: Boolean,block:()-> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block.invoke())
    }


}
