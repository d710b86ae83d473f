/*
 * Loads the member's assessment history and the assessment standard through the repository. Both
 * methods send a body holding only the current memberKey. They pass the response's data to the
 * caller's callback, which is the only way results leave this class.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import android.app.Application

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.AssessmentStandardBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkAssessmentBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallAssessmentHistoryViewModel(app: Application) : BaseRepositoryViewModel<SmallAssessmentHistoryRepository>(app, SmallAssessmentHistoryRepository()) {


	fun getHistoryPerformance(success: (List<WorkAssessmentBean>) -> Unit) {
		launch(true) {
			val params: MutableMap<String, Any?> = mutableMapOf()
			params["memberKey"] = LocalUserInfoManager.getMemberKey()
			val body = OkhttpUtils.objToRequestBody(params)
			// The body is asserted non-null, so a null from objToRequestBody throws inside the
			// launched block; success only ever receives it.data from within response's block.
			mRepo.getHistoryPerformance(body!!).response {
				success(it.data)
			}
		}
	}

	fun getPerformanceStandard(success: (AssessmentStandardBean) -> Unit) {
		launch(true) {
			val params: MutableMap<String, Any?> = mutableMapOf()
			params["memberKey"] = LocalUserInfoManager.getMemberKey()
			val body = OkhttpUtils.objToRequestBody(params)
			// Uses the same request shape as the history call; only the repository method and
			// result type differ.
			mRepo.getPerformanceStandard(body!!).response {
				success(it.data)
			}
		}
	}

}
