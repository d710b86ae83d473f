/*
 * Loads hero ranking data for the signed-in member and publishes it to the screens.
 * requestRankType turns the server's category list into matching lists of child fragments and tab
 * titles, which it hands to a callback. The three paged requests each keep their own page counter
 * and post every loaded page to LiveData, with the page number and a load-more flag attached. Both
 * hero-detail requests post into one shared LiveData. requestPraiseOperate posts a single-entry
 * map that tells the list which row's praise call returned code 1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.app.Application
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HERO_RANK
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.RankTypeBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class HeroViewModel(app: Application) : BaseRepositoryViewModel<HeroRepository>(app, HeroRepository()) {


    /**
     *请求大B大C 排名分类
     */
    fun requestRankType(successCallback: (List<Fragment>, List<String>) -> Unit) {
        launch(true) {
            val hashMap = mutableMapOf<String, String>()
            // The raw getIsPartJob value goes out as memberType here, while the paged requests
            // send the value mapped by convertPartJob.
            hashMap["memberType"] = LocalUserInfoManager.getIsPartJob()
            hashMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            val heroTitle = mRepo.getHeroTitle(hashMap)
            response(heroTitle) { objectReult ->
                rankTypeFilter(objectReult.data, successCallback)
            }
        }
    }

    /**
     * Titles and fragments are added in pairs, so index i of each list refers to the same
     * category, in server order. Ids that match none of CHIEF, PARTNER or HALL are skipped, and an
     * empty input gives two empty lists.
     */
    private fun rankTypeFilter(dataList: MutableList<RankTypeBean>, successCallback: (List<Fragment>, List<String>) -> Unit) {
        val fragmentList = mutableListOf<Fragment>()
        val titleList = mutableListOf<String>()
        dataList.forEach {
            when (it.heroesTypeId) {
                HERO_RANK.CHIEF.id -> {
                    titleList.add(it.heroesTypeName)
                    fragmentList.add(HeroRankingChildFragment.newInstance(HERO_RANK.CHIEF))
                }
                HERO_RANK.PARTNER.id -> {
                    titleList.add(it.heroesTypeName)
                    fragmentList.add(HeroRankingChildFragment.newInstance(HERO_RANK.PARTNER))
                }
                // HALL gets the famous-quote fragment, not the ranking fragment that the other two
                // categories use.
                HERO_RANK.HALL.id -> {
                    titleList.add(it.heroesTypeName)
                    fragmentList.add(HallFamousQuoTesChildFragment.newInstance(HERO_RANK.HALL))
                }
            }
        }
        successCallback(fragmentList, titleList)
    }

    /*************************************************** hero detail ****************************************************/
    private val mDetailInfoLiveData by lazy { UnPeekLiveData<ObjectHeroInfo.RecordBean>() }

    /**
     * Returns the same object under its protected type, so observers can read it but not set it.
     */
    val detailInfoLiveData: ProtectedUnPeekLiveData<ObjectHeroInfo.RecordBean>
        get() = mDetailInfoLiveData

    /**
     * This counter is used only by requestDetailByListInfo. It is separate from mHeroInfoPageNum,
     * although both requests post to mDetailInfoLiveData.
     */
    private var mHeroInfoByPageNum = 1

    fun requestDetailByListInfo(heroesTypeId: String, isFirstPage: Boolean = false, pageSize: Int = 10, errorCallback: ((ObjectHeroInfo) -> Unit)? = null) {
        // The reset happens before launch, so the request that follows asks for page 1.
        if (isFirstPage) {
            mHeroInfoByPageNum = 1
        }
        launch {
            val hashMap = mutableMapOf<String, Any?>()
            hashMap["heroesTypeId"] = heroesTypeId
            hashMap["pageNum"] = mHeroInfoByPageNum
            hashMap["pageSize"] = pageSize
            val objToRequestBody = OkhttpUtils.objToRequestBody(hashMap)
            // The !! throws if objToRequestBody returns null.
            val heroInformationByListId = mRepo.getByHeroInformation(objToRequestBody!!)
            response(heroInformationByListId, errorCallback) {
                val totalPage = it.data.total
                // Here total is read as an item count and pageSize must be nonzero. With total 25
                // and pageSize 10 there are 2 full pages plus 1 partial page, 3 in all. The page
                // just loaded is stored, then the counter is incremented, so after page 3 the
                // counter is 4, which is more than 3, and loadMoreEnabled becomes false.
                val otherPage = totalPage % pageSize > 0 // 这里判断有没有余下的页数
                //实时更新heroDetail liveData
                it.data.pageNum = mHeroInfoByPageNum++
                it.data.isLoadMoreEnabled = mHeroInfoByPageNum <= totalPage / pageSize + if (otherPage) 1 else 0
                mDetailInfoLiveData.value = it.data
            }
        }

    }

    /**
     * This counter is used only by requestDetailListInfo.
     */
    private var mHeroInfoPageNum = 1

    fun requestDetailListInfo(heroesTypeId: Int, isFirstPage: Boolean = false, pageSize: Int = 10, errorCallback: (ObjectHeroInfo.() -> Unit)? = null) {
        if (isFirstPage) {
            mHeroInfoPageNum = 1
        }
        launch {
            val hashMap = mutableMapOf<String, Any?>()
            hashMap["heroesTypeId"] = heroesTypeId
            // inquireParam is the mapped member flag: "1" and "0" become 2, "2" becomes 1, and any
            // other value becomes an empty string.
            hashMap["inquireParam"] = convertPartJob()
            hashMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            hashMap["pageNum"] = mHeroInfoPageNum
            hashMap["pageSize"] = pageSize
            val objToRequestBody = OkhttpUtils.objToRequestBody(hashMap)
            val heroInformationByListId = mRepo.getHeroInformation(objToRequestBody!!)
            response(heroInformationByListId, errorCallback) {
                val totalPage = it.data.total
                // Same page count as above. Unlike the famous-quote request, this counter is not
                // reset after the last page, so only isFirstPage starts the list over.
                val otherPage = totalPage % pageSize > 0 // 这里判断有没有余下的页数
                //实时更新heroDetail liveData
                it.data.pageNum = mHeroInfoPageNum++
                it.data.isLoadMoreEnabled = mHeroInfoPageNum <= totalPage / pageSize + if (otherPage) 1 else 0
                mDetailInfoLiveData.value = it.data
            }
        }

    }

    /**
     * //转化为大B大C的标致 1是大C 2是大B
     */
    private fun convertPartJob(): Any? {
        //转化为大B大C的标致 1是大C 2是大B
        return when (LocalUserInfoManager.getIsPartJob()) {
            "1" -> 2
            "2" -> 1
            "0" -> 2
            else -> ""
        }
    }


    /*************************************************** famous quo test ****************************************************/
    private val mTimeLiveData by lazy { UnPeekLiveData<Boolean>() }
    val timeLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = mTimeLiveData

    private val mFamousQuoTesLiveData by lazy { UnPeekLiveData<ObjectFamousQuoTesInfo.RecordBean>() }


    val famousQuoTesInfoLiveData: ProtectedUnPeekLiveData<ObjectFamousQuoTesInfo.RecordBean>
        get() = mFamousQuoTesLiveData

    /**
     * This counter is used only by requestFamousQuoTesInfo.
     */
    private var pageNum = 1

    /**
     * 名人典故
     */
    fun requestFamousQuoTesInfo(heroesTypeId: Int, isFirstPage: Boolean = false, pageSize: Int = 10, errorCallback: (ObjectFamousQuoTesInfo.() -> Unit)? = null) {
        if (isFirstPage) {
            pageNum = 1
        }
        launch {
            val hashMap = mutableMapOf<String, Any?>()
            hashMap["heroesTypeId"] = heroesTypeId
            hashMap["inquireParam"] = convertPartJob()
            hashMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            hashMap["pageNum"] = pageNum
            hashMap["pageSize"] = pageSize
            val objToRequestBody = OkhttpUtils.objToRequestBody(hashMap)
            val heroInformationByListId = mRepo.getFamousQuoTesInfo(objToRequestBody!!)
            response(heroInformationByListId, errorCallback) {
                val totalPage = it.data.total
                val otherPage = totalPage % pageSize > 0 // 这里判断有没有余下的页数
                it.data.pageNum = pageNum++
                it.data.isLoadMoreEnabled = pageNum <= totalPage / pageSize + if (otherPage) 1 else 0
                mFamousQuoTesLiveData.value = it.data
                // Once the last page has loaded, the counter goes back to 1, so the next call
                // starts again from page 1 even without isFirstPage. With total 15 and pageSize
                // 10: page 1 leaves the counter at 2, and 2 <= 2 keeps loading on. Page 2 leaves
                // it at 3, which turns loading off and resets the counter.
                if (!it.data.isLoadMoreEnabled) {
                    //刷新时候回复第一页
                    pageNum = 1
                }

            }
        }

    }
    /*************************************************** praise ****************************************************/

    private val mPraiseLiveData by lazy { UnPeekLiveData<Map<Int, Boolean>>() }


    /**
     * Each emission holds a single position mapped to whether that praise call succeeded.
     */
    val praiseInfoLiveData: ProtectedUnPeekLiveData<Map<Int, Boolean>>
        get() = mPraiseLiveData

    /**
     *
     * @param position 位置
     * @param id 点赞id
     */
    fun requestPraiseOperate(position: Int, id: String) {

        launch {
            val hashMap = mutableMapOf<String, String>()
            hashMap["id"] = id
            hashMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            val requestPraiseOperate = mRepo.requestPraiseOperate(hashMap)
            response(requestPraiseOperate) {
                // Only a response code of 1 counts as success. The value is posted only inside the
                // response success block.
                mPraiseLiveData.value = mapOf(position to (it.code == 1))
            }

        }

    }
}
