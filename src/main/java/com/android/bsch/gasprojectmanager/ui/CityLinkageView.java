/*
 * Shows the picked province, city and district as three clickable text cells with arrows, and lets
 * the user change them with three linked wheels in a bottom popup. initProvinceDatas must run
 * first: it stores the window to dim, parses the raw data into ordered nested maps and selects the
 * first entries. Before that call the cells are empty and clicks do nothing. Changing the province
 * wheel reloads the city and district wheels, and changing the city reloads the districts. Only
 * the confirm button writes back, through setmCurrentProviceName, which updates both the stored
 * names and the cells.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区三级联动：三格文字显示当前的省、市、区，点任一格从底部弹出三列滚轮选择。
 * 省市区数据在 res/raw/city_data.txt，每行“省|市:区,区;市:区,区”。
 */
public class CityLinkageView extends LinearLayout {

    /**
     * Created in the constructor rather than inflated, and public so callers can restyle them.
     */
    public TextView city_tv_1, city_tv_2, city_tv_3;
    public ImageView city_img_1, city_img_2, city_img_3;

    /**
     * 省 -> (市 -> 区)
     */
    private final Map<String, Map<String, List<String>>> datas = new LinkedHashMap<>();
    /**
     * The current selection; empty until initProvinceDatas or setmCurrentProviceName sets it.
     */
    private String mCurrentProviceName = "";
    private String mCurrentCityName = "";
    private String mCurrentDistrictName = "";
    /**
     * null until initProvinceDatas runs, and setWindowAlpha does nothing while it is null.
     */
    private Window window;
    /**
     * Created on the first open and reused; the three wheels live inside its view.
     */
    private PopupWindow popWindow;
    private WheelView<String> wheelProvince, wheelCity, wheelDistrict;

    public CityLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Cells and arrows alternate: text, arrow, text, arrow, text, arrow.
        city_tv_1 = addCell();
        city_img_1 = addArrow();
        city_tv_2 = addCell();
        city_img_2 = addArrow();
        city_tv_3 = addCell();
        city_img_3 = addArrow();
    }

    private TextView addCell() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.DKGRAY);
        textView.setSingleLine(true);
        // Any of the three cells opens the same popup showing all three wheels.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
        // A width of 0 with weight 1 splits the space left after the arrows equally among the
        // three cells.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    private ImageView addArrow() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(android.R.drawable.arrow_down_float);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    /**
     * 读入省市区数据，默认选中第一个省的第一个市、区
     *
     * @param window 弹出选择时变暗的窗口
     */
    public void initProvinceDatas(Window window) {
        this.window = window;
        // Clearing first lets a repeated call reload without duplicates.
        datas.clear();
        try {
            // The raw file is read as UTF-8, one province per line.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    getResources().openRawResource(R.raw.city_data), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Example: the line P|C1:D1,D2;C2 gives province P with C1 mapped to [D1, D2] and
                // C2 mapped to an empty list.
                String[] province = line.split("\\|");
                // Lines with no '|', including blank lines, are skipped.
                if (province.length < 2) {
                    continue;
                }
                Map<String, List<String>> cities = new LinkedHashMap<>();
                for (String city : province[1].split(";")) {
                    String[] parts = city.split(":");
                    List<String> districts = new ArrayList<>();
                    if (parts.length > 1) {
                        for (String district : parts[1].split(",")) {
                            districts.add(district);
                        }
                    }
                    // A repeated city in one line replaces the earlier district list; a repeated
                    // province line replaces that province's whole city map.
                    cities.put(parts[0], districts);
                }
                datas.put(province[0], cities);
            }
            reader.close();
        } catch (IOException e) {
            // On a read error, provinces parsed before the failure are kept.
            e.printStackTrace();
        }
        List<String> provinces = new ArrayList<>(datas.keySet());
        // With no data, the current names stay as they were.
        if (!provinces.isEmpty()) {
            String province = provinces.get(0);
            String city = cities(province).get(0);
            List<String> districts = districts(province, city);
            // A city with no districts gives an empty district name.
            setmCurrentProviceName(province, city, districts.isEmpty() ? "" : districts.get(0));
        }
    }

    public String getmCurrentProviceName() {
        return mCurrentProviceName;
    }

    public String getmCurrentCityName() {
        return mCurrentCityName;
    }

    public String getmCurrentDistrictName() {
        return mCurrentDistrictName;
    }

    /**
     * Sets all three names without checking them against the data; when the popup opens, a name it
     * cannot find falls back to index 0.
     */
    public void setmCurrentProviceName(String province, String city, String district) {
        mCurrentProviceName = province;
        mCurrentCityName = city;
        mCurrentDistrictName = district;
        city_tv_1.setText(province);
        city_tv_2.setText(city);
        city_tv_3.setText(district);
    }

    private List<String> cities(String province) {
        Map<String, List<String>> cities = datas.get(province);
        // Returns a new list of city names, empty for an unknown province.
        return cities == null ? new ArrayList<String>() : new ArrayList<>(cities.keySet());
    }

    private List<String> districts(String province, String city) {
        Map<String, List<String>> cities = datas.get(province);
        List<String> districts = cities == null ? null : cities.get(city);
        // Returns the stored list itself when present, not a copy.
        return districts == null ? new ArrayList<String>() : districts;
    }

    private void showPopWindow() {
        // There is nothing to pick before data is loaded.
        if (datas.isEmpty()) {
            return;
        }
        if (popWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_three_time, null, false);
            wheelProvince = (WheelView<String>) view.findViewById(R.id.wl_start_province);
            wheelCity = (WheelView<String>) view.findViewById(R.id.wl_start_city);
            wheelDistrict = (WheelView<String>) view.findViewById(R.id.wl_start_district);
            ((TextView) view.findViewById(R.id.city_top)).setText("选择地区");
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.selectedTextSize = 18;
            // All three wheels share one style object and each gets its own BaseWheelAdapter.
            for (WheelView<String> wheel : new WheelView[]{wheelProvince, wheelCity, wheelDistrict}) {
                wheel.setWheelAdapter(new BaseWheelAdapter<String>() {
                });
                // Five rows are visible in each wheel.
                wheel.setWheelSize(5);
                wheel.setSkin(WheelView.Skin.Holo);
                wheel.setStyle(style);
            }
            // Province data is set only once; LinkedHashMap keeps the provinces in file order.
            wheelProvince.setWheelData(new ArrayList<>(datas.keySet()));
            wheelProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int position, String province) {
                    List<String> cities = cities(province);
                    wheelCity.setWheelData(cities);
                    // After a province change, the first city and its districts are shown, so the
                    // district wheel never lists districts from another province.
                    wheelCity.setSelection(0);
                    wheelDistrict.setWheelData(districts(province, cities.get(0)));
                    wheelDistrict.setSelection(0);
                }
            });
            wheelCity.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int position, String city) {
                    // Uses the province wheel's position rather than the stored name, so it
                    // follows the province chosen but not yet confirmed.
                    wheelDistrict.setWheelData(districts(currentProvince(), city));
                    wheelDistrict.setSelection(0);
                }
            });
            view.findViewById(R.id.city_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel leaves the stored names and the cells unchanged.
                    popWindow.dismiss();
                }
            });
            view.findViewById(R.id.city_confrim).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm reads each wheel's position and maps it back through the data, since
                    // only indices are used here.
                    String province = currentProvince();
                    String city = cities(province).get(wheelCity.getCurrentPosition());
                    List<String> districts = districts(province, city);
                    // An empty district list gives an empty district name instead of indexing into
                    // it.
                    setmCurrentProviceName(province, city,
                            districts.isEmpty() ? "" : districts.get(wheelDistrict.getCurrentPosition()));
                    popWindow.dismiss();
                }
            });
            popWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // A transparent background with outside touch and focus enabled lets a tap outside or
            // back close the popup.
            popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popWindow.setOutsideTouchable(true);
            popWindow.setFocusable(true);
            // Runs on every close path, whether confirm, cancel or an outside tap, so full window
            // opacity is always restored.
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        // 打开时定位到当前选中的省市区
        List<String> provinces = new ArrayList<>(datas.keySet());
        // indexOf returns -1 for a name not in the data, and max turns that into the first entry.
        int provinceIndex = Math.max(0, provinces.indexOf(mCurrentProviceName));
        String province = provinces.get(provinceIndex);
        List<String> cities = cities(province);
        int cityIndex = Math.max(0, cities.indexOf(mCurrentCityName));
        List<String> districts = districts(province, cities.get(cityIndex));
        // The wheels are repositioned on every open, so a cancelled change does not stay visible
        // next time.
        wheelProvince.setSelection(provinceIndex);
        wheelCity.setWheelData(cities);
        wheelCity.setSelection(cityIndex);
        wheelDistrict.setWheelData(districts);
        wheelDistrict.setSelection(Math.max(0, districts.indexOf(mCurrentDistrictName)));
        // Dims the host window to 70 percent opacity while the popup is shown.
        setWindowAlpha(0.7f);
        popWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }

    private String currentProvince() {
        // Maps the province wheel's index back to a name using the map's insertion order.
        return new ArrayList<>(datas.keySet()).get(wheelProvince.getCurrentPosition());
    }

    private void setWindowAlpha(float alpha) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }
}
