/*
 * Routes clicks by comparing the clicked view with binding views: the example-image dialog, the
 * video picker, the date switch and the commit button. The date and commit branches both call
 * updateEditBean before isBaseEqualToEdit, so the comparison sees what is currently entered. Both
 * branches guard data the user has changed behind a confirmation dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.app.Activity
import android.content.Context
import android.view.View

import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal suspend fun SmallActInfoUploadActivity.onClickSuspend(view: View) {
    when (view) {
        mBinding.ivExample -> {
            SmallCommonDialog.Builder(mActivity as Context)
                .setTitle("活动图片示例")
                .setTvContentVisible(false)
                .setImageSrc(R.mipmap.icon_offline_day_big_example)
                .setConformText("知道了")
                .show()
        }

        // Opens the gallery picker limited to one video; the result arrives through
        // resultVideoLauncher.
        mBinding.tvUploadVideo -> {
            mImageViewModel.pickFromGallery(
                mActivity as Activity,
                resultVideoLauncher,
                1,
                PictureMimeType.ofVideo()
            )
        }

        mBinding.tvTime -> {
            // This must come before isBaseEqualToEdit, or unsaved edits would go undetected and be
            // cleared without a warning.
            updateEditBean()

            val baseBean = isBaseEqualToEdit()
            //修改是否有弹框
            if (!baseBean) {
                // The tip text embeds the current date text and the commit button's label;
                // selectTime runs only if the user confirms.
                SmallCommonDialog.Builder(mActivity as Context)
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
                //直接修改默认时间
                selectTime()
            }
        }

        mBinding.btnCommit -> {
            // If checkInput fails, nothing else happens in this branch.
            if (checkInput()) {
                updateEditBean()

                // Unchanged data cannot be submitted, so a toast asks the user to update it first.
                if (isBaseEqualToEdit()) {
                    //修改了才可以提交
                    "请先更新上传信息".showToast()
                } else {
                    // A null base bean means nothing was submitted for this day yet, so a submit
                    // wording is used. Otherwise the update wording is used, naming the earlier
                    // operator's name and mobile, for example "<date> name/mobile" followed by the
                    // already-submitted question.
                    val title = if (mBaseActExhibitionExecuteDayBean == null) {
                        "提交确认"
                    } else {
                        "更新确认"
                    }

                    val msg = if (mBaseActExhibitionExecuteDayBean == null) {
                        "是否确认提交？"
                    } else {
                        mBinding.tvTime.text.toString()
                            .plus(
                                " ${mBaseActExhibitionExecuteDayBean?.opMemberName ?: ""}/${mBaseActExhibitionExecuteDayBean?.opMemberMobile ?: ""}"
                            )
                            .plus("已提交过数据，是否更新？")
                    }

                    SmallCommonDialog.Builder(mActivity as Context)
                        .setTitle(title)
                        .setTips(msg, true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            // The commit is sent only after the user confirms the dialog.
                            commitAct(0)
                        }
                        .show()
                }
            }
        }
    }
}
