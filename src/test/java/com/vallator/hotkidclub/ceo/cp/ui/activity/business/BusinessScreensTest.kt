package com.vallator.hotkidclub.ceo.cp.ui.activity.business

import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail.BusinessManagerDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail.BusinessManagerDetailNewActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import com.vallator.hotkidclub.ceo.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The business screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessScreensTest : ScreenTestBase() {
    @Test
    fun business_opensTheBusinessEntryForm() {
        // The customer pages: SmallBBusinessActivity.start(context)
        opensShowing<SmallBBusinessActivity>("业务信息录入") { SmallBBusinessActivity.start(it) }
    }

    @Test
    fun userInfo_showsTheBusinessPersonsNameAndMobile() {
        // The business me page: SmallBusinessUserInfoActivity.start(context)
        val activity = openedBy<SmallBusinessUserInfoActivity> { SmallBusinessUserInfoActivity.start(it) }
        assertTrue(Host.idleUntil({ Host.server().requests("BusinessPeople/member/queryInfoByBusinessId").isNotEmpty() }, 5000))
        assertTrue(activity.shows("刘洋"))
        assertTrue(activity.shows("13800000021"))
        assertTrue(activity.shows("业务员"))
    }

    @Test
    fun managerDetail_showsTheBusinessOfTheRow_andItsCustomers() {
        // BusinessManagerFragment: BusinessManagerDetailActivity.start(mActivity, business.businessId)
        val activity = openedBy<BusinessManagerDetailActivity> { BusinessManagerDetailActivity.start(it, "B100") }
        assertTrue(askedFor("businessManagement/getInfo").contains("\"businessId\":\"B100\""))
        assertTrue(activity.shows("刘洋"))
        assertTrue(activity.shows("东街便利店、西街超市"))
        // Customers are assigned already: the button offers to assign them again.
        assertTrue(activity.shows("重新分配"))
    }

    @Test
    fun managerDetailNew_showsTheBusinessPersonOfTheRow() {
        // BusinessNewManagerFragment: BusinessManagerDetailNewActivity.start(mActivity, bean.id)
        val activity = openedBy<BusinessManagerDetailNewActivity> { BusinessManagerDetailNewActivity.start(it, "BP1") }
        assertTrue(Host.idleUntil({ Host.server().requests("BusinessPeople/queryBusinessPeopleById").any { it.query == "id=BP1" } }, 5000))
        assertTrue(activity.shows("刘洋"))
    }

    /** The detail of a business person (BusinessNewManagerFragment: start(mActivity, bean.id)), its account switched through its dialog; the state it had. */
    private fun switched(id: String): Pair<android.widget.CompoundButton, Boolean> {
        val activity = openedBy<BusinessManagerDetailNewActivity> { BusinessManagerDetailNewActivity.start(it, id) }
        assertTrue(activity.shows("刘洋"))
        val state = activity.findViewById<android.widget.CompoundButton>(R.id.tv_state)
        val before = state.isChecked
        activity.findViewById<android.view.View>(R.id.tv_click).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("BusinessPeople/updateAccountStatus").isNotEmpty() }, 5000))
        return state to before
    }

    @Test
    fun managerDetailNew_switchingTheAccountKeepsTheNewState() {
        val (state, before) = switched("BP1")
        // BusinessPeople/updateAccountStatus answers true: the switch keeps its new state.
        assertEquals("id=BP1", Host.server().requests("BusinessPeople/updateAccountStatus").single().query)
        Host.idleUntil({ false }, 300)
        assertEquals(!before, state.isChecked)
    }

    @Test
    fun managerDetailNew_aRefusedChangeTurnsTheSwitchBack() {
        val (state, before) = switched("BP2")
        assertTrue(Host.idleUntil({ state.isChecked == before }, 5000))
    }

    @Test
    fun business_reopenedAfterARejection_showsTheBusinessPersonAsSaved() {
        // CustomerAuditStatusActivity's resubmit for a business record: SmallBBusinessActivity.start(this, businessId)
        val activity = openedBy<SmallBBusinessActivity> { SmallBBusinessActivity.start(it, "B100") }
        assertTrue(askedFor("businessManagement/showSaveInfo").contains("\"businessId\":\"B100\""))
        val name = activity.findViewById<android.widget.EditText>(com.vallator.hotkidclub.ceo.R.id.ed_business_name)
        assertTrue(Host.idleUntil({ name.text.toString() == "赵磊" }, 5000))
        assertTrue(activity.findViewById<android.widget.EditText>(com.vallator.hotkidclub.ceo.R.id.ed_business_phone).text.toString() == "13900000021")
    }

    @Test
    fun managerDetail_aNewAvatarFromTheGallery_isCroppedUploadedAndSaved() {
        // BusinessManagerFragment: BusinessManagerDetailActivity.start(mActivity, business.businessId); the avatar's 更换头像
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val activity = openedBy<BusinessManagerDetailActivity> { BusinessManagerDetailActivity.start(it, "B100") }
        assertTrue(activity.shows("刘洋"))
        activity.findViewById<android.view.View>(R.id.rl_avatar).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_report_source).row(1).performClick()
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        val photo = java.io.File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        // The gallery hands back the photo, which goes on to cropping; the crop hands back its output.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { compressPath = photo.path })))
        assertTrue(Host.idleUntil({ shadow.peekNextStartedActivityForResult() != null }, 5000))
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, android.net.Uri.fromFile(photo)))
        // The picture goes to the upload (the stand-in's object store) and the head image is saved
        // (businessManagement/updateHeadImage).
        val sent = askedFor("businessManagement/updateHeadImage")
        assertTrue(sent, sent.contains("\"businessId\":\"B100\"") && sent.contains("\"headPictureUrl\""))
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowToast.showedToast("上传成功") }, 5000))
    }
}
