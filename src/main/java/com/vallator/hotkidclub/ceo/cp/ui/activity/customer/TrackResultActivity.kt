/*
 * Lets the user record the follow-up result for one sales clue, either as a phone follow-up or as
 * an on-site visit, and send it to the server. `start` packs the clue, allocation, name, phone and
 * preferred track type into Intent extras, and the lazy properties read them back. `onViewInit`
 * wires the two radio buttons so that checking one shows only its matching component view, then
 * preselects a button from the track type. On submit, the checked button picks which component is
 * validated and read. Its data goes into a `SubmitTrackBean` sent through
 * `mRealVM.submitFollowUpResult`, whose success callback opens the next screen and finishes this
 * one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SubmitTrackBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExhibitionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTrackResultBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class TrackResultActivity :
    BaseVMRepositoryMActivity<SmallExhibitionViewModel, ActivityTrackResultBinding>(R.layout.activity_track_result) {

    /**
     * Each extra is read on first access, and a missing string extra becomes "", so later code
     * never sees null.
     */
    private val mName: String by lazy {
        intent.getStringExtra("name") ?: ""
    }

    private val mClueId: String by lazy {
        intent.getStringExtra("clueId") ?: ""
    }

    private val mAllocationId: String by lazy {
        intent.getStringExtra("allocationId") ?: ""
    }

    private val mMobilePhone: String by lazy {
        intent.getStringExtra("mobilePhone") ?: ""
    }

    /**
     * When the extra is absent the phone mode is assumed; the values 0 and 1 must match the
     * `trackType` passed to `start`, whose default 0 also means phone.
     */
    private val mTrackType: Int by lazy {
        intent.getIntExtra("trackType", TRACK_PHONE)
    }

    private var TRACK_PHONE = 0
    private val TRACK_ONSITE_VISIT = 1

    /**
     * Handed to the phone component view in `onViewInit`; the upload view model below goes to the
     * on-site visit component.
     */
    private val mViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    private val mImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallExhibitionViewModel {
        return SmallExhibitionViewModel(app)
    }

    fun initToolBar() {
        ImmersionBar.with(this)
            //状态栏字体是深色，不写默认为亮色
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "提交跟进结果"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()

        initToolBar()

        with(mBinding) {
            tvSubmit.setOnClickListener {
                // When `doubleClick()` reports true the tap is dropped before any validation or
                // network call.
                if (it.doubleClick()) return@setOnClickListener
                submitData()
            }
            // The listener acts only on the button becoming checked, so the matching unchecked
            // event of the other radio button in the group is ignored.
            radioPhone.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    setControllerView(buttonView.id)
                }
            }
            radioOnsiteVisit.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    setControllerView(buttonView.id)
                }
            }

            // The listeners above are attached before the `rgTrack.check` call below, so the
            // preselection fires them and `setControllerView` shows the right panel on first
            // display.
            componentTrackPhoneView.setCommonViewModel(mViewModel)
            componentTrackOnsiteVisitView.setImageUploadViewModel(mImageUploadAdapterViewModel)
            componentTrackOnsiteVisitView.setActivity(this@TrackResultActivity)

            // For example, trackType 1 checks the on-site button and shows its panel, while an
            // unexpected value such as 5 falls back to the phone button.
            when (mTrackType) {
                TRACK_PHONE -> {
                    rgTrack.check(radioPhone.id)
                }
                TRACK_ONSITE_VISIT -> {
                    rgTrack.check(radioOnsiteVisit.id)
                }
                else -> {
                    rgTrack.check(radioPhone.id)
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()

        // Both secondary view models are passed to `dialogState` with this activity, as the
        // component views use them.
        dialogState(mViewModel, this)
        dialogState(mImageUploadAdapterViewModel, this)
        // Name and phone are joined by two spaces; with both extras missing the label shows only
        // those spaces.
        mBinding.tvInfo.text = "$mName  $mMobilePhone"


    }

    /**
     * Both panels are hidden first so that at most one is visible; an id matching neither button
     * leaves both hidden.
     */
    private fun setControllerView(checkViewId: Int) {
        with(mBinding) {
            componentTrackPhoneView.gone()
            componentTrackOnsiteVisitView.gone()

            when (checkViewId) {
                radioPhone.id -> {
                    componentTrackPhoneView.visible()
                }
                radioOnsiteVisit.id -> {
                    componentTrackOnsiteVisitView.visible()
                }
            }
        }
    }

    /**
     * Maps the group's checked button back to a track constant; when no button is checked the id
     * matches neither, so -1 is returned and `submitData` shows the "no follow-up method" toast.
     */
    private fun getTrackType(): Int {
        val id = mBinding.rgTrack.checkedRadioButtonId

        return when {
            id == mBinding.radioPhone.id -> {
                TRACK_PHONE
            }
            id == mBinding.radioOnsiteVisit.id -> {
                TRACK_ONSITE_VISIT
            }
            else -> {
                -1
            }
        }
    }

    private fun submitData() {
        with(mBinding) {
            when (getTrackType()) {
                TRACK_PHONE -> {
                    // `checkParams` returns a string that equals `PARAM_STATUS` when the input is
                    // complete; any other value is a message shown to the user, and nothing is
                    // sent.
                    val tipMessage = componentTrackPhoneView.checkParams()
                    if (tipMessage == componentTrackPhoneView.PARAM_STATUS) {
                        handlePhoneInfo()
                    } else {
                        showToast(tipMessage)
                    }
                }
                TRACK_ONSITE_VISIT -> {
                    val tipMessage = componentTrackOnsiteVisitView.checkParams()
                    if (tipMessage == componentTrackOnsiteVisitView.PARAM_STATUS) {
                        handlerOnsiteVisitInfo()
                    } else {
                        showToast(tipMessage)
                    }
                }
                else -> {
                    showToast("无跟进方式")
                }
            }
        }
    }

    private fun handlePhoneInfo() {
        // The phone path sends the planned visit date and full address from the component, and
        // leaves the photo path empty.
        val result = mBinding.componentTrackPhoneView.getTrackPhoneData()

        val submitTrackData = SubmitTrackBean(
            memberKey = LocalUserInfoManager.getMemberKey(),
            clueId = mClueId,
            allocationId = mAllocationId,
            clientName = mName,
            contactPhone = mMobilePhone,
            followupType = TRACK_PHONE,
            plannedVisitDate = result.visitDateStr,
            province = result.provinceStr,
            city = result.cityStr,
            district = result.districtStr,
            street = result.sheetStr,
            detailedAddress = result.customerDetailAddressStr,
            followupRecord = result.recordStr,
            followupResult = result.trackStr,
            headImgPath = ""
        )

        log(submitTrackData.toString())

        // The first lambda runs on failure and shows a fixed toast; the second runs on success,
        // opens the exhibition list and closes this screen.
        mRealVM.submitFollowUpResult(
            submitTrackData,
            {
                showToast("提交跟进结果失败")
            },
            {
                SmallExhibitionListActivity.start(mActivity)
                finish()
            }
        )
    }

    private fun handlerOnsiteVisitInfo() {
        val result = mBinding.componentTrackOnsiteVisitView.getOnsiteVisitData()

        // The on-site path blanks the visit date and every address field, and sends the visit
        // photo path instead.
        val submitTrackData = SubmitTrackBean(
            memberKey = LocalUserInfoManager.getMemberKey(),
            clueId = mClueId,
            allocationId = mAllocationId,
            clientName = mName,
            contactPhone = mMobilePhone,
            followupType = TRACK_ONSITE_VISIT,
            plannedVisitDate = "",
            province = "",
            city = "",
            district = "",
            street = "",
            detailedAddress = "",
            followupRecord = result.recordStr,
            followupResult = result.trackStr,
            headImgPath = result.visitPhoto
        )

        log(submitTrackData.toString())

        mRealVM.submitFollowUpResult(
            submitTrackData,
            {
                showToast("提交跟进结果失败")
            },
            {
                // Only a result equal to `COOPERATE_PENDING_ARCHIVE` leads to the success screen,
                // which receives the clue and allocation ids for archiving or linking. Any other
                // result returns to the list.
                if(result.trackStr == mBinding.componentTrackOnsiteVisitView.COOPERATE_PENDING_ARCHIVE){
                    TrackResultSuccessActivity.start(mActivity, mClueId, mAllocationId)
                } else {
                    SmallExhibitionListActivity.start(mActivity)
                }
                finish()
            }
        )
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            allocationId: String,
            clueId: String,
            name: String,
            mobilePhone: String,
            trackType: Int = 0
        ) {
            // The extra keys must match the lazy readers above. `allocationId` comes before
            // `clueId` in the parameter list, so positional callers must keep that order.
            val intent = Intent(context, TrackResultActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("clueId", clueId)
            intent.putExtra("allocationId", allocationId)
            intent.putExtra("mobilePhone", mobilePhone)
            intent.putExtra("trackType", trackType)
            context.startActivity(intent)
        }
    }
}
