/*
 * A bottom-sheet dialog with four linked wheels for province, city, district and street, filled
 * from an address asset file. During construction, CityAnalyser rebuilds the asset's flat blocks
 * of code-to-name pairs into nested JSON. initDatas then parses that JSON into a province list
 * plus three maps keyed by parent id, and initProvinces copies the provinces into the list the
 * first wheel shows. One of the show methods has to run before any wheel is turned, because only
 * those methods create the province adapter that the listeners read. Turning a wheel rebuilds
 * every wheel below it from the maps and updates strProvince, strCity, strArea and strStreet,
 * which confirm passes to the listener.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressDetailBean;
import com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.OnWheelChangedListener;
import com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.OnWheelScrollListener;
import com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.WheelView;
import com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.adapter.AbstractWheelTextAdapter1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Des:修改地址选择器
 */
public class AddressSeletorDialog extends BaseParentBottomDialog implements View.OnClickListener {
    private static final String TAG = "ChangeAddressDialog";

    /**
     * The four wheel adapters are each replaced by a new instance whenever that wheel's contents
     * are rebuilt, so listeners always read these fields rather than keep their own copies.
     */
    private AddressTextAdapterStreet streetAdapter;
    private AddressTextAdapterRight areaAdapter;
    private AddressTextAdapter cityAdapter;
    private AddressTextAdapterLeft provinceAdapter;
    /**
     * The wheels are looked up once from the dialog layout in the constructor; only the province
     * wheel gets a background colour here.
     */
    private WheelView wvProvince;
    private WheelView wvCitys;
    private WheelView wvArea;
    private WheelView wvStreet;

    /**
     * This listener receives the four selected names when the dialog is confirmed; while it is
     * null, confirm does nothing.
     */
    private OnAddressCListener onAddressCListener;

    /**
     * An inner container whose clicks onClick swallows, so tapping inside it does not close the
     * dialog.
     */
    private View lyChangeAddressChild;

    /**
     * 所有省
     */
    private ArrayList<Map<String, String>> mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    private Map<String, Object> mCitisDatasMap = new HashMap<>();
    /**
     * key - 市 values - 区
     */
    private Map<String, Object> mAreaDatasMap = new HashMap<>();
    /**
     * key - 区 values - 乡镇
     */
    private Map<String, Object> mStreetDatasMap = new HashMap<>();
    /**
     * These are the lists each wheel currently shows. The init methods fill them with the same Map
     * objects held in the parsed data, not copies, so renaming an entry here also renames it in
     * the maps.
     */
    private ArrayList<Map<String, String>> arrProvinces = new ArrayList<>();
    private ArrayList<Map<String, String>> arrCitys = new ArrayList<>();
    private ArrayList<Map<String, String>> arrAreas = new ArrayList<>();
    private ArrayList<Map<String, String>> arrStreets = new ArrayList<>();
    /**
     * The selection is kept by name. Each name starts at a fixed default, setAddress can overwrite
     * it, and the lookup methods reset it to its default when it is not found in its list;
     * strStreet starts empty.
     */
    private String strProvince = "北京市";
    private String strCity = "市辖区";
    private String strArea = "东城区";
    private String strStreet = "";

    /**
     * These two values go unchanged into every adapter constructor, alongside the current item
     * index.
     */
    private int maxsize = 14;
    private int minsize = 12;

    /**
     * Order matters here: the views are found first, then the JSON is built and parsed, then the
     * confirm callback is set and the provinces are copied, and only then are the wheel listeners
     * attached. provinceAdapter is still null when the constructor returns.
     */
    public AddressSeletorDialog(Context context) {
        super(context);
        wvProvince = (WheelView) findViewById(R.id.wv_address_province);
        wvProvince.setWheelBackground(R.color.base_color_view_lable_bg);
        wvCitys = (WheelView) findViewById(R.id.wv_address_city);
        wvArea = (WheelView) findViewById(R.id.wv_address_area);
        wvStreet = (WheelView) findViewById(R.id.wv_address_street);
        lyChangeAddressChild = findViewById(R.id.ly_myinfo_changeaddress_child);
        lyChangeAddressChild.setOnClickListener(this);
        initJsonData();
        initDatas();
        // Confirm hands the four current name fields to the listener; the cancel callback has an
        // empty body.
        setCallBack(new CallBack() {
            @Override
            public void onConfirm() {
                if (onAddressCListener != null)
                    onAddressCListener.onClick(strProvince, strCity, strArea, strStreet);
            }

            @Override
            public void onCancel() {

            }
        });
        // initProvinces appends without clearing, so it must run only once or every province would
        // appear twice.
        initProvinces();

        // On a province change the lower wheels cascade. The province id keys mCitisDatasMap, the
        // first city's id keys mAreaDatasMap and the first district's id keys mStreetDatasMap, and
        // each lower wheel resets to item 0. For example, if the new province's cities start with
        // C, the district wheel shows C's districts and the street wheel shows the streets of C's
        // first district.
        wvProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
                String currentTextCode = provinceAdapter.getItemCode(wheel.getCurrentItem());
                strProvince = currentText;
                setTextviewSize(currentText, provinceAdapter);
                // 根据省份名字，设置内容
                ArrayList<Map<String, String>> list_city = (ArrayList<Map<String, String>>) mCitisDatasMap.get(currentTextCode);
                initCitys(list_city);
                cityAdapter = new AddressTextAdapter(mContext, arrCitys, 0, maxsize, minsize);
                wvCitys.setVisibleItems(visibleItems);
                wvCitys.setViewAdapter(cityAdapter);
                wvCitys.setCurrentItem(0);
                // The text "0" matches no item unless one is literally named "0", so every view
                // the new adapter already holds gets the small, unselected style.
                setTextviewSize("0", cityAdapter);
                // 设置区域
                ArrayList<Map<String, String>> list_area = (ArrayList<Map<String, String>>) mAreaDatasMap.get(list_city.get(0).get("id"));
                initAreas(list_area);
                areaAdapter = new AddressTextAdapterRight(mContext, arrAreas, 0, maxsize, minsize);
                wvArea.setVisibleItems(visibleItems);
                wvArea.setViewAdapter(areaAdapter);
                wvArea.setCurrentItem(0);
                setTextviewSize("0", areaAdapter);

                // The streets likewise come from the first district. Each district parsed with a
                // street array maps to at least one entry, which is the blank placeholder when it
                // has no streets.
                ArrayList<Map<String, String>> list_street = (ArrayList<Map<String, String>>) mStreetDatasMap.get(list_area.get(0).get("id"));
                initStreet(list_street);
                streetAdapter = new AddressTextAdapterStreet(mContext, arrStreets, 0, maxsize, minsize);
                wvStreet.setVisibleItems(visibleItems);
                wvStreet.setViewAdapter(streetAdapter);
                wvStreet.setCurrentItem(0);
                setTextviewSize("0", streetAdapter);
            }
        });
        // The scrolling listeners only restyle the item the wheel settles on and toggle the public
        // lock flag, which stays true from scroll start until the wheel stops.
        wvProvince.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                isProvinceLock = true;

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, provinceAdapter);
                isProvinceLock = false;

            }
        });
        // This is the same cascade one level lower: the city id picks the district list and the
        // first district's id picks the streets. The province wheel and strProvince are left
        // alone.
        wvCitys.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
                String currentTextCode = cityAdapter.getItemCode(wheel.getCurrentItem());
                strCity = currentText;
                setTextviewSize(currentText, cityAdapter);

                ArrayList<Map<String, String>> list_area = (ArrayList<Map<String, String>>) mAreaDatasMap.get(currentTextCode);

                initAreas(list_area);
                areaAdapter = new AddressTextAdapterRight(mContext, arrAreas, 0, maxsize, minsize);
                wvArea.setVisibleItems(visibleItems);
                wvArea.setViewAdapter(areaAdapter);
                wvArea.setCurrentItem(0);
                setTextviewSize("0", areaAdapter);


                ArrayList<Map<String, String>> list_street = (ArrayList<Map<String, String>>) mStreetDatasMap.get(list_area.get(0).get("id"));
                initStreet(list_street);
                streetAdapter = new AddressTextAdapterStreet(mContext, arrStreets, 0, maxsize, minsize);
                wvStreet.setVisibleItems(visibleItems);
                wvStreet.setViewAdapter(streetAdapter);
                wvStreet.setCurrentItem(0);
                setTextviewSize("0", streetAdapter);

            }
        });
        wvCitys.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                isCityLock = true;

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, cityAdapter);
                isCityLock = false;


            }
        });
        // Only the street wheel depends on the district, so it alone is rebuilt from the district
        // id and reset to its first entry.
        wvArea.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                String currentTextCode = areaAdapter.getItemCode(wheel.getCurrentItem());
                strArea = currentText;
                setTextviewSize(currentText, areaAdapter);

                ArrayList<Map<String, String>> list_street = (ArrayList<Map<String, String>>) mStreetDatasMap.get(currentTextCode);
                initStreet(list_street);
                streetAdapter = new AddressTextAdapterStreet(mContext, arrStreets, 0, maxsize, minsize);
                wvStreet.setVisibleItems(visibleItems);
                wvStreet.setViewAdapter(streetAdapter);
                wvStreet.setCurrentItem(0);
                setTextviewSize("0", streetAdapter);
            }
        });
        wvArea.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                isAreaLock = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, areaAdapter);
                isAreaLock = false;
            }
        });
        // Streets have no level below them, so a change only records the name and restyles the
        // items.
        wvStreet.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) streetAdapter.getItemText(wheel.getCurrentItem());
                strStreet = currentText;
                setTextviewSize(currentText, streetAdapter);
            }
        });
        wvStreet.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                isStreetLock = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) streetAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, streetAdapter);
                isStreetLock = false;
            }
        });
    }

    /**
     * Shows all four wheels in full, each positioned at its stored name. Each level is filled from
     * the one above: the province index gives the province id, that id gives the city list, the
     * chosen city's id gives the districts, and the chosen district's id gives the streets.
     */
    public void showAddressDefault() {
        // Lookups are repeated rather than cached. After a failed lookup the name field already
        // holds its default, so later calls search for that default instead.
        provinceAdapter = new AddressTextAdapterLeft(mContext, arrProvinces, getProvinceItem(strProvince), maxsize, minsize);
        wvProvince.setVisibleItems(visibleItems);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(getProvinceItem(strProvince));


        String currentProvinceId = arrProvinces.get(getProvinceItem(strProvince)).get("id");
        ArrayList<Map<String, String>> list_city = (ArrayList<Map<String, String>>) mCitisDatasMap.get(currentProvinceId);
        // If the stored city is not in this province, initCitys replaces strCity with the first
        // city's name, so the index lookups below see the adjusted name.
        initCitys(list_city);
        cityAdapter = new AddressTextAdapter(mContext, arrCitys, getCityItem(strCity), maxsize, minsize);
        wvCitys.setVisibleItems(visibleItems);
        wvCitys.setViewAdapter(cityAdapter);
        wvCitys.setCurrentItem(getCityItem(strCity));


        String currentCityId = arrCitys.get(getCityItem(strCity)).get("id");
        ArrayList<Map<String, String>> list_area = (ArrayList<Map<String, String>>) mAreaDatasMap.get(currentCityId);
        initAreas(list_area);
        areaAdapter = new AddressTextAdapterRight(mContext, arrAreas, getAreaItem(strArea), maxsize, minsize);
        wvArea.setVisibleItems(visibleItems);
        wvArea.setViewAdapter(areaAdapter);
        wvArea.setCurrentItem(getAreaItem(strArea));


        // initAreas has already reconciled strArea the same way, so this lookup uses a district
        // name from the current city when possible.
        String currentAreaId = arrAreas.get(getAreaItem(strArea)).get("id");
        ArrayList<Map<String, String>> list_street = (ArrayList<Map<String, String>>) mStreetDatasMap.get(currentAreaId);
        initStreet(list_street);
        streetAdapter = new AddressTextAdapterStreet(mContext, arrStreets, getStreetItem(strStreet), maxsize, minsize);
        wvStreet.setVisibleItems(visibleItems);
        wvStreet.setViewAdapter(streetAdapter);
        wvStreet.setCurrentItem(getStreetItem(strStreet));
    }

    /**
     * Limits the province and city wheels to the single stored province and city. The district
     * wheel gets every district of that city, positioned at strArea. The street wheel is not
     * rebuilt here.
     */
    public void showAddressCeo() {
        ArrayList<Map<String, String>> arrTempProvinces = new ArrayList<>();
        ArrayList<Map<String, String>> arrTempCitys = new ArrayList<>();
        ArrayList<Map<String, String>> arrTempAreas = new ArrayList<>();

        arrTempProvinces.add(arrProvinces.get(getProvinceItem(strProvince)));
        provinceAdapter = new AddressTextAdapterLeft(mContext, arrTempProvinces, 0, maxsize, minsize);
        wvProvince.setVisibleItems(visibleItems);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(0);


        String currentProvinceId = arrTempProvinces.get(0).get("id");
        ArrayList<Map<String, String>> list_city = (ArrayList<Map<String, String>>) mCitisDatasMap.get(currentProvinceId);
        initCitys(list_city);
        // For the placeholder city name, the first city entry is renamed to the province name.
        // That entry is the same Map held in mCitisDatasMap, so the new name stays in the data for
        // later. The getCityItem call below then finds the placeholder only if another entry still
        // carries it; otherwise it falls back to index 0, which is the renamed entry.
        if (strCity.equals("市辖区")) {
            arrCitys.get(0).put("name", strProvince);
        }
        // The chosen city's Map goes into the one-item list, so getItemCode on the city wheel
        // still returns its real id and the city listener can still cascade.
        arrTempCitys.add(arrCitys.get(getCityItem(strCity)));
        cityAdapter = new AddressTextAdapter(mContext, arrTempCitys, 0, maxsize, minsize);
        wvCitys.setVisibleItems(visibleItems);
        wvCitys.setViewAdapter(cityAdapter);
        wvCitys.setCurrentItem(0);


        String currentCityId = arrTempCitys.get(0).get("id");
        ArrayList<Map<String, String>> list_area = (ArrayList<Map<String, String>>) mAreaDatasMap.get(currentCityId);
        initAreas(list_area);
        areaAdapter = new AddressTextAdapterRight(mContext, arrAreas, getAreaItem(strArea), maxsize, minsize);
        wvArea.setVisibleItems(visibleItems);
        wvArea.setViewAdapter(areaAdapter);
        wvArea.setCurrentItem(getAreaItem(strArea));

    }

    /**
     * Works like showAddressCeo, except the province comes from detailBean and the city wheel
     * lists each city named in detailBean.getCityList(), in that order. The list needs at least
     * one name, because the district wheel is filled from its first entry. A name not found among
     * the province's cities resolves to index 0, so the first city of the province appears in its
     * place.
     */
    public void showAddressManager(AddressDetailBean detailBean) {
        ArrayList<Map<String, String>> arrTempProvinces = new ArrayList<>();
        ArrayList<Map<String, String>> arrTempCitys = new ArrayList<>();
        ArrayList<Map<String, String>> arrTempAreas = new ArrayList<>();

        strProvince = detailBean.getProvince();
        arrTempProvinces.add(arrProvinces.get(getProvinceItem(strProvince)));
        provinceAdapter = new AddressTextAdapterLeft(mContext, arrTempProvinces, 0, maxsize, minsize);
        wvProvince.setVisibleItems(visibleItems);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(0);

        String currentProvinceId = arrTempProvinces.get(0).get("id");
        ArrayList<Map<String, String>> list_city = (ArrayList<Map<String, String>>) mCitisDatasMap.get(currentProvinceId);
        initCitys(list_city);
        // This checks strCity as initCitys left it, not the city names in detailBean.
        if (strCity.equals("市辖区")) {
            arrCitys.get(0).put("name", strProvince);
        }
        List<String> cityList = detailBean.getCityList();
        for (int i = 0; i < cityList.size(); i++) {
            arrTempCitys.add(arrCitys.get(getCityItem(cityList.get(i))));
        }
        cityAdapter = new AddressTextAdapter(mContext, arrTempCitys, 0, maxsize, minsize);
        wvCitys.setVisibleItems(visibleItems);
        wvCitys.setViewAdapter(cityAdapter);
        wvCitys.setCurrentItem(0);


        // The district wheel follows the first listed city, which matches the city wheel being set
        // to item 0.
        String currentCityId = arrTempCitys.get(0).get("id");
        ArrayList<Map<String, String>> list_area = (ArrayList<Map<String, String>>) mAreaDatasMap.get(currentCityId);
        initAreas(list_area);
        areaAdapter = new AddressTextAdapterRight(mContext, arrAreas, getAreaItem(strArea), maxsize, minsize);
        wvArea.setVisibleItems(visibleItems);
        wvArea.setViewAdapter(areaAdapter);
        wvArea.setCurrentItem(getAreaItem(strArea));
    }

    /**
     * Restyles every view the adapter has created so far. A view whose text equals curriteItemText
     * becomes 15sp in base_color_gray, and every other view becomes 12sp in base_color_gray1.
     * Matching is by text, so two items with the same name are both highlighted.
     */
    public void setTextviewSize(String curriteItemText, AbstractWheelTextAdapter1 adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int viewCount = arrayList.size();
        for (int i = 0; i < viewCount; i++) {
            TextView curriteTextView = (TextView) arrayList.get(i);
            if (curriteItemText.equals(curriteTextView.getText().toString())) {
                curriteTextView.setTextSize(15);
                curriteTextView.setTextColor(ContextCompat.getColor(mContext, R.color.base_color_gray));
            } else {
                curriteTextView.setTextSize(12);
                curriteTextView.setTextColor(ContextCompat.getColor(mContext, R.color.base_color_gray1));
            }
        }
    }

    /**
     * Clicks on the inner container are ignored so they do not dismiss the dialog; any other view
     * that sends its clicks here closes the dialog.
     */
    @Override
    public void onClick(View view) {
        if (view == lyChangeAddressChild) {
        } else {
            dismiss();
        }
    }

    /**
     * Holds the parsed JSON only between initJsonData and initDatas; initDatas sets it back to
     * null.
     */
    private JSONObject mJsonObj;

    /**
     * 从assert文件夹中读取省市区的json文件，然后转化为json对象
     */
    private void initJsonData() {
        // A parse failure is only printed, which leaves mJsonObj null. The asset text is first
        // reshaped by CityAnalyser into the citylist/id/s/c/a/t form that initDatas reads.
        try {
            //获取json属性。
            mJsonObj = new JSONObject(CityAnalyser.getFormCityDataString(mContext, "address.json", "86"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析整个Json对象，完成后释放Json对象的内存
     */
    private void initDatas() {


        // Walks citylist four levels deep. Each entry becomes a Map with "id" and "name", is added
        // to its parent's list, and each list is stored under its parent's id. When a level's
        // array key ("c", "a" or "t") is missing, continue skips it: the parent still appears in
        // its own list but gets no map entry for children.
        try {
            JSONArray jsonArray = mJsonObj.getJSONArray("citylist");
            mProvinceDatas = new ArrayList<Map<String, String>>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.getJSONObject(i);
                Map<String, String> tmapProvince = new HashMap<String, String>();
                String provinceId = provinceObject.getString("id");
                String provinceName = provinceObject.getString("s");
                tmapProvince.put("id", provinceId);
                tmapProvince.put("name", provinceName);

                mProvinceDatas.add(tmapProvince);
                JSONArray jsonArray_city = null;
                try {
                    jsonArray_city = provinceObject.getJSONArray("c");
                } catch (Exception e1) {
                    continue;
                }
                ArrayList<Map<String, String>> map_city_list = new ArrayList<Map<String, String>>();
                for (int j = 0; j < jsonArray_city.length(); j++) {
                    JSONObject cityObject = jsonArray_city.getJSONObject(j);
                    Map<String, String> tmapCity = new HashMap<String, String>();
                    String cityId = cityObject.getString("id");
                    String cityName = cityObject.getString("s");
                    tmapCity.put("id", cityId);
                    tmapCity.put("name", cityName);

                    map_city_list.add(tmapCity);
                    JSONArray jsonArray_area = null;
                    try {
                        jsonArray_area = cityObject.getJSONArray("a");
                    } catch (Exception e1) {
                        continue;
                    }
                    ArrayList<Map<String, String>> map_area_list = new ArrayList<Map<String, String>>();
                    for (int k = 0; k < jsonArray_area.length(); k++) {
                        JSONObject areaObject = jsonArray_area.getJSONObject(k);
                        Map<String, String> tmapArea = new HashMap<String, String>();
                        String areaId = areaObject.getString("id");
                        String areaName = areaObject.getString("s");
                        tmapArea.put("id", areaId);
                        tmapArea.put("name", areaName);

                        map_area_list.add(tmapArea);
                        JSONArray jsonArray_street = null;
                        try {
                            jsonArray_street = areaObject.getJSONArray("t");
                        } catch (Exception e2) {
                            continue;
                        }
                        ArrayList<Map<String, String>> map_street_list = new ArrayList<Map<String, String>>();
                        for (int l = 0; l < jsonArray_street.length(); l++) {
                            JSONObject streetObject = jsonArray_street.getJSONObject(l);
                            Map<String, String> tmapStreet = new HashMap<String, String>();
                            String streetId = streetObject.getString("id");
                            String streetName = streetObject.getString("s");
                            tmapStreet.put("id", streetId);
                            tmapStreet.put("name", streetName);

                            map_street_list.add(tmapStreet);
                        }
                        // 没有乡镇时放一个空项
                        if (map_street_list.size() <= 0) {
                            // The placeholder keeps every street list non-empty, so the street
                            // wheel always has an item and initStreet sets strStreet to "" for
                            // such a district.
                            Map<String, String> tmapStreet = new HashMap<String, String>();
                            tmapStreet.put("id", "");
                            tmapStreet.put("name", "");

                            map_street_list.add(tmapStreet);
                        }
                        // Keyed by district id, so two districts with the same id overwrite each
                        // other's streets. The same holds for the city and province keys below.
                        mStreetDatasMap.put(tmapArea.get("id"), map_street_list);
                    }
                    mAreaDatasMap.put(tmapCity.get("id"), map_area_list);
                }
                mCitisDatasMap.put(tmapProvince.get("id"), map_city_list);
            }
        } catch (JSONException e) {
            // On a parse error the province list is reset to empty, but the maps keep any entries
            // added before the error.
            e.printStackTrace();
            mProvinceDatas = new ArrayList<>();
        }
        // Released so the parsed tree can be garbage-collected; a second call to initDatas would
        // find no JSON left to read.
        mJsonObj = null;
    }

    /**
     * Copies the parsed provinces into arrProvinces, the list the province adapters are built
     * from.
     */
    public void initProvinces() {
        int size = mProvinceDatas.size();
        for (int i = 0; i < size; i++) {
            arrProvinces.add(mProvinceDatas.get(i));
        }
    }

    /**
     * Replaces arrCitys with the given list's entries (the same Map objects, not copies). If
     * strCity is not among the new names, it becomes the first city's name. For example, with
     * cities [A, B], a strCity of "B" stays "B" and a strCity of "Z" becomes "A".
     */
    public void initCitys(ArrayList<Map<String, String>> arrCitys1) {
        if (arrCitys1 != null) {
            arrCitys.clear();
            int size = arrCitys1.size();
            for (int i = 0; i < size; i++) {
                arrCitys.add(arrCitys1.get(i));
            }
        } else {
            String currentProvinceId = arrProvinces.get(getCityItem("广东省")).get("id");
            arrCitys1 = (ArrayList<Map<String, String>>) mCitisDatasMap.get(currentProvinceId);
            arrCitys.clear();
            int size = arrCitys1.size();
            for (int i = 0; i < size; i++) {
                arrCitys.add(arrCitys1.get(i));
            }
        }
        if (null != arrCitys && arrCitys.size() > 0 && -1 == find(arrCitys, strCity))
            strCity = arrCitys.get(0).get("name");
    }

    /**
     * This does for districts what initCitys does for cities. If strArea is absent from the new
     * list, it becomes the first district's name.
     */
    public void initAreas(ArrayList<Map<String, String>> arrAreas1) {
        if (arrAreas1 != null) {
            arrAreas.clear();
            int size = arrAreas1.size();
            for (int i = 0; i < size; i++) {
                arrAreas.add(arrAreas1.get(i));
            }
        } else {
            String currentCityId = arrCitys.get(getCityItem("深圳市")).get("id");
            arrAreas1 = (ArrayList<Map<String, String>>) mAreaDatasMap.get(currentCityId);
            arrAreas.clear();
            int size = arrAreas1.size();
            for (int i = 0; i < size; i++) {
                arrAreas.add(arrAreas1.get(i));
            }
        }
        if (null != arrAreas && arrAreas.size() > 0 && -1 == find(arrAreas, strArea))
            strArea = arrAreas.get(0).get("name");
    }

    /**
     * A null list keeps the previous street entries. strStreet is then reconciled against whatever
     * the list holds, so a placeholder-only list sets it to "".
     */
    public void initStreet(ArrayList<Map<String, String>> arrStreetstemp1) {
        if (arrStreetstemp1 != null) {
            arrStreets.clear();
            int size = arrStreetstemp1.size();
            for (int i = 0; i < size; i++) {
                arrStreets.add(arrStreetstemp1.get(i));
            }
        }
        if (null != arrStreets && arrStreets.size() > 0 && -1 == find(arrStreets, strStreet))
            strStreet = arrStreets.get(0).get("name");
    }


    //设置修改地址默认属性
    public void setAddress(String Province, String City, String Area) {
        //设置省
        if (Province != null && Province.length() > 0) {
            // Null or empty arguments keep the current name, so a caller can set only some levels;
            // the street cannot be set here.
            strProvince = Province;
        }
        //设置市、区
        if (City != null && City.length() > 0) {
            strCity = City;
        }
        if (null != Area && Area.length() > 0) {
            strArea = Area;
        }
    }

    /**
     * A linear search by name. i and j advance together, so the result is the match position. When
     * nothing matches, strProvince is reset to its default and 0 is returned.
     */
    public int getProvinceItem(String strProvince) {
        int i = 0;
        int size = arrProvinces.size();
        for (int j = 0; j < size; j++) {
            if (strProvince.equals(arrProvinces.get(j).get("name"))) {
                return i;
            }
            i++;
        }
        this.strProvince = "北京市";
        return 0;
    }

    /**
     * The same search over arrCitys, printing each name it checks to standard output. When nothing
     * matches, strCity is reset to its placeholder and 0 is returned.
     */
    public int getCityItem(String strCity) {
        int i = 0;
        int size = arrCitys.size();
        for (int j = 0; j < size; j++) {
            System.out.println(arrCitys.get(j).get("name"));
            if (strCity.equals(arrCitys.get(j).get("name"))) {
                return i;
            }
            i++;
        }
        this.strCity = "市辖区";
        return 0;
    }

    /**
     * Searches arrAreas by name and prints each candidate. When nothing matches, strArea is reset
     * to its default.
     */
    public int getAreaItem(String strArea) {
        int i = 0;
        int size = arrAreas.size();
        for (int j = 0; j < size; j++) {
            System.out.println(arrAreas.get(j).get("name"));
            if (strArea.equals(arrAreas.get(j).get("name"))) {
                return i;
            }
            i++;
        }
        this.strArea = "东城区";
        return 1;
    }

    /**
     * Searches arrStreets by name. When nothing matches, strStreet is cleared to the empty string.
     */
    public int getStreetItem(String strStreet1) {
        int i = 0;
        int size = arrStreets.size();
        for (int j = 0; j < size; j++) {
            System.out.println(arrStreets.get(j).get("name"));
            if (strStreet1.equals(arrStreets.get(j).get("name"))) {
                return i;
            }
            i++;
        }
        strStreet = "";
        return 1;
    }

    /**
     * 返回名称在列表中的下标,不存在时返回-1
     */
    public int find(ArrayList<Map<String, String>> arrTemp, String str) {
        // Returns the first index whose "name" equals str, or -1. For example, [A, B, A] gives 0
        // for "A" and -1 for "C". The init methods use it to decide whether a stored name survives
        // a list change.
        int i = 0;
        for (i = 0; i < arrTemp.size(); i++) {
            if (arrTemp.get(i).get("name").equals(str)) {
                break;
            }
        }
        if (i >= arrTemp.size()) {
            return -1;
        } else
            return i;
    }

    /**
     * Each flag is set to true by its wheel's scrolling listener when scrolling starts and back to
     * false when the wheel settles.
     */
    public boolean isProvinceLock = false;
    public boolean isCityLock = false;
    public boolean isAreaLock = false;
    public boolean isStreetLock = false;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public AddressSeletorDialog setAddressListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
        return this;
    }

    /**
     * Receives the names, not the ids, of the four selections; the street may be the empty
     * placeholder name.
     */
    public interface OnAddressCListener {
        void onClick(String prov, String city, String area, String street);
    }

    /**
     * The layout id for the dialog body; the constructor's findViewById calls expect the four
     * wheel ids and the child container in it.
     */
    @Override
    public int contentView(FrameLayout.LayoutParams contentParams) {
        return R.layout.dialog_change_address;
    }

    /**
     * The title text shown for the dialog.
     */
    @Override
    public String title() {
        return "选择地区";
    }

    /**
     * The number of rows shown per wheel, applied to a wheel every time its adapter is replaced.
     * Like every field initialiser, it is set before the constructor body runs.
     */
    private int visibleItems = 7;

    // 地址文本适配器
    private class AddressTextAdapter extends AbstractWheelTextAdapter1 {

        /**
         * The list is held by reference, and for the full city wheel it is arrCitys itself, so a
         * later initCitys call changes what an existing adapter reports.
         */
        ArrayList<Map<String, String>> list;

        protected AddressTextAdapter(Context context, ArrayList<Map<String, String>> list, int currentItem,
                                     int maxsize, int minsize) {
            // Items are inflated from item_address_city, with the name placed in the tempValue
            // view.
            super(context, R.layout.item_address_city, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Appending "" turns a missing name into the text "null" instead of throwing.
            return list.get(index).get("name") + "";
        }

        /**
         * Returns the id that the change listeners use as the key into the next level's map.
         */
        protected String getItemCode(int index) {
            return list.get(index).get("id");
        }
    }

    /**
     * The province wheel adapter; it matches AddressTextAdapter except for its item layout,
     * item_address_province.
     */
    private class AddressTextAdapterLeft extends AbstractWheelTextAdapter1 {
        ArrayList<Map<String, String>> list;

        protected AddressTextAdapterLeft(Context context, ArrayList<Map<String, String>> list, int currentItem,
                                         int maxsize, int minsize) {
            super(context, R.layout.item_address_province, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index).get("name") + "";
        }

        protected String getItemCode(int index) {
            return list.get(index).get("id");
        }
    }

    /**
     * The district wheel adapter; it uses item_address_center_area, and its getItemCode supplies
     * the key into mStreetDatasMap.
     */
    private class AddressTextAdapterRight extends AbstractWheelTextAdapter1 {
        ArrayList<Map<String, String>> list;

        protected AddressTextAdapterRight(Context context, ArrayList<Map<String, String>> list, int currentItem,
                                          int maxsize, int minsize) {
            super(context, R.layout.item_address_center_area, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index).get("name") + "";
        }

        protected String getItemCode(int index) {
            return list.get(index).get("id");
        }
    }

    /**
     * The street wheel adapter. It has no getItemCode because no level lies below streets.
     */
    private class AddressTextAdapterStreet extends AbstractWheelTextAdapter1 {
        ArrayList<Map<String, String>> list;

        protected AddressTextAdapterStreet(Context context, ArrayList<Map<String, String>> list, int currentItem,
                                           int maxsize, int minsize) {
            super(context, R.layout.item_address_street, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index).get("name") + "";
        }
    }


    /**
     * 城市数据分析类
     */
    private static final class CityAnalyser {
        //匹配规则常量
        private final static String REGEX_KEY_AND_OBJECT = "\"(\\d*)\":\\{([\\w\\W]*?)\\}";
        /**
         * The pattern above captures each "digits":{...} block only up to its first closing brace,
         * so a block body cannot contain nested braces. This one captures a numeric key and a name
         * without whitespace inside a body; for example, "12":"X" gives code 12 and desc X.
         */
        private final static String REGEX_CITY_CODE_AND_DESC = "\"(\\d*)\":\"(\\S*)\"";

        /**
         * Reads the file through the context's class loader under the assets/ path and joins its
         * lines with no separator, so line breaks are gone before the patterns run. An IOException
         * is swallowed and whatever was read so far is returned.
         */
        public final static String getStringFromAssetFile(Context context, String assetFileName) {
            StringBuffer sb = new StringBuffer();

            try {
                ClassLoader loader = context.getClass().getClassLoader();
                InputStream inputStream = loader.getResourceAsStream("assets/" + assetFileName);
                InputStreamReader isr = new InputStreamReader(inputStream);
                BufferedReader br = new BufferedReader(isr);

                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                inputStream.close();
            } catch (IOException e) {

            }

            return sb.toString();
        }

        /**
         * Rebuilds the asset's flat code-to-block layout into nested beans and returns them as
         * JSON. Every "code":{...} block goes into a map. The block under cityCode lists the
         * provinces, and each province, city and district code is looked up as a key to find its
         * children. For example, a root block {"1":"P"} and a block "1":{"2":"C"} give province P
         * with city C.
         */
        private final static String getFormCityDataString(Context context, String assetFileName, String cityCode) {
            String formda = null;
            List<Province> provinceList = new ArrayList<>();

            // An empty code falls back to the root key "86".
            if (TextUtils.isEmpty(cityCode)) cityCode = "86";

            String cityData = getStringFromAssetFile(context, assetFileName);
            Matcher matchers = Pattern.compile(REGEX_KEY_AND_OBJECT).matcher(cityData);
            // Keys are ordered numerically rather than as text. All the lookups below are by key,
            // and the province order comes from the root block, not from this map.
            TreeMap<String, String> stringStringTreeMap = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String s, String t1) {
                    return Integer.valueOf(s) - Integer.valueOf(t1);
                }
            });

            while (matchers.find()) {
                String mainKey = matchers.group(1);
                String body = matchers.group(2);
                stringStringTreeMap.put(mainKey, body);
            }

            // When the file holds no blocks, an empty string is returned.
            if (stringStringTreeMap.size() <= 0) return "";
            // Removing the root block stops it from being looked up again as a child block.
            String removeCityCode = stringStringTreeMap.remove(cityCode);

            Matcher matcher = Pattern.compile(REGEX_CITY_CODE_AND_DESC).matcher(removeCityCode);
            while (matcher.find()) {
                Province province = new Province();
                province.code = matcher.group(1);
                province.desc = matcher.group(2);
                province.list = new ArrayList<>();
                provinceList.add(province);
            }

            int size = provinceList.size();
            for (int i = 0; i < size; i++) {
                Province province = provinceList.get(i);
                // Each province's own block holds its cities.
                String s = stringStringTreeMap.get(province.code);
                Matcher matcher1 = Pattern.compile(REGEX_CITY_CODE_AND_DESC).matcher(s);
                if (null != matcher1) {
                    while (matcher1.find()) {
                        Province.City city = new Province.City();
                        city.code = matcher1.group(1);
                        city.desc = matcher1.group(2);
                        city.list = new ArrayList<>();
                        provinceList.get(i).list.add(city);
                    }

                    int size1 = provinceList.get(i).list.size();
                    for (int i1 = 0; i1 < size1; i1++) {
                        Province.City city = provinceList.get(i).list.get(i1);
                        String s1 = stringStringTreeMap.get(city.code);
                        // A city or district with no block of its own keeps an empty child list,
                        // which Gson writes as [].
                        if (TextUtils.isEmpty(s1)) {
                            continue;
                        }
                        Matcher matcher2 = Pattern.compile(REGEX_CITY_CODE_AND_DESC).matcher(s1);
                        if (null != matcher2) {
                            while (matcher2.find()) {
                                Province.City.District district = new Province.City.District();
                                district.code = matcher2.group(1);
                                district.desc = matcher2.group(2);
                                district.list = new ArrayList<>();
                                city.list.add(district);
                            }

                            int size2 = provinceList.get(i).list.get(i1).list.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                Province.City.District district = provinceList.get(i).list.get(i1).list.get(i2);
                                String s2 = stringStringTreeMap.get(district.code);
                                if (TextUtils.isEmpty(s2)) {
                                    continue;
                                }

                                Matcher matcher3 = Pattern.compile(REGEX_CITY_CODE_AND_DESC).matcher(s2);
                                if (null != matcher3) {
                                    while (matcher3.find()) {
                                        Province.City.District.Street street = new Province.City.District.Street();
                                        street.code = matcher3.group(1);
                                        street.desc = matcher3.group(2);
                                        district.list.add(street);
                                    }
                                }
                            }
                        }
                    }

                    // Each province's block is removed once processed; city and district blocks
                    // stay in the map.
                    stringStringTreeMap.remove(province.code);
                }
            }

            // Gson names the fields by their SerializedName annotations, producing the
            // citylist/id/s/c/a/t keys that initDatas expects.
            CityData cityData2 = new CityData(provinceList);
            formda = new Gson().toJson(cityData2);

            return formda;
        }
    }

    /**
     * Java Bean 用于格式化Json
     */
    public static class Province {
        /**
         * code and desc are written as "id" and "s", the keys initDatas reads at every level.
         */
        @SerializedName("id")
        String code;
        @SerializedName("s")
        String desc;
        /**
         * type records the nesting level, from 2 for provinces to 5 for streets; initDatas does
         * not read it.
         */
        @SerializedName("type")
        int type = 2;

        /**
         * Cities are written under "c", which initDatas reads as each province's city array.
         */
        @SerializedName("c")
        List<City> list;

        public static class City {
            /**
             * City beans use the same id and s keys as provinces.
             */
            @SerializedName("id")
            String code;
            @SerializedName("s")
            String desc;
            @SerializedName("type")
            int type = 3;

            /**
             * Districts are written under "a", the array initDatas reads for each city.
             */
            @SerializedName("a")
            List<District> list;

            public static class District {
                @SerializedName("id")
                String code;
                @SerializedName("s")
                String desc;
                @SerializedName("type")
                int type = 4;

                /**
                 * Streets are written under "t"; when this list is empty, initDatas adds its blank
                 * placeholder.
                 */
                @SerializedName("t")
                List<Street> list;

                /**
                 * The leaf level, which has no child list.
                 */
                public static class Street {
                    @SerializedName("id")
                    String code;
                    @SerializedName("s")
                    String desc;
                    @SerializedName("type")
                    int type = 5;
                }
            }
        }
    }

    /**
     * The root wrapper; its list is written under "citylist", the array initDatas starts from.
     */
    public static class CityData {
        @SerializedName("citylist")
        List<Province> provinces;

        public CityData(List<Province> provinces) {
            this.provinces = provinces;
        }
    }
}
