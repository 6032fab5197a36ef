/*
 * A screen for applying to order goods: the user picks a product from a list loaded from the
 * server, picks a unit, enters a quantity and a note, then submits. Tapping ll calls searchGoods,
 * which fetches the goods list, refills listData (shared with the GoodsAdapter built in onInit)
 * and shows the bottom popup; choosing a row sets name and goods_name. Tapping danwei opens the
 * unit popup, whose clickListener sets type. do_btn checks num and type before request sends
 * everything through addProduct. The callbacks share state only through the fields type,
 * goods_name and listData.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.GoodsAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.GetGoods;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 申请订购
 */

public class DemandRequestActivity extends BaseActivity {
    @Bind(R.id.danwei)
    TextView danwei;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.back)
    BackButton back;
    @Bind(R.id.num)
    EditText num;
    @Bind(R.id.desc)
    EditText desc;
    @Bind(R.id.pop_view)
    View pop_view;
    @Bind(R.id.pop_name_view)
    View pop_name_view;

    /**
     * This is the unit code sent to the server. It is null until a unit is picked, then "3" for 箱,
     * "2" for 包 or "1" for 支, and do_btn refuses to submit while it is null.
     */
    String type = null;
    private PopupWindow popDistanceWindow;
    private PopupWindow popupWindow;
    /**
     * Holds the title of the product chosen in the goods popup; onItemClick sets it, and it stays
     * null until a row is picked.
     */
    String goods_name;
    private ListView listView;
    @Override
    public void onCreateView(Bundle savedInstanceState) {


    }

    @Override
    protected void onInit() {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getHeight();
            View view = LayoutInflater.from(this).inflate(R.layout.search_stock_pop,null);
            // The adapter wraps listData itself, so searchGoods refreshes the rows by changing
            // listData in place and notifying this adapter. listData is declared further down, but
            // as a field initializer it is already set when onInit runs.
            GoodsAdapter adapter=new GoodsAdapter(this,listData);
         listView=(ListView)view.findViewById(R.id.listview);
        listView.setAdapter(adapter);
            // The popup is full width and as tall as its content. A background drawable together
            // with outside touchable and focusable lets a touch outside the popup dismiss it.
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.update();
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View listView, int position, long arg3) {
               popupWindow.dismiss();

                TextView pop_text=(TextView)listView.findViewById(R.id.item);
                // The label shown comes from the row's text, while goods_name, which is what
                // request sends, comes from the model's title.
                name.setText(pop_text.getText().toString());
                goods_name=listData.get(position).getTitle();


            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.demand_request;
    }

    @OnClick({R.id.back, R.id.danwei,R.id.ll, R.id.do_btn,R.id.tv_record_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll:

                searchGoods();





                break;
            case R.id.danwei:
                showDistanceSelect();
                break;
            case R.id.do_btn:
                // Validation runs in order: an empty quantity is reported first, then a missing
                // unit. request is called only when both checks pass.
                if (TextUtils.isEmpty(num.getText().toString())){
                    Toast.makeText(this, "请填写申请数量", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (type==null){
                    Toast.makeText(this, "请选择单位", Toast.LENGTH_SHORT).show();
                     break;
                }
                request();
                break;
            case R.id.tv_record_select:
                launch(ApplicationRecordActivity.class);
                break;
        }
    }

    ArrayList<GetGoods> listData=new ArrayList<>();


    private void searchGoods() {
        // The token, user id and the system, version and phone values from VersionCode are the
        // same ones request sends with addProduct.
        Call<ResultModel<List<GetGoods>>> call= ApiService.newInstance().getApiInterface().getCurrentGoodsList(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<GetGoods>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<GetGoods>> listResultModel) {
                // Clearing before addAll makes each fetch replace the rows instead of appending to
                // them. For example, tapping ll twice still shows one copy of the list.
                if (listData.size()>0){
                    listData.clear();
                }
                // A null info list would make addAll throw, because addAll needs a collection.
                listData.addAll(listResultModel.getInfo());
                ((GoodsAdapter) listView.getAdapter()).notifyDataSetChanged();

                // Showing the popup only when it is not already showing keeps a repeated fetch
                // from opening it twice; the list updates in place instead.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation(pop_name_view, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void showDistanceSelect()
{
    // The unit popup and its three listeners are built on first use and reused afterwards, while
    // the focus, outside-touch and background settings are applied again on every call.
    if (popDistanceWindow == null) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mLayoutInflater.inflate(R.layout.demand_request_danw, null);


        TextView xiang=(TextView)contentView.findViewById(R.id.xiang);
        TextView box=(TextView)contentView.findViewById(R.id.bao);
        TextView zhi=(TextView)contentView.findViewById(R.id.zhi);


        xiang.setOnClickListener(clickListener);
        box.setOnClickListener(clickListener);
        zhi.setOnClickListener(clickListener);
        popDistanceWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    popDistanceWindow.setFocusable(true);
    popDistanceWindow.setOutsideTouchable(true);
    popDistanceWindow.setBackgroundDrawable(new BitmapDrawable());
    // The drop-down is placed 5 pixels right of pop_view's bottom-left corner with gravity 0. This
    // four-argument showAsDropDown is the call the NewApi suppression covers.
    popDistanceWindow.showAsDropDown(pop_view, 5, 0, 0);
}
    /**
     * The three unit labels share this listener. Each case stores the unit code in type, dismisses
     * the popup and shows the unit's character in danwei, so type and the displayed unit change
     * together; any other id does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.xiang:
                    type="3";
                    if (popDistanceWindow != null) {
                        popDistanceWindow.dismiss();
                    }


                    danwei.setText("箱");
                    break;

                case R.id.bao:
                    type="2";
                    if (popDistanceWindow != null) {
                        popDistanceWindow.dismiss();
                    }


                    danwei.setText("包");
                    break;


                case R.id.zhi:

                    type="1";

                    if (popDistanceWindow != null) {
                        popDistanceWindow.dismiss();
                    }


                    danwei.setText("支");
                    break;
                default:
                    break;
            }
        }
    };

    private void request() {
        String is_show;
        // is_show is "1" when the stored user type is "business" and "2" for any other value, null
        // included, because the comparison starts from the constant.
        if ("business".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("type"))){
            is_show="1";
        }else {
            is_show="2";
        }


        // The values go out as entered: num and desc as raw text, type as the unit code,
        // goods_name as the chosen title, and is_show as derived above.
        Call<ResultModel<Object>> call= ApiService.newInstance().getApiInterface().addProduct(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),num.getText().toString(),type,desc.getText().toString(),is_show,goods_name,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> stringBaseCommonModel) {
                // Success only shows a toast. The form stays open and filled in, so another tap on
                // do_btn sends a new application.
                Toast.makeText(DemandRequestActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                // onFailure handles calls that produced no response. dealError, which handles
                // error results from the server, only runs the OnResponseListener behaviour.
                Toast.makeText(DemandRequestActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void dealError(ResultModel<Object> objectResultModel) {
                super.dealError(objectResultModel);
            }
        });
    }
}
