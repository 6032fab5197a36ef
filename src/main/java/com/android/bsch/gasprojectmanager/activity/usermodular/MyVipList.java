/*
 * Shows a list of member records fetched from the server and queries again whenever the user picks
 * a sort order or a ranking category. Two string fields, sort and tag, hold the current choices.
 * Each search sends them with the user's token and id; on success it replaces listData and sets a
 * fresh adapter. Tapping text1 or text2 sets sort and, while no category is chosen, opens a
 * drop-down popup whose four rows each set tag, relabel text3 and search. Item clicks read
 * listData by position, so listData has to match what the list shows.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.gasprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.gasprojectmanager.adapter.MyVipAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.MyVipModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyVipList extends BaseActivity {
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.lintext)
    LinearLayout lintext;
    @Bind(R.id.tjimgh)
    ImageView tjimgh;
    /**
     * Created on the first showPriceSelect and reused afterwards, so the popup's widget fields
     * below stay null until then.
     */
    private PopupWindow popPriceWindow;
    private TextView order_number, shop_jd, price, price_down;
    private ImageView img1, img2, img3, img4;
    private RelativeLayout relay1, relay2, relay3, relay4;
    private ListView vip_list;
    private MyVipAdapter mMyVipAdapter;
    /**
     * sort becomes "1" or "2" from text1 or text2, and tag becomes "1" to "4" from a popup row.
     * Both start empty, and an empty tag is what makes the sort buttons open the popup instead of
     * searching.
     */
    private String sort = "", tag = "";
    /**
     * Rows behind vip_list; the item click listener indexes into it by position.
     */
    List<MyVipModel> listData = new ArrayList<>();

    /**
     * The first search runs with both sort and tag still empty.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        vip_list = (ListView) findViewById(R.id.vip_list);
        search();
    }

    /**
     * Empties listData, then sends an asynchronous request; the list is refilled only in
     * onSuccess, so listData stays empty until the response arrives.
     */
    private void search() {
        System.out.println("++++++++++++" + BaseApplication.getUserName() + "++" + tag + "++" + sort);
        if (listData.size() > 0) {
            listData.clear();
        }
        // The token, user id, tag and sort are passed with two empty strings, the system type, the
        // app version and the phone type.
        Call<ResultModel<List<MyVipModel>>> call = ApiService.newInstance()
                .getApiInterface()
                .gethuijiList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), tag, sort, "", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<MyVipModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<MyVipModel>> listResultModel) {
                // Replaces rather than appends, so repeated searches do not stack results.
                listData.clear();
                listData.addAll(listResultModel.getInfo());
                // A new adapter is built on every success from the same rows just copied into
                // listData, which keeps list positions and listData indices aligned.
                mMyVipAdapter = new MyVipAdapter(MyVipList.this, listResultModel.getInfo());
                vip_list.setAdapter(mMyVipAdapter);
            }

            @Override
            protected void dealError(ResultModel<List<MyVipModel>> listResultModel) {
                super.dealError(listResultModel);
            }
        });

    }


    @Override
    protected int getRootViewId() {
        return R.layout.myvip_list;
    }

    @Override
    protected void onInit() {

        // The position comes from the list view and indexes listData directly; the row's id and
        // car id go to MemberstatisticsActivity as "userid" and "carid".
        vip_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyVipList.this, MemberstatisticsActivity.class);
                intent.putExtra("userid", listData.get(position).getId());
                intent.putExtra("carid", listData.get(position).getCar_id());

                startActivity(intent);
            }
        });
    }

    /**
     * One handler serves all five bound ids.
     */
    @OnClick({R.id.back, R.id.text1, R.id.text2, R.id.tjimgh, R.id.lintext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // text1 and text2 work as two exclusive sort options: showe whitens both, then the
            // chosen one turns deep blue.
            case R.id.text1:
                showe();
                sort = "1";
                text1.setTextColor(getResources().getColor(R.color.deep_blue));
                // Without a chosen category, ask for one before searching
                if (tag.equals("")) {
                    showPriceSelect();
                } else {
                    listData.clear();
                    search();
                }
                break;
            // For example, tapping text2 with tag "3" sets sort to "2" and searches with tag "3"
            // and sort "2". With tag still empty it only opens the popup, and the search waits
            // until a row is picked.
            case R.id.text2:
                sort = "2";
                showe();
                text2.setTextColor(getResources().getColor(R.color.deep_blue));
                if (tag.equals("")) {
                    showPriceSelect();
                } else {
                    listData.clear();
                    search();
                }
                break;

            case R.id.tjimgh:
                launch(DatastatisticsActiviuty.class);


                break;
            // lintext opens the popup at any time to change the category while keeping the current
            // sort.
            case R.id.lintext:
                showPriceSelect();
                break;
        }
    }

    /**
     * Resets both sort labels to white so that only the one chosen next is highlighted.
     */
    private void showe() {
        text1.setTextColor(getResources().getColor(R.color.white));
        text2.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Inflates number_o_packages_purchased_xml once and keeps references to the rows' labels and
     * images for clickListener and imgshow. Later calls only show the same popup again.
     */
    @SuppressLint("NewApi")
    private void showPriceSelect() {

        if (popPriceWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.number_o_packages_purchased_xml, null);
            order_number = (TextView) view.findViewById(R.id.order_number);
            shop_jd = (TextView) view.findViewById(R.id.shop_jd);
            price = (TextView) view.findViewById(R.id.price);
            img4=(ImageView)view.findViewById(R.id.img4) ;
            img4=(ImageView)view.findViewById(R.id.img4) ;
            img3=(ImageView)view.findViewById(R.id.img3) ;
            img2=(ImageView)view.findViewById(R.id.img2) ;
            img1=(ImageView)view.findViewById(R.id.img1) ;
            relay1=(RelativeLayout)view.findViewById(R.id.relay1);
            relay2=(RelativeLayout)view.findViewById(R.id.relay2);
            relay3=(RelativeLayout)view.findViewById(R.id.relay3);
            relay4=(RelativeLayout)view.findViewById(R.id.relay4);
            price_down = (TextView) view.findViewById(R.id.price_down);
            relay1.setOnClickListener(clickListener);
            relay2.setOnClickListener(clickListener);
            relay3.setOnClickListener(clickListener);
            relay4.setOnClickListener(clickListener);



            popPriceWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Being focusable and outside-touchable with a background drawable lets a tap outside the
        // popup, or the back key, dismiss it.
        popPriceWindow.setFocusable(true);
        popPriceWindow.setOutsideTouchable(true);
        popPriceWindow.setBackgroundDrawable(new BitmapDrawable());

        // Anchored under lintext with no offset. The overload of showAsDropDown that takes a
        // gravity is an API 19 call, which the NewApi suppression on the method covers.
        popPriceWindow.showAsDropDown(lintext, 0, 0, 3);
    }

    /**
     * Each of the four rows follows the same steps. imgshow clears every highlight, tag takes the
     * row's number, that row's image shows and its label turns deep blue, text3 names the
     * category, search runs with the current sort, and the popup closes. For example, picking
     * relay3 after tapping text1 searches with tag "3" and sort "1".
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.relay1:
                    imgshow();
                    tag = "1";
                    listData.clear();
                    img1.setVisibility(View.VISIBLE);
                    order_number.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("订单数量");

                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.relay2:
                    imgshow();
                    tag = "2";
                    listData.clear();
                    img2.setVisibility(View.VISIBLE);

                    shop_jd.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("已使用产品数量");
                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.relay3:
                    imgshow();
                    listData.clear();
                    tag = "3";
                    img3.setVisibility(View.VISIBLE);
                    price.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("消费金额");
                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.relay4:
                    imgshow();
                    listData.clear();
                    tag = "4";
                    img4.setVisibility(View.VISIBLE);
                    price_down.setTextColor(getResources().getColor(R.color.deep_blue));
                    text3.setText("A套餐购买数量");
                    search();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Greys all four labels and hides all four images. It relies on showPriceSelect having filled
     * these fields, which holds because only the popup's rows call it.
     */
    private void imgshow() {
        order_number.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down.setTextColor(getResources().getColor(R.color.user_tv_gray));
        shop_jd.setTextColor(getResources().getColor(R.color.user_tv_gray));
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);


    }


}
