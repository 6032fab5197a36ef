/*
 * Shows a statistics screen: a line chart of a per-date series plus five summary counters, all
 * fetched from the server. onInit configures the chart and makes the first request. Tapping text3
 * opens a popup menu whose six items each set tag, highlight themselves, relabel text3 and refetch
 * through getLibao. getLibao sends code and tag with the token and device details. Its response
 * fills mMonths, which the x-axis formatter reads as labels, rebuilds yVals as the plotted line
 * and writes the counters. The fields tag, yVals, mMonths and the popup item views are the state
 * shared between these steps.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.GetnumsssModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

import retrofit2.Call;

public class DatastatisticsActiviuty extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.line_chart1)
    LineChart mChart;
    @Bind(R.id.car_bg)
    RelativeLayout car_bg;
    @Bind(R.id.pay_number)
    TextView pay_number;
    @Bind(R.id.shop_user)
    TextView shop_user;
    @Bind(R.id.apay_number)
    TextView apay_number;
    @Bind(R.id.yu_number_s)
    TextView yu_number_s;
    @Bind(R.id.shop_oder)
    TextView shop_oder;
    @Bind(R.id.citaoc)
    TextView citaoc;
    @Bind(R.id.text3)
    TextView text3;

    /**
     * Popup item views, null until showPriceSelect first builds the popup; show() and
     * clickListener dereference them, and both run only from popup clicks, so they are set by
     * then.
     */
    private TextView order_number, shop_jd, price, price_down, price_down_ci, price_down_a;

    /**
     * Sent unchanged with every request; tag selects which series the server returns and starts at
     * "5", the same value the order_number item sets.
     */
    private String code = "2";
    private String tag = "5";

    private PopupWindow popPriceWindow;

    private ArrayList<Entry> yVals;
    /**
     * Each case follows one order: gray all items via show(), highlight the tapped one, relabel
     * text3, set tag, fetch, then dismiss the popup.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.order_number:
                    show();
                    order_number.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("注册会员");
                    // tag must be assigned before getLibao, because the request reads the field
                    // when it is built.
                    tag = "5";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.shop_jd:
                    show();
                    shop_jd.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("激活会员");
                    tag = "6";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price:
                    show();
                    text3.setText("订单数量");
                    price.setTextColor(getResources().getColor(R.color.cc));
                    tag = "9";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down:
                    show();
                    price_down.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("预约取货数量");
                    tag = "8";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down_ci:
                    show();
                    price_down_ci.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("套餐购买数量");
                    tag = "7";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down_a:
                    show();
                    price_down_a.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("A套餐购买数量");
                    tag = "10";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // Must be created before getLibao runs, since getLibao calls yVals.size() on it.
        yVals = new ArrayList<>();
        title_tv.setText("数据统计");

        mChart.getAxisRight().setEnabled(false);

        mChart.getAxisLeft().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(getResources().getColor(R.color.transparent));

        initChartView();
        getLibao();
    }

    /**
     * Reached through the binder's debounced listener; only text3 is handled.
     */
    @OnClick({R.id.text3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text3:
                showPriceSelect();
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.data_statistics_xml;
    }

    @SuppressLint("NewApi")
    private void showPriceSelect() {
        // The popup and its listeners are built once and then reused, so later taps only reshow
        // it.
        if (popPriceWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View popPriceView = mLayoutInflater.inflate(R.layout.data_statiscs_item, null);

            order_number = (TextView) popPriceView.findViewById(R.id.order_number);
            shop_jd = (TextView) popPriceView.findViewById(R.id.shop_jd);
            price = (TextView) popPriceView.findViewById(R.id.price);
            price_down = (TextView) popPriceView.findViewById(R.id.price_down);
            price_down_ci = (TextView) popPriceView.findViewById(R.id.price_down_ci);
            price_down_a = (TextView) popPriceView.findViewById(R.id.price_down_a);

            price_down_ci.setOnClickListener(clickListener);
            price_down_a.setOnClickListener(clickListener);
            order_number.setOnClickListener(clickListener);
            shop_jd.setOnClickListener(clickListener);
            price.setOnClickListener(clickListener);
            price_down.setOnClickListener(clickListener);

            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            popPriceWindow = new PopupWindow(popPriceView, width, height);
        }
        popPriceWindow.setFocusable(true);
        popPriceWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popPriceWindow.setBackgroundDrawable(new BitmapDrawable());

        popPriceWindow.showAsDropDown(text3, 10, 0, 3);

    }

    /**
     * Resets all six items to gray so only the item highlighted right after stays coloured;
     * calling it before the popup is built would dereference null views.
     */
    private void show() {
        order_number.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down.setTextColor(getResources().getColor(R.color.user_tv_gray));
        shop_jd.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down_ci.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down_a.setTextColor(getResources().getColor(R.color.user_tv_gray));
    }


    /**
     * Ends by installing an empty LineData so addDataSet finds non-null data on its first call.
     */
    private void initChartView() {
        // no description text
        mChart.setDrawGridBackground(false);
        mChart.setDescription(null);
        //上下左右x，y轴线
        mChart.setDrawBorders(false);
        mChart.setBorderWidth(0.5f);
        mChart.setBorderColor(Color.parseColor("#b3b3b3"));
        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        /// >XAxis<
        XAxis xAxis = mChart.getXAxis();
        //x坐标轴放在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴最小值为0
        xAxis.setAxisMinimum(0f);
        //每个节点相隔1.0f放置
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1.0f);
        //x轴坐标值
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x value is cast to int and wrapped by 12, so x = 13 shows mMonths[1];
                // slots a response has not filled stay null.
                return mMonths[(int) value % mMonths.length];
            }
        });
        xAxis.setTextSize(8);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        // One label slot per element of mMonths, 12 in all.
        xAxis.setLabelCount(mMonths.length);
        xAxis.setTextColor(Color.parseColor("#b3b3b3"));
        /// >左边Y轴<
        mChart.getAxisLeft().setEnabled(false);

        mChart.setData(new LineData());
    }

    /**
     * Appends one styled line to whatever LineData the chart holds and refreshes the chart; it
     * does nothing if the chart has no data.
     */
    private void addDataSet(ArrayList<Entry> values, String str) {
        LineData data = mChart.getData();
        if (data != null) {
            int count = data.getDataSetCount();
            LineDataSet set = new LineDataSet(values, str);
            set.setLineWidth(1.5f);
            set.setCircleRadius(3.5f);
            // Colour is picked by how many sets already exist; with one colour, count 0 gives 0 %
            // 1 = 0, so every line uses #5abdfc.
            int color = mColors[count % mColors.length];
            set.setColor(color);
            set.setCircleColor(color);
            set.setHighLightColor(color);
            set.setValueTextSize(10f);
            set.setDrawValues(true);
            set.setValueTextColor(color);

            set.enableDashedHighlightLine(10f, 5f, 0f);
            set.setDrawFilled(false);
            set.setFillColor(color);
            set.setDrawHorizontalHighlightIndicator(false);
            data.addDataSet(set);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // Applied after the data is set, so with 12 points only 6 x units are visible at once
            // and the rest are reached by dragging.
            mChart.setVisibleXRangeMaximum(6);
            mChart.invalidate();
        }
    }

    /**
     * Twelve fixed slots; a response with more items still plots them, but item 12 is drawn at x =
     * 12 and is labelled with mMonths[0] through the modulo in the formatter.
     */
    protected String[] mMonths = new String[12];

    private int[] mColors = new int[]{
            Color.parseColor("#5abdfc")
    };

    /**
     * Clears the previous points, then sends the request asynchronously; the chart and counters
     * change only later, in onSuccess.
     */
    private void getLibao() {
        if (yVals.size() > 0) {
            yVals.clear();
        }
        Call<ResultModel<GetnumsssModel>> call = ApiService.newInstance().getApiInterface().getnumsss(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), "", (code), (tag), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        call.enqueue(new OnResponseListener<ResultModel<GetnumsssModel>>(this) {
            @Override
            public void onSuccess(ResultModel<GetnumsssModel> fuShangModle) {

                // Reads at most the first 12 items, as many as the list holds.
                if (fuShangModle.getInfo().getListdata() != null && fuShangModle.getInfo().getListdata().size() > 0) {
                    // Bounded by both lengths, so a shorter response leaves older labels in the
                    // slots past its own size.
                    for (int i = 0; i < mMonths.length && i < fuShangModle.getInfo().getListdata().size(); i++) {
                        mMonths[i] = fuShangModle.getInfo().getListdata().get(i).getDate();
                    }
                }

                if (fuShangModle.getInfo().getListdata() != null) {
                    // On an empty list the chart keeps its previous line, while the counters below
                    // are still updated.
                    if (fuShangModle.getInfo().getListdata().size() > 0) {
                        yVals.clear();
                        for (int i = 0; i < fuShangModle.getInfo().getListdata().size(); i++) {
                            String num = fuShangModle.getInfo().getListdata().get(i).getDate_num();
                            // A null or literal "null" count becomes 0; any other non-numeric text
                            // makes Float.parseFloat throw.
                            if (num == null || num.equals("null")) {
                                num = "0";
                            }
                            // The x value is the list index, which is also the index of that
                            // item's date label in mMonths.
                            yVals.add(new Entry(i, Float.parseFloat(num)));
                        }

                        // A reload replaces the line instead of stacking another one on it.
                        mChart.setData(new LineData());
                        // The empty label means the legend entry for the line shows no text.
                        addDataSet(yVals, "");
                        // get the legend (only possible after setting data)
                        Legend l = mChart.getLegend();
                        l.setForm(Legend.LegendForm.LINE);
                        l.setXEntrySpace(40f);
                    }
                    // The five counters come from getData whatever tag was requested, so all of
                    // them refresh on every fetch; a null value shows as empty text.
                    pay_number.setText(fuShangModle.getInfo().getData().getTag5() != null ? fuShangModle.getInfo().getData().getTag5() : "");
                    shop_user.setText(fuShangModle.getInfo().getData().getTag6() != null ? fuShangModle.getInfo().getData().getTag6() : "");
                    citaoc.setText(fuShangModle.getInfo().getData().getTag7() != null ? fuShangModle.getInfo().getData().getTag7() : "");
                    yu_number_s.setText(fuShangModle.getInfo().getData().getTag8() != null ? fuShangModle.getInfo().getData().getTag8() : "");
                    shop_oder.setText(fuShangModle.getInfo().getData().getTag9() != null ? fuShangModle.getInfo().getData().getTag9() : "");
                }
            }
        });
    }
}
