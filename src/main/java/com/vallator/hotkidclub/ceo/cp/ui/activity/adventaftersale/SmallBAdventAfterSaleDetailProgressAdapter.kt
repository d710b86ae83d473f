/*
 * Builds the progress timeline of an after-sale request from its log entries. setData cleans and
 * rewrites the raw log in handleData, then reverses it so the last log entry is shown first.
 * convert then draws each row, choosing an icon by eventId and hiding the connector lines at both
 * ends.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBAdventAfterSaleDetailProgressAdapter :
    MyBaseQuickAdapter<AfterSaleLogBean, MyBaseViewHolder>(
        R.layout.item_smallb_after_sale_detail_progress
    ) {

    override fun convert(holder: MyBaseViewHolder?, item: AfterSaleLogBean, position: Int) {
        holder?.run {
            // The flag is false only for the first row's upper line and the last row's lower line,
            // so no connector dangles at either end.
            setGone(R.id.line_up, position!=0)
            setGone(R.id.line_down, position!=itemCount-1)
            setGone(R.id.tv_remark, false)
            setGone(R.id.tv_status_desc, false)
            setGone(R.id.tv_update, false)
            setText(R.id.tv_refund_status_date, "")
            when(item.eventId){
                // Ids 4, 12, 19 and 18 get the close icon, while -1, 15 and 16 get the select
                // icon. The id -1 is given by handleData to the extra row it adds after a 17.
                4,12 ,19,18->{
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                -1,15,16->{
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_select)
                }
                else -> setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
            }
            setText(R.id.tv_refund_status_date, item.createTime)
            setText(R.id.tv_refund_status, item.showText)
            // The text is the creator, then a full-width colon and the remark when the remark is
            // non-empty. The visibility flag is true when either part is non-empty, before events
            // 1 and 12 force it off.
            setText(R.id.tv_remark, (item.creator?.takeIf { it.isNotEmpty() }?:"") + (item?.remark?.takeIf { it.isNotEmpty() }?.let { "：${item.remark}" }?:""))
            setGone(R.id.tv_remark,!(item.remark.isNullOrEmpty() && item.creator.isNullOrEmpty()))
            //这两种事件不显示备注
            if(item.eventId==1 || item.eventId==12){
                setGone(R.id.tv_remark, false)
            }
        }
    }

    fun setData(data:ArrayList<AfterSaleLogBean>?){
        setNewData(handleData(data).reversed())
    }


    private fun handleData(data: ArrayList<AfterSaleLogBean>?): MutableList<AfterSaleLogBean> {
        val copyData = mutableListOf<AfterSaleLogBean>()
        if(data.isNullOrEmpty()){
            return copyData
        }
       // Entries with ids 20, 3 and 11 are always dropped, and the id of the last remaining entry
       // decides whether ids 15 and 16 stay.
       val removeData =  data.filter {
            it.eventId != 20 && it.eventId != 3 &&it.eventId!=11
        }

        val lastData = removeData.last()

        when(lastData.eventId){
            4,5,12->{
                copyData.addAll(removeData.filter { it.eventId != 15 && it.eventId != 16 })
            }
            17,18->{
                copyData.addAll(removeData.filter { it.eventId != 15 && it.eventId != 16 })
            }
            15,19->{
                copyData.addAll(removeData.filter {  it.eventId != 16 })
            }
            else-> copyData.addAll(removeData)
        }

        // Example: ids 1, 3, 15, 16, 17 lose 3, and the last id 17 drops 15 and 16, leaving 1, 17.
        // The 17 is then replaced by an approved row plus a -1 waiting row, giving 1, 17, -1,
        // which setData shows as -1, 17, 1.
        val list = copyData
        val lastItem = list.last()
        when(lastItem.eventId){
            4->{
                list.removeLast()
                //1表示撤销申请
                val tips  = if(lastItem.revokeStatus==1) "您撤销了售后申请" else "客服驳回申请"
                val remark = if(lastItem.revokeStatus==1) "" else (lastItem.remark ?: "")
                val creator = if(lastItem.revokeStatus==1) "" else lastItem.creator
                list.add(lastItem.copy(creator = creator, remark = remark, showText = tips))
                return list
            }
            17->{
                list.removeLast()
                list.add(lastItem.copy(creator = "", remark = "", showText = "上级审核通过"))
                list.add(lastItem.copy(eventId = -1, creator = "", remark = "", showText = "等待客服审核中"))
                return list
            }
            15->{
                list.removeLast()
                list.add(lastItem.copy(creator = "审核人：${lastItem.creator}", remark = "", showText = "等待上级审核"))
                return list
            }
            16->{
                list.removeLast()
                list.add(lastItem.copy(creator = "审核人：${lastItem.creator}", remark = "", showText = "等待上级审核"))
                return list
            }



        }
        return list
    }


}
