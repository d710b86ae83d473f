/*
 * Sends the feedback screens' requests through the repository and returns the results either to
 * caller callbacks or to UnPeekLiveData holders wrapped in Lcee. Each method builds a request map
 * from its arguments, often adding the member key from LocalUserInfoManager. It then runs the
 * request inside the base class's launch and routes the outcome through response. Submissions with
 * images first pass their paths through formatImages, which uploads local files via the supplied
 * ReportPriceViewModel and joins the URLs before the body is built. mPageNum is state shared
 * between calls for paging the order list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import android.app.Application

import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.cp.repository.SmallBOpinionRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SmallBOpinionViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBOpinionRepository>(app, SmallBOpinionRepository()) {

    /**
     * Builds the nine-field submission and calls successCallback only on the result path; no error
     * handler is given, so a failed submit reaches the caller only through whatever response does
     * by default.
     */
    fun feedbackSubmit(
        uploadViewModel: ReportPriceViewModel,
        feedbackType: String,
        feedbackCategory: String,
        orderCode: String,
        feedbackContent: String,
        productGroupId: String,
        productGroupName: String,
        type: Int,
        feedbackRecipient: Int,
        feedbackImg: MutableList<UploadImage>,
        successCallback: (ObjectAnyBean) -> Unit) {
        // Images are formatted inside the launched block because formatImages suspends, so every
        // upload finishes, under the same dialog, before the body exists.
        launch(showDialog = true, block = {
            val body = mapOf(
                "feedbackContent" to feedbackContent,
                "feedbackImg" to formatImages(uploadViewModel, feedbackImg.map { it.img }.toMutableList()),
                "feedbackType" to feedbackType,
                "feedbackCategory" to feedbackCategory,
                "productGroupId" to productGroupId,
                "productGroupName" to productGroupName,
                "feedbackRecipient" to feedbackRecipient,
                "type" to type,
                "orderCode" to orderCode
            ).toRequestBody()
            mRepo.feedbackSubmit(body).response(result = { successCallback(it) })
        })
    }

    /**
     * The mutable holder is public too, and feedbackInfoLiveData returns this same object under
     * the read-only type.
     */
    val mFeedbackInfoData by lazy { UnPeekLiveData<Lcee<List<FeedbackInfo>>>() }
    val feedbackInfoLiveData: ProtectedUnPeekLiveData<Lcee<List<FeedbackInfo>>>
        get() = mFeedbackInfoData

    /**
     * On failure the error carries the server message, or an empty message when it is null.
     */
    fun getFeedback(showDialog:Boolean = true) {
        launch(showDialog = showDialog,
            block = {
                mRepo
                    .getFeedback(
                        mapOf(
                            "memberKey" to LocalUserInfoManager.getMemberKey()
                        ).toRequestBody()
                    )
                    .response(
                        error = { mFeedbackInfoData.value = Lcee.error(Throwable(it.msg ?: "")) },
                        result = { mFeedbackInfoData.value = Lcee.content(it.data) }
                    )
            }
        )
    }

    //问题反馈提交数据
    val mFeedbackCategoryIData by lazy { UnPeekLiveData<Lcee<List<FeedbackCategoryBean>>>() }
    val feedbackCategoryLiveData: ProtectedUnPeekLiveData<Lcee<List<FeedbackCategoryBean>>>
        get() = mFeedbackCategoryIData

    /**
     * Sends no request body and uses launch's default for showing the dialog.
     */
    fun queryFeedbackCategoryInfo() {
        launch(block = {
            mRepo.queryFeedbackCategoryInfo().response(
                error = { mFeedbackCategoryIData.value = Lcee.error(Throwable(it.msg ?: "")) },
                result = { mFeedbackCategoryIData.value = Lcee.content(it.data) }
            )
        })
    }

    // 关联订单数据集合
    val mSelectionOrderData by lazy { UnPeekLiveData<Lcee<OrderListData>>() }
    val selectionOrderLiveData: ProtectedUnPeekLiveData<Lcee<OrderListData>>
        get() = mSelectionOrderData
    /**
     * Nothing here advances mPageNum, so callers must raise it themselves before asking for the
     * next page.
     */
    var mPageNum = 1
    fun getSelectionOrderList(isFirstPage: Boolean = false) {
        // With mPageNum at 3 and isFirstPage false, page 3 is requested again; passing true resets
        // it to 1.
        mPageNum = if (isFirstPage) 1 else mPageNum
        launch(showDialog = true, block = {
            val body = OkhttpUtils.objToRequestBody(OrderListParams().apply {
                status = "ALL"
                orderType = 2
                page = mPageNum
                shareFlag = 0
                interfaceSource = 1
            })
            mRepo.getSelectionOrderList(body).response(
                error = { mSelectionOrderData.value = Lcee.error(Throwable(it.msg ?: "")) },
                result = { mSelectionOrderData.value = Lcee.content(it.data) }
            )
        })
    }

    /**
     * Values are strings keyed by the three constants below, so observers must read them with the
     * same keys.
     */
    val mFeedbackReplyData by lazy { UnPeekLiveData<Lcee<Map<String, String?>>>() }
    val feedbackReplyLiveData: ProtectedUnPeekLiveData<Lcee<Map<String, String?>>>
        get() = mFeedbackReplyData
    /**
     * These are instance properties rather than companion constants, so readers need the view
     * model instance to get the keys.
     */
    val POSITION = "position"
    val FEEDBACK_SCORE = "feedbackScore"
    val REPLAY_EVALUATION = "replyEvaluation"

    /**
     * Position is not sent to the server; it is echoed back with the score and evaluation so an
     * observer can update that row.
     */
    fun feedbackReplyScope(position :Int,id: String, feedbackScore: Int,
                           replyEvaluation: String) {
        // On success, position 2 and score 5 publish
        // {"position":"2","feedbackScore":"5","replyEvaluation":text}; on failure nothing is
        // published.
        launch(block = {
            val body = mapOf(
                "id" to id,
                "feedbackScore" to feedbackScore,
                "replyEvaluation" to replyEvaluation
            ).toRequestBody()
            mRepo.feedbackReplyScope(body).response(result = {
                mFeedbackReplyData.value = Lcee.content(
                    mapOf(
                        POSITION to position.toString(),
                        FEEDBACK_SCORE to feedbackScore.toString(),
                        REPLAY_EVALUATION to replyEvaluation
                    )
                )
            })
        })
    }

    // 非 http 地址的本地图片先上传，结果按逗号拼接
    suspend fun formatImages(
        uploadViewModel: ReportPriceViewModel,
        list: List<String>
    ): String {
        // An empty list yields an empty string.
        val imgStr: StringBuilder = StringBuilder()
        // Any path starting with "http", in any case, is kept as it is; all others are
        // uploaded first.
        list.forEachIndexed { index, img ->
            if (img.startsWith(
                    "http",
                    ignoreCase = true
                )
            ) {
                imgStr.append(img)
            } else {
                // A failed or empty upload appends "", leaving an empty slot between commas rather
                // than dropping the entry.
                imgStr.append(uploadImg(uploadViewModel, img))
            }
            if (index != list.size - 1) imgStr.append(",")
        }
        return imgStr.toString()
    }

    /**
     * Runs on the IO dispatcher, wraps the path as a file Uri and keeps only the first URL the
     * upload returns.
     */
    private suspend fun uploadImg(
        uploadViewModel: ReportPriceViewModel,
        img: String
    ): String = withContext(Dispatchers.IO) {
        // This initial value is always overwritten by the next assignment.
        var result = ""
        // request network upload
        result = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(img)))).firstOrNull() ?: ""
        return@withContext result
    }

    /**
     * 负责处理当前的首页的图片
     * */
    fun getFeedbackBanner(success: ((carouselHeight: Int?, configureColumn: List<ConfigureColumn>?, configureAttribute: List<QuestionAttribute>?) -> Unit)? = null) {
        // Request type is sent as the string "0"; the callback receives the carousel height and
        // the carousel's and hot questions' configuration from the response.
        launch(showDialog = false, block = {
            mRepo.getFeedbackBanner(
                mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "type" to "0"
                ).toRequestBody()
            ).response(result = { feedbackBannerResult(it, success) })
        })
    }


    //判断用户反馈是否达到上限
    fun feedbackUpperLimitNotification(feedbackCategory:String,feedbackType:String,success: ((isUpperLimit: Boolean) -> Unit)? = null){
        // The callback receives the server's data field as the limit flag, and it is invoked only
        // on success.
        launch(showDialog = true, block = {
            mRepo.feedbackUpperLimitNotification(
                mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "feedbackType" to feedbackType,
                    "feedbackCategory" to feedbackCategory
                ).toRequestBody()
            ).response(result = { success?.invoke(it.data) })
        })
    }

    /**
     * 问题提交提醒
     * */
    fun feedbackReminder(id:String,success: ((state:Boolean)->Unit)? = null){
        // Unlike most calls here, the map is handed to the repository as is, without
        // toRequestBody; success always reports true.
        launch(showDialog = true,block = {
            mRepo.feedbackReminder(mutableMapOf("id" to id)).response(result = { success?.invoke(true) })
        })
    }
    /**
     * 查询问题反馈子分类
     * 
     * */
    fun queryChildFeedbackCategory(id:String,success: ((FeedbackCategoryBean)->Unit)? = null){
        // The caller's id is sent under the key categoryId.
        launch(showDialog = true,block = {
            mRepo.queryChildFeedbackCategory(mutableMapOf("categoryId" to id)).response(result = { success?.invoke(it.data) })
        })
    }

    //查询热门问题条目信息
    fun getHotIssuesItemInfo(itemName:String,success: ((Question) -> Unit)? = null){
        // Sends the same "0" type value as getFeedbackBanner, together with the member key and
        // item name.
        launch(showDialog = true,block = {
            mRepo.getHotIssuesItemInfo(mapOf("memberKey" to LocalUserInfoManager.getMemberKey(),
                    "itemName" to itemName,
                    "type" to "0").toRequestBody()).response(result = { success?.invoke(it.data) })
        })
    }

    //查询问题反馈详情
    fun getFeedBackInfo(showDialog:Boolean,id:String,success: ((info:FeedbackInfo)->Unit)? = null){
        // The caller chooses whether a dialog is shown, as with getFeedback.
        launch(showDialog = showDialog, block =  {
            mRepo.getFeedBackInfo(mutableMapOf("id" to id)).response(result = { success?.invoke(it.data) })
        })
    }
    
    /**
     * The images go under the key feedbackImages, whereas feedbackSubmit uses feedbackImg.
     */
    fun submitFeedBackReconsideration(uploadViewModel: ReportPriceViewModel,feedbackContent:String,feedbackImages:MutableList<UploadImage>,id:String,success: ((reson: Boolean) -> Unit)? = null){
        launch(showDialog = true, block = {
            coroutineScope {
                // Evaluating the map uploads the images first, so the repository call starts only
                // after formatImages returns.
                mRepo.submitFeedBackReconsideration(
                    mapOf(
                        "id" to id,
                        "feedbackContent" to feedbackContent,
                        "feedbackImages" to formatImages(uploadViewModel, feedbackImages.map { it.img }.toMutableList())
                    ).toRequestBody()
                ).response(result = { success?.invoke(true) })
            }
        })
    }

    //问题评价
    fun feedbackReplyScope(replyEvaluation: String,feedbackScore: Int,id:String,replyFlag:Int,
                           success: ((state:Boolean)->Unit)? = null){
        // This overload sends replyFlag and reports through the callback, while the other overload
        // publishes to mFeedbackReplyData.
        launch(showDialog = true, block = {
            mRepo.feedbackReplyScope(mapOf("feedbackScore" to feedbackScore,
                                            "id" to id,
                                            "replyEvaluation" to replyEvaluation,
                                            "replyFlag" to replyFlag).toRequestBody()).response(result = { success?.invoke(true) })
        })
    }

    //查询问题评价
    fun queryFeedBackEvaluation(id:String,replyFlag:Int,success: ((bean:FeedbackScoreBean)->Unit)? = null){
        // The same id and replyFlag pair used when submitting an evaluation selects which
        // evaluation is returned.
        launch(showDialog = true, block = {
            mRepo.queryFeedBackEvaluation(mapOf("id" to id,"replyFlag" to replyFlag).toRequestBody()).response(result = { success?.invoke(it.data) })
        })
    }
}
