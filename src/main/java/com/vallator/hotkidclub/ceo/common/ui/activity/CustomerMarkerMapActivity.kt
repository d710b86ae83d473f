/*
 * Shows customers within a chosen distance of a point on an AMap view and lets the user open any
 * customer for navigation or a visit. On load, setUpMap starts a one-shot location fix. The fix
 * fills mCurLatLng, reverse-geocodes the point into the address bar and calls genMarker. genMarker
 * replaces the customer markers with the list returned by the view model and fits the camera
 * around them. Choosing a type or distance in a bottom dialog, or an address on the search screen,
 * sends a point back through genMarker. Marker taps look up the customer in mRemoteData by snippet
 * and open MarkerAddressDialog.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Window
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.MarkerAddressDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerMarkerMapBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * The generic arguments bind the primary view model to CustomerManagerViewModel, created by
 * getViewModel, and bind the layout to its generated binding class.
 */
class CustomerMarkerMapActivity :
    BaseVMRepositoryMActivity<CustomerManagerViewModel, ActivityCustomerMarkerMapBinding>(R.layout.activity_customer_marker_map) {

    /**
     * LocationViewModel is passed on to the visit screen. The other view model serves the
     * configuration read made on each marker tap.
     */
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }
    private val mViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**
     * Each entry pairs a label with a code. The code becomes customerParam, the customer type
     * filter sent with every marker request.
     */
    private val mCustomerDialogData by lazy {
        arrayListOf(
            SelectCommonBean("全部", "99"),
            SelectCommonBean("终端", "0"),
            SelectCommonBean("经销商", "2")
        )
    }
    /**
     * The callback receives the selected indices, and only it[0] is read, so this is a single
     * choice. If no point has been queried yet, mSelectLatLng is null and only the label and
     * filter change; the next genMarker call will use them.
     */
    private val selectCustomerDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this) {
            val bean = mCustomerDialogData[it[0]]
            customerParam = bean.code
            mBinding.tvType.text = bean.data
            mSelectLatLng?.apply { genMarker(this) }
        }.setData(mCustomerDialogData)
            .setTitle("请选择客户类型")
    }

    /**
     * The codes are the radius values sent as distanceParam. The last entry, "10", matches that
     * field's starting value.
     */
    private val mDistanceDialogData by lazy {
        arrayListOf(
            SelectCommonBean("1KM", "1"),
            SelectCommonBean("2KM", "2"),
            SelectCommonBean("3KM", "3"),
            SelectCommonBean("4KM", "4"),
            SelectCommonBean("5KM", "5"),
            SelectCommonBean("10KM", "10")
        )
    }
    /**
     * Works like the type dialog: it stores the code, updates the label, then re-queries around
     * the last point when one exists.
     */
    private val selectDistanceDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this) {
            val bean = mDistanceDialogData[it[0]]
            distanceParam = bean.code
            mBinding.tvDistant.text = bean.data
            mSelectLatLng?.apply { genMarker(this) }
        }.setData(mDistanceDialogData)
            .setTitle("请选择客户距离")
    }

    /**
     * Package names checked with isAppInstalled before the matching external map app is launched.
     */
    private val gaode = "com.autonavi.minimap"
    private val baidu = "com.baidu.BaiduMap"
    private val mMapDialogData by lazy {
        arrayListOf(
            SelectCommonBean("百度地图", "1"),
            SelectCommonBean("高德地图", "2")
        )
    }

    /**
     * Code "1" picks the first app and any other code picks the second. Each choice logs an
     * analytics event first. It then opens the app with currentAddress, which mMarkerDialog sets
     * just before showing this dialog. If the app is missing, a toast is shown instead.
     */
    private val selectMapDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this) {
            val bean = mMapDialogData[it[0]]
            if ("1" == bean.code) {
                StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "百度地图"))
                if (DevicesUtils.isAppInstalled(this, baidu)) {
                    DevicesUtils.openBaiduMap(this, currentAddress)
                } else {
                    showToast("请前往应用市场下载百度地图")
                }
            } else {
                StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "高德地图"))
                if (DevicesUtils.isAppInstalled(this, gaode)) {
                    DevicesUtils.openGaoDeMap(this, currentAddress)
                } else {
                    showToast("请前往应用市场下载高德地图")
                }
            }
        }.setTitle("请选择地图").setData(mMapDialogData)
    }

    /**
     * The callback gets an action type and a customer.
     * currentAddress is set before branching and is empty when the bean or its address is null.
     * Type 1 opens the map-app chooser; every other type starts the visit screen.
     */
    private val mMarkerDialog by lazy {
        MarkerAddressDialog.Builder(this) { t, bean ->
            val type = t
            currentAddress = bean?.customerAddress ?: ""
            if (type == 1) {
                selectMapDialog.show()
            } else {
                bean?.apply {
                    // VisitInfo is built positionally. A missing id or name becomes an empty
                    // string, a space is appended to the name, and null coordinates become 0.0.
                    SmallCustomerVisitRootActivity.start(
                        this@CustomerMarkerMapActivity, VisitInfo(
                            1,
                            this.customerId ?: "",
                            (this.customerName ?: "").plus(" "),
                            this.customerAddress,
                            this.isVisit.toString(),
                            0,
                            this.openType,
                            this.customerType,
                            this.id.toString(),
                            "",
                            this.longitude?.toDouble() ?: 0.0,
                            this.latitude?.toDouble() ?: 0.0,
                        ),
                        mLocationViewModel
                    )
                }
            }
        }
    }

    /**
     * Current filter codes. They start at the first type entry, "99", and the last distance entry,
     * "10".
     */
    private var customerParam = "99"
    private var distanceParam = "10"
    private var currentAddress = ""
    /**
     * Customer list from the latest genMarker response. The marker click handler searches it by
     * customerId, so it must match the markers currently on screen.
     */
    private val mRemoteData = arrayListOf<CustomerBean>()

    /**
     * Assigned in setUpMap. Any access before init() has run throws.
     */
    private lateinit var aMap: AMap
    /**
     * Kept so that setUpMap can pass it to MapView.onCreate.
     */
    private var mSavedInstanceState: Bundle? = null
    private var firstItem: PoiItem? = null
    private var searchLatlonPoint: LatLonPoint? = null
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Centre of the latest marker query. The filter dialogs re-query around it.
     */
    private var mSelectLatLng: LatLng? = null
    /**
     * Last successful device fix. The locate button jumps back to it.
     */
    private var mCurLatLng: LatLng? = null
    /**
     * Created once; the null check in moveCamera keeps a second client from being built.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Icon for customer markers.
     */
    private val bitmapDescriptor: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker)
    }

    /**
     * Icon for the centre pin added when the map loads.
     */
    private val bitmapDescriptorPurplePin: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.mipmap.purple_pin)
    }

    private var searchKey: String = ""

    private var locationMarker: Marker? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CustomerMarkerMapActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Receives the address picked on the search screen and accepts only result code 193. Missing
     * extras fall back to a latitude and longitude of 0.0. The chosen point is shown, then queried
     * with genMarker.
     */
    private val locationCustomerSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (193 == it.resultCode) {
                val result = it.data
                result?.let {
                    val lat = it.getDoubleExtra("latitude", 0.0)
                    val lon = it.getDoubleExtra("longitude", 0.0)
                    val address = it.getStringExtra("address")
                    mBinding.tvAddress.text = address
                    val latLng = LatLng(lat, lon)
                    genMarker(latLng)
                }
            }
        }

    /**
     * The privacy calls are made here, before moveCamera constructs the AMapLocationClient.
     */
    override fun beforeSetView() {
        super.beforeSetView()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
    }

    override fun getViewModel(app: Application): CustomerManagerViewModel = CustomerManagerViewModel(app)

    /**
     * The bundle is stored before super.onCreate, so it is available whenever setUpMap runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mSavedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * The toolbar is set up first, then init(), which ends in setUpMap and the location request.
     */
    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        init()
    }

    override fun onEvent() {
        super.onEvent()
        dialogState(mLocationViewModel, this)
        dialogState(mViewModel, this)
    }

    /**
     * ImmersionBar switches to dark status-bar text and pads the given title bar so it sits below
     * the status bar.
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "客户地图"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        mBinding.imgLocation.setOnClickListener {
            if(it.doubleClick()) {
                return@setOnClickListener
            }
            // Before the first fix this does nothing. Afterwards it makes the fix the query centre
            // and zooms to 16, but it does not reload markers.
            mCurLatLng?.apply {
                mSelectLatLng = mCurLatLng
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurLatLng, 16f))
            }
        }
        mBinding.tvAddress.setOnClickListener {
            if(it.doubleClick()) {
                return@setOnClickListener
            }
            // start returns an Intent here. Launching it through the registered launcher routes
            // the picked address back to the result callback.
            val fromEvent = SearchResultMapActivity.start(this)
            locationCustomerSelectRegisterActivity.launch(fromEvent)
        }
        mBinding.tvType.setOnClickListener {
            if(it.doubleClick()) {
                return@setOnClickListener
            }
            // Both filter buttons log the same event name before opening their dialog.
            StatisticsUtil.onEventMap("ZW-GZT-CustomerMap", mutableMapOf("name" to "客户筛选"))
            selectCustomerDialog.show()
        }
        mBinding.tvDistant.setOnClickListener {
            if(it.doubleClick()) {
                return@setOnClickListener
            }
            StatisticsUtil.onEventMap("ZW-GZT-CustomerMap", mutableMapOf("name" to "客户筛选"))
            selectDistanceDialog.show()
        }
        setUpMap()
    }


    /**
     * 设置AMap对象
     */
    private fun setUpMap() {
        // MapView.onCreate must run before the map object is read.
        mBinding.mapView.onCreate(mSavedInstanceState)
        aMap = mBinding.mapView.map
        val uiSettings = aMap.uiSettings
        // 缩放按钮
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        aMap.isMyLocationEnabled = true // 可触发定位并显示定位层
        aMap.setMyLocationType(1)
        // Runs once the map has loaded. Placing the pin by pixels keeps it at the screen centre
        // while the map pans.
        aMap.setOnMapLoadedListener {
            //获取屏幕中心点坐标即当前的地图经纬度 并将坐标点转换为屏幕坐标点 将屏幕坐标点设置给MarkerOptions anchor对象 达到marker居中的效果
            //获取当前marker的中心点为经纬度的精准度坐标  aMap.getCameraPosition().target  本身位置就是中心点 不需要加减size
            val point = aMap.projection.toScreenLocation(aMap.cameraPosition.target)
            //设置自定义的居中样式
            locationMarker =
                aMap.addMarker(
                    MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(bitmapDescriptorPurplePin)
                )
            //这里需要点位到屏幕中心点
            locationMarker?.setPositionByPixels(point.x, point.y)
            // Raises the pin above markers that have a lower zIndex.
            locationMarker?.zIndex = 1f
        }

        aMap.setOnMarkerClickListener {
            // Markers without a snippet, such as the centre pin, are swallowed. Returning true
            // stops the map's default click handling.
            if (it.snippet.isNullOrEmpty()) {
                return@setOnMarkerClickListener true
            }
            // If no customer has this id, clickData is null: the marker still bounces, but no
            // dialog opens.
            val clickData = mRemoteData.find { data ->
                it.snippet == data.customerId
            }
            jumpPoint(it, it.position)
            // The configuration is read again on every tap. Any value other than "1" shows the
            // visit entry in the dialog.
            mViewModel.getConfigure("visitSwitchDisplayConfig") { api ->
                clickData?.apply {
                    mMarkerDialog
                        .setShowVisit(api != "1")
                        .setData(this)
                        .show()
                }
            }
            return@setOnMarkerClickListener true
        }

        moveCamera()
    }

    /**
     * 初始化并启动单次定位
     */
    private fun moveCamera() {
        // The null check makes the location setup run only once per activity.
        if (null == mlocationClient) {
            // 初始化定位
            mlocationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位回调监听
            mlocationClient?.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(amapLocation: AMapLocation?) {
                    if (amapLocation != null) {
                        // Error code 0 takes the success path. Because of setOnceLocation, the
                        // listener gets a single result. That result starts reverse geocoding and
                        // the first marker load, both around the fix.
                        if (amapLocation.errorCode == 0) {
                            mCurLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                            searchLatlonPoint = LatLonPoint(
                                amapLocation.latitude,
                                amapLocation.longitude
                            )
                            initGeocoderSearchView()
                            genMarker(mCurLatLng)
                        } else {
                            showToast("定位失败," + amapLocation.errorCode.toString() + ": " + amapLocation.errorInfo)
                        }
                    }
                }
            })
            //获取一次定位结果
            mLocationOption?.setOnceLocation(true)
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置为高精度定位模式
            mlocationClient?.setLocationOption(mLocationOption)
            // 启动定位
            mlocationClient?.startLocation()
        }
    }

    /**
     * A new geocoder and listener are created for each fix, and the query is sent straight away.
     */
    private fun initGeocoderSearchView() {
        geocoderSearch = GeocodeSearch(this@CustomerMarkerMapActivity)
        geocoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Dismisses the loading dialog that geoAddress showed, whatever the outcome.
                dismissDialog()
                if (rCode == 1000) {
                    if (result != null && result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                        // Province, city, district and township are joined into searchKey. The bar
                        // itself shows the formatted address.
                        searchKey =
                            result.regeocodeAddress.province + result.regeocodeAddress.city + result.regeocodeAddress.district + result.regeocodeAddress.township
                        firstItem = PoiItem("regeo", searchLatlonPoint, searchKey, searchKey)
                        mBinding.tvAddress.text = result.regeocodeAddress.formatAddress
                    }
                } else {
                    // Every other code only shows a toast with the code, and the address bar stays
                    // empty.
                    Toast.makeText(this@CustomerMarkerMapActivity, "error code is $rCode", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {}
        })
        geoAddress()
    }

    /**
     * 响应逆地理编码
     */
    private fun geoAddress() {
        // The address bar is cleared first, so old text does not stay on screen while the query
        // runs.
        showDialog()
        mBinding.tvAddress.text = ""
        searchLatlonPoint?.let {
            // Asynchronous query with a 200 metre radius and the "autonavi" coordinate type. The
            // result arrives in onRegeocodeSearched.
            val query = RegeocodeQuery(it, 200f, "autonavi")
            geocoderSearch?.getFromLocationAsyn(query)
        }
    }

    /**
     * A null point does nothing. Otherwise the point becomes the new query centre and the old
     * customer markers are replaced.
     */
    private fun genMarker(currentLatLng: LatLng?) {
        currentLatLng?.let {
            mSelectLatLng = currentLatLng
            // Only markers with a snippet are removed, so the centre pin and other snippet-free
            // markers stay.
            val allMarker = aMap.mapScreenMarkers
            if (allMarker.isNotEmpty()) {
                allMarker.forEach { marker ->
                    if (!marker.snippet.isNullOrEmpty()) {
                        marker.remove()
                    }
                }
            }
            runOnUiThread {
                // The request uses the current filter codes. An empty result shows a toast but
                // still clears mRemoteData, so taps no longer match old customers.
                mRealVM.getMarkerInfo(customerParam, distanceParam, it.latitude, it.longitude) { result ->
                    if (result.isEmpty()) {
                        showToast("无客户数据")
                    }
                    mRemoteData.clear()
                    mRemoteData.addAll(result)
                    val markerList = arrayListOf<MarkerOptions>()
                    mRemoteData.forEach { data ->
                        val markerPoint =
                            LatLng(data.latitude?.toDouble() ?: 0.0, data.longitude?.toDouble() ?: 0.0)
                        markerList.add(addMarkersToMap(markerPoint, data.customerId ?: ""))
                    }
                    aMap.addMarkers(markerList, true)
                    val latLngBounds by lazy { getLatLngBounds(currentLatLng, markerList) }
                    // After 500 ms, the camera fits the bounds with 200 px padding. With no
                    // markers, it zooms to 16 on the point instead.
                    mBinding.root.postDelayed({
                        //层级调整自适应屏幕内包含所有位置点，如果没有点位数据中心位置聚焦在当前位置
                        if (markerList.isNotEmpty()) {
                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 200))
                        } else {
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f))
                        }
                    }, 500L)
                }
            }
        }
    }

    /**
     * 这段代码返回了一个包含了点位和所有的范围的最小矩形区域，这个区域将包括所有点位及其关于中心点的对称点。
     */
    private fun getLatLngBounds(centerpoint: LatLng?, pointList: MutableList<MarkerOptions>): LatLngBounds {
        // Each marker is mirrored through the centre, so the query point stays in the middle of
        // the box. Example: centre (30.00, 120.00) and marker (30.02, 120.01) add (29.98, 119.99).
        // genMarker only uses the result when the list is non-empty.
        val builder = LatLngBounds.builder()
        if (centerpoint != null) {
            for (i in pointList.indices) {
                val latLng = pointList[i].position
                val lat = centerpoint.latitude * 2 - latLng.latitude
                val lon = centerpoint.longitude * 2 - latLng.longitude
                val southwestBylatilong = LatLng(lat, lon)
                val northeastBylatilong = latLng
                builder.include(northeastBylatilong)
                builder.include(southwestBylatilong)
            }
        }
        return builder.build()
    }

    /**
     * 生成点位的MarkerOptions
     */
    private fun addMarkersToMap(latLng: LatLng, customerId: String): MarkerOptions {
        // The snippet holds customerId. It is both the click lookup key and the flag genMarker
        // uses to remove old markers. An empty id therefore produces a marker that is never
        // removed and ignores taps.
        return MarkerOptions().position(latLng).icon(bitmapDescriptor).snippet(customerId)
    }

    /**
     * 地图动画
     */
    private fun jumpPoint(marker: Marker, latLng: LatLng) {
        // The marker drops from 100 px above its position. The position is interpolated from
        // startLatLng to latLng with a bounce curve over 1500 ms. The Handler uses the calling
        // thread's looper, which is the click thread here.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val proj: Projection = aMap.projection
        val startingPoint = proj.toScreenLocation(latLng)
        startingPoint.offset(0, -100)
        val startLatLng = proj.fromScreenLocation(startingPoint)
        val duration: Long = 1500
        val interpolator: Interpolator = BounceInterpolator()
        handler.post(object : Runnable {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - start
                // Example: 750 ms after start, the input to the curve is 0.5. The curve's output t
                // weights latLng, and 1 − t weights the start point.
                val t = interpolator.getInterpolation(elapsed.toFloat() / duration)
                val lng = t * latLng.longitude + (1 - t) * startLatLng.longitude
                val lat = t * latLng.latitude + (1 - t) * startLatLng.latitude
                marker.position = LatLng(lat, lng)
                // 动画未结束时继续下一帧
                if (t < 1.0) {
                    // The next frame is posted 16 ms later, for as long as t stays below 1.
                    handler.postDelayed(this, 16)
                }
            }
        })
    }

    /**
     * The MapView needs these lifecycle calls forwarded to pause, resume, save and release its
     * map.
     */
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
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        mBinding.mapView.onDestroy()
    }

}
