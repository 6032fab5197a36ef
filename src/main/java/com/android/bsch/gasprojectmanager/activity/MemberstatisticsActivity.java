/*
 * Shows a vehicle's statistics screen: a line chart of per-date values and four summary numbers,
 * loaded from the server for the car id passed in the Intent. onInit reads the extras, configures
 * the chart and calls getLibao for the first load. Choosing an option in the popup opened from
 * text3 sets tag to a value from "1" to "4" and calls getLibao again, which rebuilds the chart and
 * refreshes the summary text. The x-axis labels live in the shared mMonths array: each response
 * fills it, and the axis formatter reads it. Tapping car_bg or report opens VehiclelistAcyivity
 * with the same car id.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.MyVipTagManageModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

import retrofit2.Call;

public class MemberstatisticsActivity extends BaseActivity {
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
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.citaoc)
    TextView citaoc;
    @Bind(R.id.report)
    TextView report;
    /**
     * The popup is built on the first showPriceSelect call and reused afterwards. Its four option
     * TextViews stay null until then, which is fine because show and clickListener can only run
     * once the popup exists.
     */
    private PopupWindow popPriceWindow;
    private TextView order_number, shop_jd, price, price_down;

    /**
     * code and tag are sent with every request. tag starts at "1", the first popup option, and
     * each selection overwrites it. code is not reassigned anywhere in this class.
     */
    private String code = "1", tag = "1", userid, carid;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    /**
     * Holds the chart points for the latest response and is reused across reloads. getLibao clears
     * it before each request, and addDataSet hands it to the new data set.
     */
    private ArrayList<Entry> yVals;

    @Override
    protected void onInit() {
        // The list must exist before getLibao runs, because getLibao calls size() and clear() on
        // it.
        yVals = new ArrayList<>();
        title_tv.setText("车辆数据统计");
        userid = getIntent().getStringExtra("userid");
        carid = getIntent().getStringExtra("carid");
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGridColor(getResources().getColor(R.color.transparent));

        // The axis formatter and chart options are set before the first request, so the first
        // response is drawn with them.
        initChartView();
        getLibao();
    }

    @OnClick({R.id.car_bg, R.id.report, R.id.text3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.car_bg:
                Intent cat = new Intent(this, VehiclelistAcyivity.class);
                cat.putExtra("carid", carid);
                startActivity(cat);
                break;
            case R.id.report:
                Intent vvv = new Intent(this, VehiclelistAcyivity.class);
                vvv.putExtra("carid", carid);
                startActivity(vvv);
                break;
            case R.id.text3:
                showPriceSelect();
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.member_statistics_activity;
    }

    @SuppressLint("NewApi")
    private void showPriceSelect() {
        if (popPriceWindow == null) {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = layoutInflater.inflate(R.layout.condition_xml, null);
            order_number = (TextView) view.findViewById(R.id.order_number);
            shop_jd = (TextView) view.findViewById(R.id.shop_jd);
            price = (TextView) view.findViewById(R.id.price);
            price_down = (TextView) view.findViewById(R.id.price_down);

            order_number.setOnClickListener(clickListener);
            shop_jd.setOnClickListener(clickListener);
            price.setOnClickListener(clickListener);
            price_down.setOnClickListener(clickListener);
            popPriceWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        popPriceWindow.setFocusable(true);
        popPriceWindow.setOutsideTouchable(true);
        popPriceWindow.setBackgroundDrawable(new BitmapDrawable());
        popPriceWindow.showAsDropDown(text3, 10, 0, 3);
    }

    /**
     * Each option runs the same steps: gray out all options, highlight the one tapped, relabel
     * text3, set tag, reload the data and dismiss the popup. For example, tapping shop_jd sets tag
     * to "2", so the next request asks for that statistic.
     */
    private android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.order_number:
                    show();
                    order_number.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("产品购买数量");
                    // tag must be assigned before getLibao, because the request reads the field
                    // when the call is built.
                    tag = "1";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }

                    break;
                case R.id.shop_jd:
                    show();
                    shop_jd.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("已使用产品支数");
                    tag = "2";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }

                    break;
                case R.id.price:
                    show();
                    text3.setText("套餐购买数量");
                    price.setTextColor(getResources().getColor(R.color.cc));
                    tag = "3";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }

                    break;
                case R.id.price_down:
                    show();
                    price_down.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("预约取货数量");
                    tag = "4";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }

                    break;

            }
        }
    };

    private void show() {


        order_number.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down.setTextColor(getResources().getColor(R.color.user_tv_gray));
        shop_jd.setTextColor(getResources().getColor(R.color.user_tv_gray));


    }

    /**
     * There is a single color, so count % mColors.length always picks index 0. If more colors are
     * added, successive data sets on the same chart would cycle through them.
     */
    private int[] mColors = new int[]{Color.parseColor("#5abdfc")};

    /**
     * Configures the chart once: no grid background or border, touch with pinch zoom and drag, and
     * an x axis at the bottom with a step of 1 so that each integer x gets one label. The left
     * axis is hidden, and the chart starts with an empty LineData.
     */
    private void initChartView() {
        mChart.setDrawGridBackground(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);//设置是否在图标表画边框
        mChart.setBorderWidth(0.5f);
        mChart.setBorderColor(Color.parseColor("#b3b3b3"));

        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);//若设置为true，则图表在x轴和y轴上都是可以放缩的。默认是false

        //设置是否可以拖拽
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        xAxis.setAxisMinimum(0.0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);//每列只有一个
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // The x value is truncated to an int and wrapped modulo 12. For example, x = 13
                // gives 13 % 12 = 1, so that point shows the label mMonths[1].
                return mMonths[(int) v % mMonths.length];
            }
        });
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);//设置是否显示标签
        // The label count is fixed at 12 by the array length, however many points a response
        // holds.
        xAxis.setLabelCount(mMonths.length);
        xAxis.setTextColor(Color.parseColor("#b3b3b3"));
        xAxis.setTextSize(8f);


        /*设置左边Y轴相关属性*/
        YAxis leftAxis = mChart.getAxisLeft();//获得图标左边y轴
        leftAxis.setEnabled(false);

        //设置数据
        LineData lineData = new LineData();
        mChart.setData(lineData);
    }

    private void addDataSet(ArrayList<Entry> yVals, String label) {

        LineData data = mChart.getData();
        if (data != null) {
            int count = (data.getDataSetCount());
            //create a dataset and give it a type
            LineDataSet set = new LineDataSet(yVals, label);

            set.setLineWidth(1.5f);
            set.setCircleRadius(3.5f);//点的半径
            int color = mColors[count % mColors.length];
            set.setColor(color);
            set.setCircleColor(color);
            set.setHighLightColor(color);//设置高亮线为相同的颜色
            set.setValueTextSize(10f);
            set.setDrawValues(true);//设置是否绘制线点在坐标上显示的数值
            set.setValueTextColor(color);

            set.enableDashedHighlightLine(10f, 5f, 0f);

            set.setDrawFilled(false);
            set.setFillColor(color);
            set.setDrawHorizontalHighlightIndicator(false);
            data.addDataSet(set);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // The visible range is capped at 6 x units, so longer series scroll horizontally. This
            // is called after the data is set because the limit is computed from the current data.
            mChart.setVisibleXRangeMaximum(6f);
            mChart.invalidate();

        }
    }

    /**
     * Twelve label slots shared by the response handler and the axis formatter. Only the first
     * twelve dates are stored, and later points reuse these labels through the modulo in the
     * formatter.
     */
    protected String[] mMonths = new String[12];



    /**
     * Clears the old points and sends an asynchronous request with the token, the app id, carid,
     * code, tag and device details. On success it stores the dates as labels and turns each list
     * item into a point whose x is the item's index and whose y is parsed from getDate_num. It
     * then replaces the chart data and fills the four summary fields.
     */
    private void getLibao() {
        if (yVals.size() > 0) {
            yVals.clear();
        }
        Call<ResultModel<MyVipTagManageModel>> call = ApiService.newInstance().getApiInterface().getnumsss1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), carid, code, tag, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<MyVipTagManageModel>>(this) {
            @Override
            public void onSuccess(ResultModel<MyVipTagManageModel> fuShangModle) {

                if (fuShangModle.getInfo().getListdata() != null && fuShangModle.getInfo().getListdata().size() > 0) {
                    // Labels come from the first twelve list entries, one per x index, or from all of
                    // them when the list is shorter.
                    for (int i = 0; i < mMonths.length && i < fuShangModle.getInfo().getListdata().size(); i++) {
                        mMonths[i] = fuShangModle.getInfo().getListdata().get(i).getDate();
                    }
                }


                if (fuShangModle.getInfo().getListdata() != null) {
                    if (fuShangModle.getInfo().getListdata().size() > 0) {
                        for (int i = 0; i < fuShangModle.getInfo().getListdata().size(); i++) {
                            String m = fuShangModle.getInfo().getListdata().get(i).getDate_num();
                            // A missing count, either null or the text "null", is plotted as zero.
                            // For example, counts "3", null and "null" become the points (0,3),
                            // (1,0) and (2,0).
                            if(m==null||m.equals("null")){
                                m="0";
                            }
                            yVals.add(new Entry(i, Float.parseFloat(m)));
                        }
                        // A reload replaces the line instead of stacking another one on it.
                        mChart.setData(new LineData());
                        addDataSet(yVals, "");
                        Legend l = mChart.getLegend();
                        l.setForm(Legend.LegendForm.LINE);
                        l.setXEntrySpace(40f);//设置图表属性
                    }

                    // Each summary field falls back to empty text when its tag is null. The four
                    // fields are updated whenever listdata is non-null, even if it is empty, but
                    // the chart is left unchanged when the list is empty.
                    pay_number.setText(fuShangModle.getInfo().getData().getTag1() != null ? fuShangModle.getInfo().getData().getTag1() : "");
                    shop_user.setText(fuShangModle.getInfo().getData().getTag2() != null ? fuShangModle.getInfo().getData().getTag2() : "");
                    citaoc.setText(fuShangModle.getInfo().getData().getTag3() != null ? fuShangModle.getInfo().getData().getTag3() : "");
                    yu_number_s.setText(fuShangModle.getInfo().getData().getTag4() != null ? fuShangModle.getInfo().getData().getTag4() : "");

                }
            }
        });

    }
}
