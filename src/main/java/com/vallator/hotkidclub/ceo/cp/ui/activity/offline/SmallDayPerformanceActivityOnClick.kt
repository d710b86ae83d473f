/*
 * Click and picture-result handling of the day performance screen, called from its onClick and
 * its gallery/camera launchers:
 * - tvTime: the form is synced into the edit bean; with unsaved changes a dialog asks before the
 *   day is switched, otherwise the day picker opens at once;
 * - tvAddItem / tvSalesAddItem: the SKU picker opens for distribution (source 2, result 191) or
 *   sales items (source 1, result 200), read back by startActivityLauncher;
 * - btnCommit: after checkInput and the sync, unchanged data is refused; otherwise, once the user
 *   confirms, a checked sales part goes through checkInputPrice and anything else is committed.
 * Uploaded pictures are appended to mImageList (blank links skipped) and shown again.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.view.View
import androidx.activity.result.ActivityResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideOptionalSkuActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri

internal suspend fun handleClick(view: View, activity: SmallDayPerformanceActivity) = with(activity) {
    when (view) {
        mBinding.tvTime -> {
            updateEditBean()
            if (!isBaseEqualToEdit()) {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setTips(
                        "您" + mBinding.tvTime.text + "填写的数据尚未${mBinding.btnCommit.text}，切换日期后当日填写的数据将被清空",
                        true
                    )
                    .setCancelText("取消")
                    .setConformText("确认")
                    .setOnClick { selectTime() }
                    .show()
            } else {
                selectTime()
            }
        }

        mBinding.tvAddItem -> startActivityLauncher.launch(
            SmallGuideOptionalSkuActivity.startIntent(mActivity, mActBean?.actId ?: "", 2)
        )

        mBinding.tvSalesAddItem -> startActivityLauncher.launch(
            SmallGuideOptionalSkuActivity.startIntent(mActivity, mActBean?.actId ?: "", 1)
        )

        mBinding.btnCommit -> {
            if (checkInput()) {
                updateEditBean()
                if (isBaseEqualToEdit()) {
                    "请先更新上传信息".showToast()
                } else {
                    val base = mBaseActExhibitionPerformanceBean
                    val isFirst = base?.opMemberId.isNullOrBlank()
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle(if (isFirst) "提交确认" else "更新确认")
                        .setTips(
                            if (isFirst) "是否确认提交？"
                            else "${mBinding.tvTime.text} ${base?.opMemberName ?: ""}/${base?.opMemberMobile ?: ""}已提交过数据，是否更新？",
                            true
                        )
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            if (mBinding.checkSales.isChecked) checkInputPrice() else commitAct()
                        }
                        .show()
                }
            }
        }

        else -> {}
    }
}

internal suspend fun handleGalleryResult(activity: SmallDayPerformanceActivity, result: ActivityResult) = with(activity) {
    try {
        showDialog()
        val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(result.data)
        selectList.forEach { media ->
            val link = mImageViewModel.uploadImage(media.path.stringToUri())
            if (link.isNotBlank()) mImageList.add(ComplaintUploadImage(link, "", false))
        }
        mComplaintAdapter.setComplaintData(mImageList)
    } finally {
        dismissDialog()
    }
}

internal suspend fun handleCameraResult(activity: SmallDayPerformanceActivity, result: ActivityResult) = with(activity) {
    try {
        showDialog()
        val path = result.data?.getStringExtra("imagePath") ?: ""
        val link = mImageViewModel.uploadImage(path.stringToUri(), true)
        if (link.isNotBlank()) {
            mImageList.add(ComplaintUploadImage(link, "", false))
            mComplaintAdapter.setComplaintData(mImageList)
        }
    } finally {
        dismissDialog()
    }
}
