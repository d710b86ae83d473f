/*
 * Collects the result of a phone follow-up with a customer as a form. The user picks one of three
 * result codes from a bottom dialog and writes a communication record; only the
 * intention-to-cooperate result adds a visit date and a structured address. Choosing a result sets
 * mTrackStr, toggles the intention section and swaps the record hint, while the date picker and
 * address dialog write into private fields. Callers run checkParams and compare it with
 * PARAM_STATUS before reading getTrackPhoneData; address lookups need setCommonViewModel called
 * first, or no query is sent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ComponentTrackPhoneBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.DateTime

class TrackPhoneComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this view on first access; the init block touches it, so the layout is built
     * during construction.
     */
    private val mBinding: ComponentTrackPhoneBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.component_track_phone,this,true)
    }
    private val INTENTION_TO_COOPERATE = "0"//有合作意向，待进一步拜访沟通
    private val NO_COOPERATION_INTENTION = "1"//客户无合作意向
    private val NOT_THIS_PRODUCT_OR_REGION = "2"//非本产品组/区域客户，请分配其他人跟进
    private var mTrackStr = ""//选择的code
    private var mVisitDateStr = ""
    private var mProvinceStr = ""
    private var mCityStr = ""
    private var mDistrictStr = ""
    private var mSheetStr = ""
    fun getTrackStr(): String = mTrackStr
    /**
     * Date and address fields stay set after the result changes, so these getters gate on the
     * code: pick "0", choose a date, then switch to "1", and this returns "" while mVisitDateStr
     * still holds the date.
     */
    fun getVisitDateStr(): String = if(mTrackStr == INTENTION_TO_COOPERATE) mVisitDateStr else ""
    fun getProvinceStr(): String = if(mTrackStr == INTENTION_TO_COOPERATE) mProvinceStr else ""
    fun getCityStr(): String = if(mTrackStr == INTENTION_TO_COOPERATE) mCityStr else ""
    fun getDistrictStr(): String = if(mTrackStr == INTENTION_TO_COOPERATE) mDistrictStr else ""
    fun getSheetStr(): String = if(mTrackStr == INTENTION_TO_COOPERATE) mSheetStr else ""
    fun getCustomerDetailAddressStr(): String = if (mTrackStr == INTENTION_TO_COOPERATE) mBinding.editCustomerDetail.text?.trim().toString() else ""
    /**
     * The record text is not trimmed here, so spaces count toward the 10-character minimum in
     * checkParams.
     */
    fun getRecordStr(): String = mBinding.editPhoneRecord.getText()
    val PARAM_STATUS = "OK"//参数正常
    /**
     * Returns the first failing message in order (no result, empty record, short record), else
     * PARAM_STATUS; a 9-character record yields the at-least-10 message. The date and address are
     * not checked, even for code "0".
     */
    fun checkParams():String{
        if(getTrackStr().isEmpty()){
            return "请选择跟进结果"
        }
        if(getRecordStr().isEmpty()){
            return "请填写沟通记录"
        }
        if(getRecordStr().length < 10){
            return "沟通记录，至少10个字符"
        }
        return PARAM_STATUS
    }
    private var mCommonViewModel: SmallCommonViewModel? = null
    fun setCommonViewModel(smallCommonViewModel: SmallCommonViewModel){
        mCommonViewModel = smallCommonViewModel
    }

    //结果列表
    private val mTrackPhoneList by lazy {
        arrayListOf(
            SelectCommonBean("客户无合作意向",NO_COOPERATION_INTENTION),
            SelectCommonBean("有合作意向，待进一步拜访沟通",INTENTION_TO_COOPERATE),
            SelectCommonBean("非本产品组/区域客户，请分配其他人跟进",NOT_THIS_PRODUCT_OR_REGION),
        )
    }
    /**
     * it[0] is an index into mTrackPhoneList, whose order differs from the codes: index 0 is code
     * "1", index 1 is code "0". The intention section is hidden first and shown again only for
     * "0".
     */
    private val mDialog: SmallSelectCommonBottomDialog.Builder by lazy {
        SmallSelectCommonBottomDialog.Builder(context) {
                val item = mTrackPhoneList[it[0]]
                mBinding.tvPhoneResult.text = item.data
                mTrackStr = item.code
                mBinding.llIntentVisit.gone()
                when(mTrackStr){
                    NO_COOPERATION_INTENTION -> mBinding.editPhoneRecord.setHint("请填写客户无合作意向原因，至少10个字符")
                    INTENTION_TO_COOPERATE -> {
                        mBinding.llIntentVisit.visible()
                        mBinding.editPhoneRecord.setHint("请填写本次沟通记录，至少10个字符")
                    }
                    NOT_THIS_PRODUCT_OR_REGION -> mBinding.editPhoneRecord.setHint("如客户非本产品组/区域客户，请填写客户意向合作品项或产品组及实际经销区域，至少10个字符")
                }
            }
            .setData(mTrackPhoneList)
            .setTitle("请选择跟进结果")
    }
    //选择地址
    private val mAddressDialog: StructureAddressDialog.Builder by lazy {
        // Lazy, so infoCallback and selectCallback, declared below, are already set when the
        // builder is first created on a click.
        StructureAddressDialog.Builder(context, "4",infoCallback,selectCallback)
    }
    /**
     * The dialog calls this to load the next address level; only parentCode, level and the int are
     * passed on, and parentName is unused. The view model's answer is pushed back into the same
     * dialog through updateView.
     */
    private val infoCallback: (String, String, String, Int) -> Unit = { level: String, parentCode: String, parentName: String, i: Int ->
        val ebsOu = ""
        val mallType = "1"
        val siteSource = ""
        val id = parentCode
        val parentLevel = i
        mCommonViewModel?.queryAddressInfo(
            code = ebsOu,
            parentCode = id,
            level = level,
            memberKey = "",
            source = mallType,
            organization = siteSource,
            position = parentLevel,
        ) { address, integer ->
            mAddressDialog.updateView(address,integer)
        }
    }
    /**
     * The street name is stored as mSheetStr; buffer and streetId are dropped.
     */
    private val selectCallback: (String, String, String, String, String, String) -> Unit = { buffer, provinceName, cityName, districtName, streetName, streetId ->
        updateAddress(provinceName, cityName, districtName, streetName)
    }
    init {
        mBinding.tvPhoneResult.setOnClickListener {
            // Tap guard: when doubleClick reports a repeat tap, the dialog is not opened again.
            if (it.doubleClick()) return@setOnClickListener
            mDialog.show()
        }
        mBinding.tvVisitDate.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            selectTime()

        }
        mBinding.tvCustomerAddress.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mAddressDialog.show()
        }
    }
    /**
     * Nulls become "". The label is cleared unless all four parts are non-empty, but the fields
     * keep whatever parts arrived, so the getters can return a partial address.
     */
    private fun updateAddress(provinceStr: String?, cityStr: String?, districtStr: String?, sheetStr: String?) {
        mProvinceStr = provinceStr ?: ""
        mCityStr = cityStr ?: ""
        mDistrictStr = districtStr ?: ""
        mSheetStr = sheetStr ?: ""
        mBinding.tvCustomerAddress.text = if (mProvinceStr.isEmpty() || mCityStr.isEmpty() || mDistrictStr.isEmpty() || mSheetStr.isEmpty()) "" else mProvinceStr + mCityStr + mDistrictStr + mSheetStr
    }
    //time picker
    private var mTimePickerView: TimePickerView? = null
    /**
     * Builds a new picker on every tap, limited to the range from today up to the same day two
     * years ahead, with today preselected.
     */
    private fun selectTime() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Copies today's year, month and day into startDate; its time of day is left as is.
        startDate[selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH)] = selectedDate.get(Calendar.DAY_OF_MONTH)
        val endDate = Calendar.getInstance()
        val dateTime = DateTime().plusYears(2)
        // Joda months are 1-based, Calendar months 0-based
        endDate[dateTime.year, dateTime.monthOfYear - 1] = dateTime.dayOfMonth
        // Flags for year, month, day, hour, minute and second, so only the date wheels are shown.
        val type = booleanArrayOf(true, true, true, false, false, false)
        mTimePickerView = TimePickerBuilder(context) { date, v ->
            mBinding.tvVisitDate.text = getTime(date)
            // The stored date is read back from the label, so it always has the getTime format.
            mVisitDateStr = (mBinding.tvVisitDate.text.trim().toString())
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_time2
            ) { v ->
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = "选择日期"
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                // returnData fires the select callback above, which writes the label and
                // mVisitDateStr, and the dialog then closes.
                tvFinish.setOnClickListener { v1: View? ->
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }
                val tvCancel = v.findViewById<View>(R.id.tv_cancel)
                tvCancel.setOnClickListener { v1: View? -> mTimePickerView?.dismiss() }
            }
            .setType(type)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(
                ContextCompat.getColor(
                    context,
                    R.color.color_323234
                )
            )
            .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .isDialog(true)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }
    private fun getTime(date: Date): String {
        // Gives a zero-padded year-month-day string, e.g. month 3 day 2 prints as "03-02" in the
        // month and day parts.
        val format = SimpleDateFormat("yyyy-MM-dd",)
        return format.format(date)
    }
    /**
     * Closes any open picker and drops it, so the dialog does not outlive this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTimePickerView?.dismiss()
        mTimePickerView = null
    }
    //获得数据
    fun getTrackPhoneData():TrackPhoneBean{
        // Built from the gated getters, so for codes other than "0" the date and address fields
        // come out empty; the bean is logged before it is returned.
        val dataBean =  TrackPhoneBean(
            trackStr = getTrackStr(),
            visitDateStr = getVisitDateStr(),
            provinceStr = getProvinceStr(),
            cityStr = getCityStr(),
            districtStr = getDistrictStr(),
            sheetStr = getSheetStr(),
            customerDetailAddressStr = getCustomerDetailAddressStr(),
            recordStr = getRecordStr(),
        )
        dataBean.toString().log()
        return dataBean
    }
}
