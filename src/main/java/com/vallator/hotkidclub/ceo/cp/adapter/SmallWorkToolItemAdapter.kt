/*
 * Binds workbench tool entries into a small or a big layout, using each entry's combinationMode as
 * the view type. Mode 4 inflates the small layout and any other mode the big one, each in its own
 * holder class that convert branches on. Small entries show an icon and a name. Big entries show
 * an icon whose aspect ratio is recomputed from the picture size and an equal share of the screen
 * width.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.WorkbenchModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallWorkToolItemAdapter(list: MutableList<WorkbenchModel>) :
    BaseQuickAdapter<WorkbenchModel, BaseViewHolder>(
        list
    ) {

    override fun getDefItemViewType(position: Int): Int {
       return mData[position].combinationMode
    }

    /**
     * 重写父类的方法，判断是否使用多布局
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return if (viewType == 4) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_work_bench_tools_small_view,parent,false)
            WorkToolItemSmallViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_work_bench_tools_big_view,parent,false)
            WorkToolItemBigViewHolder(view)
        }
    }

    override fun convert(holder: BaseViewHolder, bean: WorkbenchModel?) {
        if(holder is WorkToolItemSmallViewHolder){
            // An entry with no content returns before anything is bound.
            val item = bean?.content?: return
            val imageView = holder.getView<ImageView>(R.id.iv_item_icon)
            imageView.loadNetUrl(item.pictureURL)

            holder.setText(R.id.tv_name,item.moduleName)
        }else if (bean != null){
            val cardLayout = holder.getView<ConstraintLayout>(R.id.card_view)
            val imageView = holder.getView<ImageView>(R.id.iv_item_icon)

            val item = bean.content?: return

            imageView.loadNetUrl(item.pictureURL)

            val width = item.pictureWidth

            // For example, a picture 600 high and 300 wide gives 2; a non-positive ratio falls
            // back to 1, a square.
            var scale = item.pictureHeight.toFloat() / width.toFloat()
            scale = if (scale <= 0 || !scale.isFinite()) 1f else scale
            // 根据屏幕宽度满屏
            val realWidth = ((MMKVUtils.getAndroidScreenWidth() - DisplayUtil.dip2px(mContext, 8f)) / bean.combinationMode).toFloat()

            // realWidth splits the screen width less 8dp into combinationMode columns: 1080px less
            // 24px over mode 2 gives 528, so a scale of 2 gives a height of 1056.
            val realHeight =  realWidth * scale
            //动态修改对应的比例
            val constraintSet = ConstraintSet()
            // Cloning keeps the card's other constraints so that only the icon ratio changes; the
            // h prefix makes the height follow the width.
            constraintSet.clone(cardLayout)
            //iv_item_icon动态设置宽高比为realHeight/realWidth
            constraintSet.setDimensionRatio(R.id.iv_item_icon, "h,${realWidth}:${realHeight}")
            constraintSet.applyTo(cardLayout)

        }
    }


    /**
     * These empty subclasses only let convert tell the two layouts apart.
     */
    class WorkToolItemBigViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class WorkToolItemSmallViewHolder(itemView: View) : MyBaseViewHolder(itemView)
}
