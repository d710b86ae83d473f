/*
 * Shows one performance metric as a line chart with week, month and season tabs. The launch tag
 * decides the title, the category sent to the server, the isAgency flag and its styling, and which
 * marker view appears over a point. Checking a tab stores its code in currentTimeTab and posts
 * category, type and isAgency through the presenter. getAnalyticSuccessful then turns the returned
 * list into Entry points: x is the record time divided by 1000 and y is the count, with the season
 * view summing groups of records into one point. The chart, its x axis and the styling flags are
 * fields shared by all these steps, so initChart must run before any data arrives.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyticData;
import com.vallator.hotkidclub.ceo.mvp.present.PerformanceDataAnalysisPresenter;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ListUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.views.MyMarkerView;
import com.vallator.hotkidclub.ceo.mvp.views.MyMarkerViewGlance;
import com.vallator.hotkidclub.ceo.mvp.views.MyMarkerViewOrder;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 业绩数据分析
 */
public class PerformanceDataAnalysisActivity extends BaseActivity<PerformanceDataAnalysisPresenter> implements RadioGroup.OnCheckedChangeListener, OnChartGestureListener, OnChartValueSelectedListener {
    /**
     * Launch key read from the Intent extra "tag". showDataType switches on it and initChart
     * compares it again to pick a marker, so it must be non-null, because a switch on a null
     * String throws.
     */
    private String tag = "";
    /**
     * Period codes sent to the server as "type". currentTimeTab holds one of them, and
     * getAnalyticSuccessful compares against them: week and month plot one point per record, while
     * season groups records.
     */
    public static String TAG_WEEK = "1";
    public static String TAG_MONTH = "2";
    public static String TAG_SEASON = "3";
    /**
     * Besides being sent in the request, 0 selects the red line, red fill and default tab styles,
     * and any other value selects the blue ones.
     */
    private int isAgency = 0;  // 是否为代购：0：否；1：是
    /**
     * Starts on week, so setDefaultSelect checks the week button at start-up.
     */
    public String currentTimeTab = TAG_WEEK;
    /**
     * Category sent to the server: SALES, ORDER, VISIT, COMMISSION or PRODUCTCOUNT, as set by
     * showDataType. It stays null for a tag the switch does not match.
     */
    public String currentTag;

    TextView centerTitle;
    ImageView toolbarShoppingCartIcon;
    ConstraintLayout toolbarShopContainer;
    Toolbar toolbar;
    RadioButton analyticWeek;
    RadioButton analyticMonth;
    RadioButton analyticSeason;
    RadioGroup analyticTimeRadiogroup;
    LineChart analyticChartLine;
    LinearLayout withdrawLayout;
    
    /**
     * Same view as analyticChartLine, assigned in initChart; every other method draws through this
     * reference.
     */
    public LineChart mLineChart;
    /**
     * X axis kept so each response can reset its label count to the number of points.
     */
    public XAxis x;

    /**
     * Callers pass one of the tags handled in showDataType, for example "share_withdraw", which
     * also shows the withdraw row.
     */
    public static void start(Context context, String tag) {
        Intent intent = new Intent(context, PerformanceDataAnalysisActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_data_analysis;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        tag = getIntent().getStringExtra("tag");
        // Runs before initChart because it sets isAgency and currentTag, and the tab styling must
        // be applied before the default tab is checked.
        showDataType(tag);
        // The listener is attached before setDefaultSelect, so checking the default button fires
        // onCheckedChanged, which sends the first request.
        analyticTimeRadiogroup.setOnCheckedChangeListener(this);
        // init chart
        initChart();
        setDefaultSelect();
        // An empty LineData makes getData non-null, so getAnalyticSuccessful can clear its data
        // sets without a null check.
        mLineChart.setData(new LineData());
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = findViewById(R.id.center_title);
        toolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
        toolbar = findViewById(R.id.toolbar);
        analyticWeek = findViewById(R.id.analytic_week);
        analyticMonth = findViewById(R.id.analytic_month);
        analyticSeason = findViewById(R.id.analytic_season);
        analyticTimeRadiogroup = findViewById(R.id.analytic_time_radiogroup);
        analyticChartLine = findViewById(R.id.analytic_chart_line);
        withdrawLayout = findViewById(R.id.withdraw_layout);
    }

    /**
     * Maps the launch tag to title, category and isAgency. An unmatched tag leaves the title
     * unchanged, currentTag null and isAgency at 0.
     */
    private void showDataType(String tag) {
        switch (tag) {
            // 店主版线上分享业绩
            case "share":
                centerTitle.setText("线上分享业绩");
                currentTag = "SALES";
                isAgency = 0;
                break;
            // 代购版箱购业绩
            case "box":
                centerTitle.setText("箱购业绩");
                currentTag = "SALES";
                isAgency = 1;
                break;
            // 店主版线上分享订单量
            case "share_order":
                centerTitle.setText("线上分享订单数量");
                currentTag = "ORDER";
                isAgency = 0;
                break;
            // 代购版箱购订单量
            case "box_order":
                centerTitle.setText("箱购订单数量");
                currentTag = "ORDER";
                isAgency = 1;
                break;
            // 店主版线上分享进店人数
            case "share_enter_shop":
                centerTitle.setText("线上分享进店人数");
                currentTag = "VISIT";
                isAgency = 0;
                break;
            // 代购版箱购进店人数
            case "box_enter_shop":
                centerTitle.setText("进店人数");
                currentTag = "VISIT";
                isAgency = 1;
                break;
            // 店主版提成金额
            case "share_withdraw":
                centerTitle.setText("提成金额");
                currentTag = "COMMISSION";
                isAgency = 0;
                break;
            // 代购版箱购品项
            case "box_product":
                centerTitle.setText("箱购品项");
                currentTag = "PRODUCTCOUNT";
                isAgency = 1;
                break;
            default:
                break;
        }

        // Tab styles follow isAgency, so this must come after the switch.
        if (isAgency == 0) {
            analyticWeek.setTextAppearance(this, R.style.App_Analytic_Option);
            analyticMonth.setTextAppearance(this, R.style.App_Analytic_Option);
            analyticSeason.setTextAppearance(this, R.style.App_Analytic_Option);
            analyticWeek.setBackgroundResource(R.drawable.analytic_tab_option);
            analyticMonth.setBackgroundResource(R.drawable.analytic_tab_option);
            analyticSeason.setBackgroundResource(R.drawable.analytic_tab_option);
        } else {
            analyticWeek.setTextAppearance(this, R.style.App_Agent_Analytic_Option);
            analyticMonth.setTextAppearance(this, R.style.App_Agent_Analytic_Option);
            analyticSeason.setTextAppearance(this, R.style.App_Agent_Analytic_Option);
            analyticWeek.setBackgroundResource(R.drawable.agent_analytic_tab_option);
            analyticMonth.setBackgroundResource(R.drawable.agent_analytic_tab_option);
            analyticSeason.setBackgroundResource(R.drawable.agent_analytic_tab_option);
        }

        // Only the commission view shows the withdraw row, and tapping it opens
        // CashManageActivity.
        if (tag.equals("share_withdraw")) {
            withdrawLayout.setVisibility(View.VISIBLE);
            withdrawLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CashManageActivity.start(v.getContext());
                }
            });
        }
    }

    /**
     * Builds the analytic request from the current category, period code and isAgency. A
     * LinkedHashMap keeps the keys iterating in the order category, type, isAgency.
     */
    private void getServceData() {
        HashMap map = new LinkedHashMap();
        map.put("category", currentTag);
        map.put("type", currentTimeTab);
        map.put("isAgency", isAgency);
        RequestBody formBody = OkhttpUtils.objToRequestBody(map);
        getP().reqAnalytic(formBody);
    }

    /**
     * init chart
     */
    private void initChart() {
        mLineChart = analyticChartLine;
        // Animates along x over 1000 ms; onCheckedChanged and getAnalyticSuccessful repeat this on
        // every reload.
        mLineChart.animateX(1000);//动画
        mLineChart.getDescription().setEnabled(false);//不显示描述
        mLineChart.setOnChartGestureListener(this);
        mLineChart.setOnChartValueSelectedListener(this);
        //不显示描述
        mLineChart.getDescription().setEnabled(false);
        //关闭网格绘制
        mLineChart.setDrawGridBackground(false);
        //关闭边框绘制
        mLineChart.setDrawBorders(false);
        //设置背景
        mLineChart.setBackgroundColor(Color.WHITE);
        //开启触屏事件
        mLineChart.setTouchEnabled(true);
        //开启拖动
        mLineChart.setDragEnabled(true);
        //不开启缩放
        mLineChart.setScaleEnabled(false);
        //不开启双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setAutoScaleMinMaxEnabled(false);
        // Dragging moves the highlight from point to point, and the marker set below draws over
        // the highlighted point. The data set's highlight color is made transparent later, so only
        // the marker shows.
        mLineChart.setHighlightPerDragEnabled(true);

        // The marker is chosen by tag: share views use custom_marker_view and box views use
        // agent_marker_view. box_enter_shop and box_product match no branch and get no marker.
        if (tag.equals("share") || tag.equals("share_withdraw")) {
            MyMarkerView markerViewGlance = new MyMarkerView(this, R.layout.custom_marker_view);
            markerViewGlance.setChartView(mLineChart);
            mLineChart.setMarker(markerViewGlance);
        } else if (tag.equals("share_order")) {
            MyMarkerViewOrder markerViewOrder = new MyMarkerViewOrder(this, R.layout.custom_marker_view);
            markerViewOrder.setChartView(mLineChart);
            mLineChart.setMarker(markerViewOrder);
        } else if (tag.equals("share_enter_shop")) {
            MyMarkerViewGlance markerViewGlance = new MyMarkerViewGlance(this, R.layout.custom_marker_view);
            markerViewGlance.setChartView(mLineChart);
            mLineChart.setMarker(markerViewGlance);
        } else if (tag.equals("box")) {
            MyMarkerView markerViewGlance = new MyMarkerView(this, R.layout.agent_marker_view);
            markerViewGlance.setChartView(mLineChart);
            mLineChart.setMarker(markerViewGlance);
        } else if (tag.equals("box_order")) {
            MyMarkerViewOrder markerViewOrder = new MyMarkerViewOrder(this, R.layout.agent_marker_view);
            markerViewOrder.setChartView(mLineChart);
            mLineChart.setMarker(markerViewOrder);
        }

        //获取此图表的图例
        Legend l = mLineChart.getLegend();
        //是否绘制图例
        l.setEnabled(false);

        //获取x轴
        x = mLineChart.getXAxis();
        //获取左侧y轴
        YAxis yAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();
        //设置y轴最小值为0
        yAxis.setAxisMinimum(0f);
        //设置网格颜色
        yAxis.setGridColor(0x00ffffff);
        yAxis.setAxisLineColor(0xffbfbfbf);
        rightAxis.setEnabled(false);
        // Both y axes are hidden, but the left axis minimum of 0 still anchors the plotted range,
        // matching how addData and rebuildData raise negative counts to 0.
        yAxis.setEnabled(false);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 网格线
        x.setDrawGridLines(true);
        // 标签
        x.setDrawLabels(true);
        x.setAxisLineColor(0xffbfbfbf);
        x.setGridColor(0xffbfbfbf);
        x.setTextColor(Color.BLACK);
        x.setTextSize(11f);
        // only the first and the last label are shown
        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The forced label counts set in addData and getAnalyticSuccessful put labels
                // exactly on the axis ends, so value equals min or max there. That x value, the
                // record time divided by 1000, is cast to long and passed through
                // DataFormatUtils.formatFloatNumber and Long.parseLong before
                // DateUtils.getTimeByStringToDay formats it.
                float max = axis.getAxisMaximum();
                float min = axis.getAxisMinimum();
                if (value == min || value == max) {
                    return DateUtils.getTimeByStringToDay(Long.parseLong(DataFormatUtils.formatFloatNumber((long) value)));
                }
                return "";
            }
        });
    }

    /**
     * Checks the button matching currentTimeTab. Unless that button is already checked, the group
     * fires onCheckedChanged, which triggers the first load.
     */
    private void setDefaultSelect() {
        if (currentTimeTab.equals(TAG_WEEK)) {
            analyticWeek.setChecked(true);
        } else if (currentTimeTab.equals(TAG_MONTH)) {
            analyticMonth.setChecked(true);
        } else if (currentTimeTab.equals(TAG_SEASON)) {
            analyticSeason.setChecked(true);
        }
    }

    @Override
    public PerformanceDataAnalysisPresenter newP() {
        return new PerformanceDataAnalysisPresenter();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.analytic_week) {
            mLineChart.animateX(1000);//动画
            currentTimeTab = TAG_WEEK;
        } else if (checkedId == R.id.analytic_month) {
            mLineChart.animateX(1000);//动画
            currentTimeTab = TAG_MONTH;
        } else if (checkedId == R.id.analytic_season) {
            mLineChart.animateX(1000);//动画
            currentTimeTab = TAG_SEASON;
        }
        // Called for every change, so a checked id outside the three tabs resends the last period.
        getServceData();
    }

    /**
     * Replots the chart from one response. The x label count is set to the point count, so the
     * axis formatter receives the first and last positions.
     */
    public void getAnalyticSuccessful(List<AnalyticData> analyticData) {
        // The following line clears the data sets of the existing LineData, leaving its count at
        // 0. The count test below therefore takes the branch that builds a freshly styled
        // LineDataSet.
        mLineChart.animateX(1000);
        mLineChart.getData().getDataSets().clear();
        // Season groups records into points through rebuildData before plotting, while week and
        // month go through addData with one point per record.
        if (currentTimeTab.equals(TAG_SEASON)) {
            List<Entry> values = new ArrayList<>();
            // If getSplitList cuts 90 records into lists of 10, the chart gets 9 points, each the
            // sum of ten counts.
            List<Entry> mData = rebuildData(values, analyticData);
            x.setLabelCount(mData.size(), true);
            if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
                set1.setValues(mData);
                mLineChart.getData().notifyDataChanged();
                mLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(mData, "");
                set1.setDrawIcons(false);
                if (isAgency == 0) {
                    set1.setColor(Color.RED);
                    set1.setCircleColor(Color.RED);
                } else {
                    set1.setColor(0xff2db0fb);
                    set1.setCircleColor(0xff2db0fb);
                }
                //折线粗细
                set1.setLineWidth(2f);
                //小圆点大小
                set1.setCircleRadius(3f);
                //小圆点空心
                set1.setDrawCircleHole(true);
                //小圆点空心颜色
                set1.setCircleHoleColor(Color.WHITE);
                //是否填充颜色
                set1.setDrawFilled(true);
                //填充图片
                if (isAgency == 0) {
                    set1.setFillDrawable(getResources().getDrawable(R.drawable.fade_red));
                } else {
                    set1.setFillDrawable(getResources().getDrawable(R.drawable.fade_blue));
                }
                // customize legend entry
                set1.setFormLineWidth(1f);
                set1.setFormSize(15f);
                set1.setDrawValues(false);
                // A transparent highlight hides the cross-hair, leaving the marker as the only
                // sign of the selected point.
                set1.setHighLightColor(Color.TRANSPARENT);
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1); // add the data sets
                // create a data object with the data sets
                LineData data = new LineData(dataSets);
                mLineChart.setData(data);
            }
            refresh();
        } else if (currentTimeTab.equals(TAG_WEEK)) {
            addData(analyticData);
            refresh();
        } else if (currentTimeTab.equals(TAG_MONTH)) {
            addData(analyticData);
            refresh();
        }
    }

    /**
     * Shows a message as a toast; the chart is left as it was.
     */
    public void onShowMsg(String msg) {
        UIHelper.toast(this, msg);
    }

    /**
     * Builds one Entry per record. y is getCount parsed as a float and raised to 0 when negative;
     * x is getUpdatedAt() / 1000, turned into a float through its string form. A count of "12.5"
     * gives y 12.5 and "-3" gives 0, while a non-numeric or null count makes Float.parseFloat
     * throw.
     */
    private void addData(List<AnalyticData> mData) {
        x.setLabelCount(mData.size(), true);
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            float y = Float.parseFloat(mData.get(i).getCount());
            if (y < 0f) {
                y = 0f;
            }
            values.add(new Entry(Float.parseFloat(mData.get(i).getUpdatedAt() / 1000 + ""), y));
        }

        // Reuses the first data set when one exists, replacing its values and notifying both the
        // data and the chart so the axes are recomputed.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            if (isAgency == 0) {
                set1.setColor(Color.RED);
                set1.setCircleColor(Color.RED);
            } else {
                set1.setColor(0xff2db0fb);
                set1.setCircleColor(0xff2db0fb);
            }
            //折线粗细
            set1.setLineWidth(2f);
            //小圆点大小
            set1.setCircleRadius(3f);
            //小圆点空心
            set1.setDrawCircleHole(true);
            //小圆点空心颜色
            set1.setCircleHoleColor(Color.WHITE);
            set1.setValueTextSize(9f);
            //是否填充颜色
            set1.setDrawFilled(true);
            //填充图片
            if (isAgency == 0) {
                set1.setFillDrawable(getResources().getDrawable(R.drawable.fade_red));
            } else {
                set1.setFillDrawable(getResources().getDrawable(R.drawable.fade_blue));
            }
            // customize legend entry
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);//不绘制点上的文字
            set1.setHighLightColor(Color.TRANSPARENT);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            mLineChart.setData(data);
        }
    }

    /**
     * Sums the counts in each list returned by ListUtils.getSplitList(mData, 10) into one Entry,
     * placed at the last record's time divided by 1000. A negative sum becomes 0, so counts "4",
     * "-1" and "2" in one list give y 5. The values list passed in is filled and returned.
     */
    private List<Entry> rebuildData(List<Entry> values, List<AnalyticData> mData) {
        List<List<AnalyticData>> grouped = ListUtils.getSplitList(mData, 10);
        for (int i = 0; i < grouped.size(); i++) {
            List<AnalyticData> group = grouped.get(i);
            float count = 0f;
            for (int j = 0; j < group.size(); j++) {
                count += Float.parseFloat(group.get(j).getCount());
            }
            if (count < 0f) {
                count = 0f;
            }
            values.add(new Entry(Float.parseFloat(group.get(group.size() - 1).getUpdatedAt() / 1000 + ""), count));
        }
        return values;
    }

    // simulates a tap on the chart so that it redraws
    private void refresh() {
        // The touch position is 5 px past the chart's left and top positions. ACTION_DOWN is sent,
        // then ACTION_UP, so the chart receives a complete tap.
        float x = 5;
        float y = 5;
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mLineChart.getLeft() + x, mLineChart.getTop() + y, 0);
        mLineChart.dispatchTouchEvent(event);
        mLineChart.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mLineChart.getLeft() + x, mLineChart.getTop() + y, 0));
    }

    /**
     * None of the gesture or selection callbacks does anything; markers appear through the chart's
     * own highlight handling.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
