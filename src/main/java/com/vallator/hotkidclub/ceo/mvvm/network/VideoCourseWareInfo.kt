/*
 * Holds one courseware item's content, video and exam details as a Serializable data class, so it
 * can be passed whole between components. Its helper methods only read fields: some turn exam
 * fields into Chinese display labels, and two give the description image's size, falling back to
 * sizes based on the screen width.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import java.io.Serializable

data class VideoCourseWareInfo(
    val content: String?,
    val coursewareCode: String?,
    val coursewareDescribe: String?,
    val coursewareName: String?,
    val coursewareType: Int?,
    val finishState: Int?,
    val imageUrl: String?,
    val linkPop: LinkPOP?,
    val rate: String?,
    val videoLength: String?,
    val videoUrl: String?,
    val playCount:Int?,
    val score:String?,
    val uploadTime:String?,
    val canComment:Int?,
    val isShowComment:Int?,
    val videoImageUrl:String?,
    val canDirectlyExam: Int,//前置考试与其关联课件任务是否可以同日进行：0或者空（否）、1（是）
    val canExamStartTime: String,//考试开始时间
    val canExamEndTime: String,//考试结束时间
    //以下3个字段是课件说明补充字段
    val describeUrl: String?,//图片地址
    val describeUrlImageHeight: String,//图片高度
    val describeUrlImageWidth: String,//图片宽度
    val examResult: Int,//是否通过考试：0=考试未通过、1=考试通过
    //以下7个字段是考试说明补充字段
    val examinationContinuedTime: Int,//考试时长：分钟为单位，如果为空则不进行考试计时
    val examinationTimes: Int,//已考试次数
    val surplusExaminationTimes: Int,//剩余考试次数
    val fullMarks: String,//满分
    val passingGrade: String,//及格分
    val remark: String,//考试备注
    val questionCount: Int,//题目数量
    val createTime: String,//创建时间
) : Serializable {

    val describeImageHeight: Float get() {
        // The stored height must parse as a number. A value of zero or less gives a third of the
        // screen width, so with a 1080 screen width it returns 360.
        if (describeUrlImageHeight.toFloat() <= 0) return MMKVUtils.getAndroidScreenWidth().toFloat() / 3.toFloat()
        return describeUrlImageHeight.toFloat()
    }

    val describeImageWidth: Float get() {
        // The fallback is the full screen width, so when both stored sizes are unset the image is
        // drawn at a 3:1 width-to-height ratio.
        if (describeUrlImageWidth.toFloat() <= 0) return MMKVUtils.getAndroidScreenWidth().toFloat()
        return describeUrlImageWidth.toFloat()
    }

    /**
     * 考试补充说明(考试时长)
     */
    val examinationContinuedTime_2: String get() {
        // The minutes value is used as stored, so 30 gives "30分钟".
        return "${examinationContinuedTime}分钟"
    }

    /**
     * 考试补充说明(题目数量)
     */
    val questionCount_2: String get() {
        return "${questionCount}题"
    }

    /**
     * 考试补充说明(及格线)
     */
    val standard: String get() {
        return "满分${fullMarks}分，${passingGrade}分及格"
    }

    /**
     * 考试补充说明(考试时间)
     */
    val examTime: String get() {
        return "$canExamStartTime 至 $canExamEndTime"
    }

    /**
     * 考试提示
     */
    val examTips: String get() {
        return "提示：$remark"
    }


    /**
     * 考试按钮
     * @param isPracticeView 是否是练习试卷
     */
    fun getExamSurplus(isPracticeView: Boolean = false): String {
        // A practice paper always gets the practice label, whatever attempts remain.
        if (isPracticeView){
            return "开始练习"
        }else{
            // Only a positive count of remaining attempts offers a new exam. With 2 left it starts
            // an exam, and with 0 it shows the record view.
            if (surplusExaminationTimes > 0) {
                return "开始考试"
            } else {
                return "查看记录"
            }
        }
    }
}
