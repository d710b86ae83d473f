package com.vallator.hotkidclub.ceo.mvvm.network

/**
 {
"canGoToIndex": 0,
"courseCode": "HD-B-001",
"courseDesc": "我们深耕教育领域的
发展。小微们的教育现在渗透到我
们生活的方方面面。现在小微
们有了知识付费也有更多样的形式…",
"courseHeadImage": "https://img.cdn.example/home_user_heard_image/1629434988878748341.png",
"courseName": "课程介绍",
"courseType": 1,
"coursewareListVOList": [],
"displayLocation": 1,
"finishState": 0,
"rate": null
}
 */
data class CourseBean(
      val canGoToIndex: Boolean,
      val courseCode: String,
      val courseDesc: String,
      val courseHeadImage: String,
      val courseName: String,
      val courseType: Int,
      val coursewareListVOList: List<CoursewareBean>?,
      val displayLocation: Int,
      val finishState: Int,
      val rate: Int?,
)
