/*
 * Binds one card per gift activity: a start and end time, a label, a list of gift rules and a row
 * of activity tabs. Type 1 items hold several activities and type 0 items hold one. convert first
 * shows the first activity, then initLayout builds one tab per activity. Selecting a tab swaps the
 * times, the rules in the shared ChangeGiftAdapter and the target of the gotoLook button. The
 * lateinit recycleView field is overwritten on every bind, so it only points at the inner list of
 * the most recently bound card.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.TimeTextView
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ActiveInfoListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean

/**
 * gotoLook gets loadmax as true only when the current activity's isFull() is 1, along with that
 * activity's id and jump address. The current activity is the first one after a bind and the
 * selected tab's activity after a tab change.
 */
class SeeGiftEveryActivityAdapter(showGotoLook: Boolean, val gotoLook: (loadmax: Boolean
, activityId: String?, activityJumpAddr: String?) -> Unit
) :
    BaseQuickAdapter<ActiveInfoListBean, MyBaseViewHolder>(R.layout.bottom_dialog_see_gift_item) {

    private val dp12 = dp(12).toInt()

    /**
     * This is read on every bind, so a change only affects cards bound after it.
     */
    var showGotoLook :Boolean = showGotoLook


    override fun convert(helper: MyBaseViewHolder, item: ActiveInfoListBean?) {
        val timeStart = helper.getView<TimeTextView>(R.id.timeStart)
        val timeEnd = helper.getView<TimeTextView>(R.id.timeEnd)
        // Each bind gives the card's inner list a fresh LinearLayoutManager and stores that list
        // in the shared field.
        recycleView = helper.getView(R.id.recyclerView)
        recycleView.layoutManager = LinearLayoutManager(helper.mContext)
        val tabLayout = helper.getView<TabLayout>(R.id.tab_layout)
        item?.apply {
            // The type 1 path needs repeatActiveInfoBeans to have at least one entry, because
            // index 0 is read directly and an empty list throws.
            if (type == 1) {
                val repeatActiveInfoBean =  repeatActiveInfoBeans[0]
                timeStart.timeStr = repeatActiveInfoBean?.startTime
                timeEnd.timeStr = repeatActiveInfoBean?.endTime

                val adapter = ChangeGiftAdapter(helper.mContext, repeatActiveInfoBean.ruleResponseList?: emptyList())

                recycleView.adapter = adapter

                helper.setVisible(R.id.gotoLook, showGotoLook)

                // This listener captures the first activity. Selecting a tab later registers a new
                // one for the selected activity.
                helper.addOnClickListener(R.id.gotoLook) {
                    gotoLook.invoke(repeatActiveInfoBean?.isFull == 1,repeatActiveInfoBean?.activityId,repeatActiveInfoBean.activityJumpAddr)

                }


                val textView = helper.getView<TextView>(R.id.active_name)
                // A repeatFlag of 1 takes priority over isFull. If isFull() is neither 0 nor 1,
                // the text is left unchanged, so a recycled card keeps its old label.
                if (repeatActiveInfoBean.repeatFlag == 1) {
                    textView.text = "叠加"
                } else {
                    when (repeatActiveInfoBean?.isFull) {
                        0 -> {
                            textView.text = "专区"
                        }
                        1 -> {
                            textView.text = "全场"
                        }
                    }
                }


                // The whole list is passed so that every activity gets a tab, in list order.
                initLayout(helper,timeStart, timeEnd, tabLayout, adapter, repeatActiveInfoBeans)


            } else if (type == 0) {
                val activeInfoBean = activeInfoBeans

                timeStart.timeStr = activeInfoBean?.startTime
                timeEnd.timeStr = activeInfoBean?.endTime


                val adapter = ChangeGiftAdapter(helper.mContext, activeInfoBean.ruleResponseList ?: emptyList())

                recycleView.adapter = adapter

                helper.setVisible(R.id.gotoLook, showGotoLook)

                helper.addOnClickListener(R.id.gotoLook) {
                    gotoLook.invoke(activeInfoBean?.isFull == 1,activeInfoBean?.activityId,activeInfoBean.activityJumpAddr)

                }

                val textView = helper.getView<TextView>(R.id.active_name)
                if (activeInfoBean.repeatFlag == 1) {
                    textView.text = "叠加"
                } else {
                    when (activeInfoBean?.isFull) {
                        0 -> {
                            textView.text = "专区"
                        }
                        1 -> {
                            textView.text = "全场"
                        }
                    }
                }

                initLayout(helper,timeStart, timeEnd, tabLayout, adapter, arrayListOf(activeInfoBeans))
            }

        }
    }


    /**
     * Rebuilds the tabs from scratch on every bind. Old tabs and old listeners are removed first,
     * so a recycled card does not pile up duplicate callbacks.
     */
    private fun initLayout(helper: MyBaseViewHolder, timeStart: TimeTextView, timeEnd: TimeTextView, tabLayout: TabLayout, changeAdapter: ChangeGiftAdapter, list: List<ActivityGiftListBean>): Unit {

        //加一个tab即活动名称tab
        tabLayout.removeAllTabs()
        // drop listeners left over from a previous bind of this recycled view
        tabLayout.clearOnTabSelectedListeners()
         // The first tab is added as selected before the listener exists, so that selection does
         // not fire onTabSelected. Its data comes from convert instead, and its text keeps the
         // layout's default colour until it is unselected.
         list.forEachIndexed { index, activityGiftListBean ->
             val tab = tabLayout.newTab()
             val nameView = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_text, null).findViewById<TextView>(R.id.text_view)
             nameView.text = activityGiftListBean.activityNmae?:""
             tab.setCustomView(nameView)
             tabLayout.addTab(tab,index == 0)
         }

        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    Log.e("TAG", "onTabSelected: 选中了第${position}个")

                    (customView as? TextView)?.apply {
                        setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }

                   // Tab positions match list indices because the tabs were added in list order.
                   // For example, selecting position 2 shows list[2].
                   val listBean = list.get(index = position)

                    timeStart.timeStr = listBean.startTime
                    timeEnd.timeStr = listBean.endTime

                    // This replaces the rules in the same ChangeGiftAdapter that convert attached,
                    // so the inner list updates in place.
                    changeAdapter.setNewData(listBean.ruleResponseList)

                    // Registering again for the same view replaces the earlier listener, so the
                    // button reports the selected tab's activity.
                    helper.addOnClickListener(R.id.gotoLook) {
                        gotoLook.invoke(listBean?.isFull == 1,listBean?.activityId,listBean.activityJumpAddr)

                    }


                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // The unselected text colour, paired with white for the selected tab.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    (customView as? TextView)?.apply {
                        setTextColor(ContextCompat.getColor(mContext, R.color.color_FC556C))
                    }
                }
            }
        })

    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every item except index 0 gets a top gap of twice dp12. Each attach adds one more
        // decoration.
        recyclerView.addItemDecoration(BaseRecyclerViewDec { index, outRect ->
            if (index != 0)
                outRect.top = dp12 * 2
        })
    }

    /**
     * This holds the inner list of whichever card was bound last.
     */
    private lateinit var recycleView: RecyclerView


}
