/*
 * Shows one year's monthly performance rows (on-price performance, completion rate, target) and
 * lets the user switch the year from the title bar. onViewInit builds the header and binds the
 * adapter. onEvent observes productMonthViewModel and loads the current calendar year. Picking a
 * year writes it to the title label and calls queryMonthPerformance again. Content results replace
 * the rows, Empty clears them, and any other status only toasts the error message, leaving the
 * list as it was.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.TargetMonthDetailAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.ProductMonthBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbMonthTargetDetailBinding
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

/**
 * <pre>
 * 小B端月业绩目标明细
 * </pre>
 */

class SmallBMonthTargetDetailActivity : BaseVMRepositoryMActivity<SmallBSaleViewModel, ActivitySmallbMonthTargetDetailBinding>(R.layout.activity_smallb_month_target_detail), View.OnClickListener {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallBMonthTargetDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 时间选择器
     */
    lateinit var mTimePickerView: TimePickerView

    /**
     * Created on first use and attached to the RecyclerView in initView.
     */
    val mAdapter: TargetMonthDetailAdapter by lazy {
        TargetMonthDetailAdapter()
    }

    override fun getViewModel(app: Application): SmallBSaleViewModel = SmallBSaleViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.head_view).init()

        initView()
        mBinding.headView.ivBack.setOnClickListener {
            finish()
        }

    }


    private fun initView() {
        val currentYear = DateTime()

        mBinding.headView.tvRight.apply {
            // The label starts as the four-digit current year, which is the same year onEvent
            // loads.
            text = currentYear.toString("yyyy")
            visibility = View.VISIBLE
            setTextColor(Color.WHITE)
            // Taps are routed to this activity's onClick, which opens the year picker.
            setOnClickListener(this@SmallBMonthTargetDetailActivity)
            compoundDrawablePadding = DisplayUtil.dip2px(context, 8.toFloat())
            setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getDrawable(R.drawable.icon_check_grey_down),null)
        }


        val title = "盘价业绩"
        val title1 = "业绩完成率"
        val title2 = "业绩目标"
        mBinding.headView.tvTitle.text = "月业绩目标明细"
        mBinding.tvTitleOffer.text = title
        mBinding.tvTitlePercent.text = title1
        mBinding.tvTitleTarget.text = title2


        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
            // The adapter attaches itself to this RecyclerView instead of being assigned to it
            // directly.
            mAdapter.bindToRecyclerView(this)
        }


    }

    override fun onEvent() {
        super.onEvent()

        mRealVM.productMonthViewModel.observe(this) {
            when (it.status) {
                Status.Content -> {
                    updateUI(it)
                }
                Status.Empty -> {
                    updateEmpty()
                }
                else -> {
                    // A toast appears only when both the error and its message are non-null;
                    // otherwise nothing visible happens.
                    it.error?.let {
                        it.message?.let { it1 -> it1.showToast() }
                    }
                }
            }

        }
        // The current year is passed as a string, e.g. "2024" becomes the query argument.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        getData(year.toString())
    }


    private fun getData(year: String) {
        mRealVM.queryMonthPerformance(year)
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // The "yyyy" pattern keeps only the year from the picked date, so the label and the query
        // always receive a four-digit year.
        val format = SimpleDateFormat("yyyy")
        return format.format(date)
    }


    private fun updateUI(it: Lcee<List<ProductMonthBean>>) {
        // Null data is treated like an empty list, so the adapter never receives null.
        mAdapter.setNewData(it.data ?: emptyList())
    }

    private fun updateEmpty() {
        mAdapter.setNewData(mutableListOf())
    }

    override fun onClick(v: View) {
        // Only tvRight registers this activity as its listener; the id check keeps other views
        // from opening the picker.
        if (v.id == mBinding.headView.tvRight.id) {
            selectTime(mBinding.headView.tvRight)
        }
    }


    /**
     * 弹出时间选择框
     */
    private fun selectTime(textView: TextView) {

        val nowDate = Calendar.getInstance()
        val dateStart = Calendar.getInstance()
        // Calendar months are zero-based, so this sets the earliest selectable date to January 1
        // of that year.
        dateStart[2022, 0] = 1
        val dateEnd = Calendar.getInstance()
        // The range ends today, so future years cannot be picked.
        dateEnd[nowDate[Calendar.YEAR], nowDate[Calendar.MONTH]] = nowDate[Calendar.DAY_OF_MONTH]

        // Selecting a date updates the label and reloads the rows for that year.
        mTimePickerView =
            TimePickerBuilder(mActivity) { date, _ ->
                textView.text = getTime(date)
                getData(getTime(date))
            }
                .setLayoutRes(
                    R.layout.dialog_pickerview_time2
                ) { v ->
                    v.findViewById<View>(R.id.tv_finish)
                        .setOnClickListener {
                            // Finish passes the wheel's current date to the selection callback
                            // before closing. Cancel only closes, so the label and list stay
                            // unchanged.
                            mTimePickerView.returnData()
                            mTimePickerView.dismiss()
                        }
                    val cancelTV = v.findViewById<TextView>(R.id.tv_cancel)
                    cancelTV.setOnClickListener {
                        mTimePickerView.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
                .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(nowDate)
                .setRangDate(
                    dateStart,
                    dateEnd
                )
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3F)
                .isAlphaGradient(true).isCenterLabel(false).setDividerColor(0x0D000000).build()

        mTimePickerView.show()
    }

}
