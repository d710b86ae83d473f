/*
 * Lets the user pick a place on a map and returns its coordinates, title and snippet to the caller
 * as an activity result. After location permission is granted, the map is created and one location
 * fix centres the camera. Every camera move that ends runs a reverse geocode of the new centre,
 * and its address then seeds a nearby POI search whose results fill the list. Typed text instead
 * fetches input tips, and choosing one moves the camera and runs the same POI search. The flags
 * isItemClickAction and isInputKeySearch let a move caused by the list or by a tip skip the
 * reverse geocode that a manual pan would start.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.databinding.ActivitySearchResultMapBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import kotlin.jvm.JvmStatic
import kotlin.math.sqrt

class SearchResultMapActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivitySearchResultMapBinding>(
        R.layout.activity_search_result_map,
        BaseLayoutViewModel::class.java
    ) {
    /**
     * Kept from onCreate because mapView.onCreate runs later, in initMapView, after permission is
     * granted.
     */
    private var mSavedInstanceState: Bundle? = null

    /**
     * Centre of the next reverse geocode and POI search. It is set by a finished camera move, a
     * location fix or a chosen tip.
     */
    private var searchLatlonPoint: LatLonPoint? = null
    private var aMap: AMap? = null

    //经纬度
    private var mCurLatLng: LatLng? = null
    /**
     * Pin marker placed by screen pixels at the map centre. It is created once the map has loaded,
     * so it stays null until then.
     */
    private var locationMarker: Marker? = null
    private val resultData = ArrayList<PoiItem>()

    //定位
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Reset to 0 by every search, so only the first page of results is ever requested.
     */
    private var currentPage = 0
    private var isInputKeySearch: Boolean = false

    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Set just before a camera move caused by a list click, so that onCameraChangeFinish skips the
     * reverse geocode once and then clears the flag.
     */
    private var isItemClickAction: Boolean = false
    private var geocoderSearch: GeocodeSearch? = null

    private var mCurrentCity: String = "北京"

    /**
     * Holds only tips that have a point. Its indexes match the dropdown rows, so a row position
     * maps straight to a tip.
     */
    private val autoTips: ArrayList<Tip> by lazy { ArrayList() }

    /**
     * Makes only the first tips result open the dropdown explicitly.
     */
    private var isfirstinput = true

    private val searchResultAdapter: Adapter by lazy { Adapter() }

    companion object {
        @JvmStatic
        fun start(context: Context): Intent {
            return Intent(context, SearchResultMapActivity::class.java)
        }
    }

    override fun beforeSetView() {
        super.beforeSetView()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // These privacy calls come before any map or location client is created in initMapView or
        // startLocation.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mSavedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
        // Pushes the header below the transparent status bar by the status bar's height.
        mBinding.linTop.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        //适配头部view高度（刘海屏）
        init()
        // The map is set up only in onGranted. If permission is denied, the user gets a toast and
        // the map view is never created.
        PermissionsAdapter.with(this@SearchResultMapActivity)
            .permission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request(object : PermissionsAdapter.OnPermissionCallback {

                override fun onGranted(granted: MutableList<String>?) {
                    initMapView()
                }

                override fun onDenied(denied: MutableList<String>?) {
                    "定位服务没有开启，请在设置中打开定位服务开关".showToast()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
        mlocationClient?.onDestroy()
    }

    private fun init() {
        aMap = mBinding.mapView.map

        mBinding.searchText.hint = "搜索地点"

        val recycleView = mBinding.recycleView
        recycleView.layoutManager = LinearLayoutManager(this)
        searchResultAdapter.bindToRecyclerView(recycleView)

        //列表点击事件
        searchResultAdapter.setOnItemClickListener { _, _, position ->
            if (position != searchResultAdapter.selectedPosition) {
                val itemMap = searchResultAdapter.data[position]
                val lp = LatLng(
                    itemMap.latLonPoint.latitude,
                    itemMap.latLonPoint.longitude
                )
                // Marks the coming camera move as list-driven, so the list is not replaced by a
                // new reverse geocode and POI search.
                isItemClickAction = true
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lp, 16f))
                searchResultAdapter.selectedPosition = position
                // Redraws every row so the check mark moves from the old row to the new one.
                searchResultAdapter.notifyDataSetChanged()
            }
        }

        //输入框
        mBinding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trims spaces and control characters. A blank query sends no request, so clearing
                // the text in code starts no tips lookup.
                val newText = s.toString().trim { it <= ' ' }
                if (newText.isNotEmpty()) {
                    val inputquery = InputtipsQuery(newText, mCurrentCity)
                    val inputTips = Inputtips(this@SearchResultMapActivity, inputquery)
                    inputquery.cityLimit = true //限制在当前城市、国家内搜索。
                    inputTips.setInputtipsListener(inputTipsListener)
                    // Every non-empty change starts its own async request, and results arrive in
                    // inputTipsListener.
                    inputTips.requestInputtipsAsyn()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        mBinding.searchText.setOnItemClickListener { _, _, position, _ ->
            val tip = safeGet(autoTips, position)
            tip?.let {
                searchPoi(it)
            }
        }

        //定位
        mBinding.imgLocation.setOnClickListener {
            if (!doubleClick(it)) {
                val curLatLng = mCurLatLng
                if (curLatLng != null) {
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatLng, 16f))
                }
            }
        }

        //确定
        mBinding.tvConfirm.setOnClickListener {
            if (!doubleClick(it)) {
                // Confirm only works when the list has entries. It returns the row at
                // selectedPosition, which is 0 right after each refresh.
                if (searchResultAdapter.data != null && searchResultAdapter.data.isNotEmpty()) {
                    val item = searchResultAdapter.getItem(searchResultAdapter.selectedPosition)
                    if (item != null) {
                        val data = Intent()
                        data.putExtra("latitude", item.latLonPoint.latitude)
                        data.putExtra("longitude", item.latLonPoint.longitude)
                        data.putExtra("address", item.title)
                        data.putExtra("snippet", item.snippet)
                        // Sends the selected place back with result code 193 and closes the
                        // screen.
                        setResult(193, data)
                        finish()
                    }
                }
            }
        }

        //取消
        mBinding.tvCancel.setOnClickListener {
            if (!doubleClick(it)) {
                finish()
            }
        }

    }


    /**
     * 初始化AMap对象
     */
    private fun initMapView() {
        // The bundle saved in onCreate is passed here because the map is created only after
        // permission is granted.
        mBinding.mapView.onCreate(mSavedInstanceState) //创建地图
        setUpMap()
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {

            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // 1000 is the success code that this file checks for in every search callback.
                if (rCode == 1000) {
                    if (result != null) {
                        val address = result.regeocodeAddress
                        if (address != null) {
                            // Wraps the reverse-geocoded address as a PoiItem, using the formatted
                            // address as both title and snippet. It becomes the fallback row if
                            // the nearby search finds nothing.
                            val poiItem = PoiItem(
                                address.formatAddress,
                                searchLatlonPoint,
                                address.formatAddress,
                                address.formatAddress
                            )
                            doSearchQuery(poiItem)
                        }
                    }
                } else {
                    // On failure the loading dialog from geoAddress is closed here, because
                    // doSearchQuery will not run to close it.
                    dismissDialog()
                    TypeMap.getMapErrorCode(rCode).showToast()
                }
            }

        })

        mBinding.searchText.let { hideSoftKey(it) }

    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        aMap?.setLocationSource(object : LocationSource {
            // Enabling the location layer makes the map call activate. startLocation then creates
            // a client only when none exists.
            override fun activate(listener: LocationSource.OnLocationChangedListener?) {
                if (listener != null) {
                    startLocation()
                }
            }

            override fun deactivate() {
                // Stops and destroys the client and clears the field, so the next activate builds
                // a fresh client.
                mlocationClient?.run {
                    stopLocation()
                    onDestroy()
                }
                mlocationClient = null
            }

        })
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显示
        aMap?.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Locates once and moves the camera to the fix.
        aMap?.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)

        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Called after any move ends, whether from a pan, a location fix, a list click or a
            // tip. The new centre always becomes searchLatlonPoint.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                searchLatlonPoint = LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
                // Only moves that neither flag claims, such as manual pans and location fixes,
                // start a reverse geocode and the pin's jump animation. Both flags are then
                // cleared, so each one suppresses a single move.
                if (!isItemClickAction && !isInputKeySearch) {
                    geoAddress()
                    startJumpAnimation()
                }
                isInputKeySearch = false
                isItemClickAction = false
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

        })

        aMap?.setOnMapLoadedListener {
            // Takes the screen pixel under the camera target, so the pin is placed at the centre
            // of the view.
            val s = aMap!!.cameraPosition.target
            val targetPixels = aMap!!.projection.toScreenLocation(s)
            locationMarker = aMap?.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        BitmapDescriptorFactory
                            .fromResource(R.mipmap.purple_pin)
                    )
            )
            // Placed by pixels rather than by LatLng, so the pin keeps its screen spot while the
            // map pans under it.
            locationMarker?.setPositionByPixels(targetPixels.x, targetPixels.y)
            locationMarker?.setZIndex(1f)
        }
    }


    private fun startLocation() {
        if (mlocationClient == null) {
            //初始化client
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            // 设置定位监听
            mlocationClient?.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation?) {
                    if (aMapLocation != null) {
                        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                            mCurLatLng = latLng
                            // The city comes straight from the location result.
                            mCurrentCity = aMapLocation.city
                            isInputKeySearch = false
                            //记录当前位置经纬度
                            searchLatlonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                            // Clearing the text sends no tips request, because onTextChanged
                            // ignores empty input.
                            mBinding.searchText.setText("")
                            // This move ends in onCameraChangeFinish with both flags false, which
                            // starts the reverse geocode and the first nearby list.
                            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                        } else {
                            ("定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo).showToast()
                        }
                    }
                }
            })
            //设置为单次定位
            mLocationOption?.isOnceLocation = true
            //设置定位模式为高精度模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mlocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mlocationClient?.startLocation()
        }
    }

    /**
     * 逆地理编码
     */
    fun geoAddress() {
        // The dialog stays open until the reverse geocode fails or the POI search answers.
        showDialog()
        mBinding.searchText.setText("")
        if (searchLatlonPoint != null) {
            // Looks up the address within 500 metres of the centre, using AMap coordinates. The
            // result arrives in onRegeocodeSearched.
            val query = RegeocodeQuery(searchLatlonPoint, 500f, GeocodeSearch.AMAP)
            geocoderSearch?.getFromLocationAsyn(query)
        }

    }

    private val inputTipsListener =
        Inputtips.InputtipsListener { list, rCode ->
            if (rCode == 1000) {
                autoTips.clear()
                // Tips without a point are dropped, because searchPoi needs the point to move the
                // camera and to search.
                autoTips.addAll(list.filter { it.point != null })
                val listString: MutableList<String> = ArrayList()
                // Each dropdown row is the district followed by the name, in the same order as
                // autoTips.
                val names = autoTips.map { it.district + it.name }
                listString.addAll(names)
                val adapter = ArrayAdapter(
                    applicationContext,
                    R.layout.route_inputs,
                    listString)
                // A new adapter is set on every result, which replaces the previous suggestions.
                mBinding.searchText.setAdapter(adapter)
                adapter.notifyDataSetChanged()
                if (isfirstinput) {
                    isfirstinput = false
                    mBinding.searchText.showDropDown()
                }
            } else {
                TypeMap.getMapErrorCode(rCode).showToast()
            }
        }

    /**
     * POI关键字搜索列表地址
     */
    private fun searchPoi(result: Tip) {
        mBinding.searchText.let { hideSoftKey(it) }
        showDialog()
        // Marks the coming camera move as caused by the tip, so the tip's own PoiItem is used
        // instead of a reverse geocode.
        isInputKeySearch = true
        searchLatlonPoint = result.point
        searchResultAdapter.selectedPosition = 0
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    searchLatlonPoint?.latitude ?: 0.0,
                    searchLatlonPoint?.longitude ?: 0.0
                ), 16f
            )
        )
        //封装成我们需要的PoiItem
        val poiItem = PoiItem(
            result.name,
            searchLatlonPoint,
            result.name,
            if (result.address.isNullOrEmpty()) result.name else result.address
        )
        poiItem.cityName = result.district
        poiItem.distance = 0
        doSearchQuery(poiItem)
    }

    /**
     * 开始进行poi搜索
     */
    fun doSearchQuery(firstItem: PoiItem) {
        // Each call starts a fresh first-page search and replaces the whole list.
        currentPage = 0
        query = PoiSearch.Query(
            "",
            "商务住宅;通行设施;公共设施;地名地址信息;汽车服务;购物服务;政府机构及社会团体;科教文化服务;交通设施服务;生活服务;餐饮服务;公司企业;住宿服务;科教文化服务;",
            ""
        )
        query?.let {
            it.cityLimit = true
            it.setPageSize(10) //设置每页返回的数量
            it.setPageNum(currentPage) //查询结果的页数

        }
        // Without a centre point no search starts, and firstItem is not shown.
        if (searchLatlonPoint != null) {
            poiSearch = PoiSearch(this, query)
            poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
                    dismissDialog()
                    if (resultCode == 1000) {
                        val li = poiResult?.pois ?: ArrayList()
                        // An empty result list becomes a single row holding firstItem, the
                        // geocoded address or the chosen tip, so the list is rarely left blank.
                        if (li.isNullOrEmpty() && isNotNull(firstItem)) {
                            li.add(firstItem)
                            updateListview(li)
                        } else {
                            updateListview(li)
                        }
                        // The toast appears only when even the fallback row could not be added.
                        if (li.isNullOrEmpty()) {
                            "无附近地址列表，请在输入框搜索附近地名".showToast()
                        }
                    } else {
                        TypeMap.getMapErrorCode(resultCode).showToast()
                    }
                }

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                }
            })
            poiSearch?.bound =
                PoiSearch.SearchBound(
                    searchLatlonPoint,
                    1000,
                    true
                ) //设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch?.searchPOIAsyn() //异步搜索
        }
    }

    private fun updateListview(poiItems: ArrayList<PoiItem>) {
        resultData.clear()
        resultData.addAll(poiItems)
        // Each new list starts with its first row checked, and that row is what confirm returns by
        // default.
        searchResultAdapter.selectedPosition = 0
        resultData.forEach {
            // Straight-line metres from the last location fix, truncated to a whole number. For
            // example, 153.8 m shows as "153米内".
            it.distance = AMapUtils.calculateLineDistance(
                mCurLatLng,
                LatLng(
                    it.latLonPoint.latitude,
                    it.latLonPoint.longitude
                )
            ).toInt()
        }
        searchResultAdapter.setNewData(resultData)
        mBinding.recycleView.scrollItemToTop(0)
    }

    /**
     * Lifts the pin 125 dp above its screen position and lets it fall back, as a cue that a new
     * centre is being resolved.
     */
    fun startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val latLng: LatLng? = locationMarker?.position
            val point: Point? = aMap?.projection?.toScreenLocation(latLng)
            if (point != null) {
                // Measured in pixels, so the jump height looks the same on every screen density.
                // At density 3 it is 375 px.
                point.y -= dip2px(this, 125f)
                val target: LatLng? = aMap?.projection?.fromScreenLocation(point)
                //使用TranslateAnimation,填写一个需要移动的目标点
                val animation = TranslateAnimation(target)
                // The curve rises to 0.5 and comes back to 0, so the pin goes up and returns to
                // its start. At 0 it gives 0.5 − 2·0.25 = 0, at 0.5 it gives 0.5, and at 1 it
                // gives 0.5 − √(0.5·0.5) = 0.
                animation.setInterpolator { input ->
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                    } else {
                        (0.5f - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                    }
                }
                //整个移动所需要的时间
                animation.setDuration(600)
                //设置动画
                locationMarker?.setAnimation(animation)
                //开始动画
                locationMarker?.startAnimation()
            }
        } else {
            Log.e("ama", "screenMarker is null")
        }
    }

    class Adapter :
        BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_result_map) {
        /**
         * Index of the checked row, compared with layoutPosition when each row is bound. It is set
         * by list clicks, searchPoi and updateListview.
         */
        var selectedPosition = 0

        override fun convert(helper: BaseViewHolder, item: PoiItem) {
            helper.setText(R.id.text_title, item.title)
            helper.setText(
                R.id.text_title_sub,
                "${item.distance}米内 | ${item.snippet}"
            )
            // The check is made INVISIBLE rather than GONE, so unchecked rows keep the same layout
            // width.
            helper.getView<ImageView>(R.id.image_check)
                .visibility =
                if (helper.layoutPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
        }
    }

    //隐藏键盘
    private fun hideSoftKey(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is shown and then hidden at once through the view's window token, and the
        // second call leaves it closed.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        imm.hideSoftInputFromWindow(
            view.windowToken,
            0
        )

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 125 dp at density
        // 2.625 is 328.125, plus 0.5 gives 328.625, which becomes 328.
        return (dpValue * scale + 0.5f).toInt()
    }
}
