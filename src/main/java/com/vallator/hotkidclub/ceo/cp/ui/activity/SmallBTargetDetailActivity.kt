/*
 * Shows a year's breakdown of monthly targets for one of two view types passed in the launching
 * intent. start stores the type in the intent, and onViewInit reads it to pick the page title and
 * column headings and to attach the list adapter. onEvent subscribes to the view model's
 * month-target data before requesting the current year, so the first response reaches the
 * observer. Each response goes by status to updateUI, updateEmpty or a toast. Tapping the year
 * label opens a year-only picker; confirming a year writes it back to the label and requests data
 * for that year.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.TargetMonthAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthType
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbTargetDetailBinding
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Deprecated("过时", ReplaceWith("使用SmallBMonthTargetDetailActivity"))
class SmallBTargetDetailActivity :
    BaseVMRepositoryMActivity<SmallBSaleViewModel, ActivitySmallbTargetDetailBinding>(R.layout.activity_smallb_target_detail),
    View.OnClickListener {

    //月目标详情
    val viewType : Int by lazy { intent.getIntExtra("type", -1) }

    override fun getViewModel(app: Application): SmallBSaleViewModel = SmallBSaleViewModel(app)

    /**
     * Created lazily so the instance bound in onViewInit is the same one later filled by updateUI
     * and emptied by updateEmpty.
     */
    val mAdapter: TargetMonthAdapter by lazy {
        TargetMonthAdapter()
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.toolbar)
            .init()
        // The right header label doubles as the year selector: its text is the shown year, the
        // down icon marks it as tappable, and its clicks go to onClick.
        mBinding.headView.tvRight.run {
            text = Calendar.getInstance().get(Calendar.YEAR).toString()
            visibility = View.VISIBLE
            setTextColor(Color.WHITE)
            compoundDrawablePadding = DisplayUtil.dip2px(context, 8f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                getDrawable(R.drawable.icon_check_grey_down),
                null
            )
            setOnClickListener(this@SmallBTargetDetailActivity)
        }
        mBinding.headView.ivBack.setOnClickListener {
            finish()
        }
        // Each branch sets the three column headings as a side effect and yields the page title;
        // any other type leaves the title empty and the headings as laid out.
        mBinding.headView.tvTitle.text = when(viewType){
            TargetMonthType.PERFORMANCE_TYPE.value ->{
                mBinding.tvTitleOffer.text = "盘价业绩"
                mBinding.tvTitlePercent.text = "业绩完成率"
                mBinding.tvTitleTarget.text = "业绩目标"
                "月业绩目标明细"
            }
            TargetMonthType.ESTIMATE_TYPE.value ->{
                mBinding.tvTitleOffer.text = "盘价业绩"
                mBinding.tvTitlePercent.text = "预估完成率"
                mBinding.tvTitleTarget.text = "预估销售"
                "预估目标明细"
            }
            else ->""
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
    }

    /**
     * Assigned in selectTime just before show, so the finish and cancel listeners only read it
     * after the builder has returned it.
     */
    lateinit var mTimePickerView: TimePickerView

    override fun onEvent() {
        super.onEvent()
        // Registered before the first getData call below and tied to this activity's lifecycle.
        mRealVM.targetMonthViewModel
            .observe(this , {
                when (it.status) {
                    Status.Content -> {
                        updateUI(it)
                    }
                    Status.Empty -> {
                        updateEmpty()
                    }
                    else -> {
                        it.error?.message?.run {
                            showToast(this)
                        }
                    }
                }
            })
        //默认今年
        val cal = Calendar.getInstance()
        getData(cal.get(Calendar.YEAR).toString())
    }

    private fun updateUI(it:Lcee<TargetMonthBean>){
        // A zero total shows "--" instead of 0.00; a null data object makes the comparison null ==
        // 0.0, which is false, so the else branch formats 0.0.
        mBinding.tvTotalMoney.text = if(it.data?.totalRealAmount == 0.0){
            "--"
        }else{
            DoubleMathUtils.formatDouble2(it.data?.totalRealAmount?:0.0)
        }
        mBinding.tvTarget.text = if(it.data?.totalTargetAmount == 0.0){
            "未定义目标"
        }else{
            DoubleMathUtils.formatDouble2(it.data?.totalTargetAmount?:0.0)
        }
        // Whether a percentage appears depends on totalPercentNumber being non-zero, while the
        // figure shown comes from convertPercent.
        mBinding.tvPercent.text = if(it.data?.totalPercentNumber == 0.0){
            "--"
        }else{
            DoubleMathUtils.formatDouble2(it.data?.convertPercent?:0.0)
        }
        mAdapter.setNewData(it.data?.monthList)
    }

    /**
     * Uses the same placeholders as the zero cases in updateUI, and swaps in an empty list so
     * months from an earlier year disappear.
     */
    private fun updateEmpty(){
        mBinding.tvTotalMoney.text = "--"
        mBinding.tvTarget.text = "未定义目标"
        mBinding.tvPercent.text = "--"
        //清空数据
        mAdapter.setNewData(ArrayList())
    }

    private fun getData(year:String){
        // Sends the type as a string together with the four-digit year; the result comes back
        // through the observer registered in onEvent.
        mRealVM.getTargetMonthDetail(viewType.toString() , year )
    }

    private fun getTime(date: Date): String {
        // Keeps only the year, e.g. any date in 2023 gives "2023", the form both the label and
        // getData expect.
        val format = SimpleDateFormat("yyyy")
        return format.format(date)
    }

    /**
     * 时间选择器
     */
    private fun selectTime(textView: TextView) {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()

        startDate.set(1970, 0, 1)
        val endDate = Calendar.getInstance()

        // The range ends at today's date, so the wheel offers no year after the current one; the
        // picker opens on the current moment.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE))

        //时间选择器
        mTimePickerView = TimePickerBuilder(mActivity) { date, v ->
            //选中事件回调
            textView.text = getTime(date)
            //选择后刷新数据
            getData(getTime(date))
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                //自定义布局
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                tvFinish.setOnClickListener {
                    // returnData runs before dismiss so the selection callback fires with the
                    // wheel's year; cancel only dismisses, leaving the label and data as they
                    // were.
                    mTimePickerView.returnData()
                    mTimePickerView.dismiss()
                }
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setOnClickListener {
                    mTimePickerView.dismiss()
                }
            }
            .setType(booleanArrayOf(true, false, false, false, false, false))// 年月日时分秒 的显示与否
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)//透明渐变
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()

        mTimePickerView.show()
    }

    override fun onClick(v: View) {
        // Only the year label is handled here; a click from any other view does nothing.
        when(v.id){
            mBinding.headView.tvRight.id ->{
                selectTime(mBinding.headView.tvRight)
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context, typeView: TargetMonthType) {
            val intent = Intent(context, SmallBTargetDetailActivity::class.java)
            // The type is stored by its value under "type", the key viewType reads back.
            intent.putExtra("type", typeView.value)
            context.startActivity(intent)
        }
    }

}
