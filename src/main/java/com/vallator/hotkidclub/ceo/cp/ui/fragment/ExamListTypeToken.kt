/*
 * Subclassing Gson's TypeToken keeps List<ExamListBean> at runtime, so JSON arrays can deserialize
 * into it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.google.gson.reflect.TypeToken
import com.vallator.hotkidclub.ceo.cp.bean.ExamListBean

class ExamListTypeToken : TypeToken<List<ExamListBean>>()
