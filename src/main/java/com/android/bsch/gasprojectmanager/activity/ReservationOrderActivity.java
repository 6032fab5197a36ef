/*
 * Shows reservation orders in an XRecyclerView with two tabs and inputs for order number, phone
 * and date. Tapping a tab clears the date, swaps the typ filter codes, restyles both buttons and
 * gives list0 or list1 to the adapter. When the adapter reports a row, the callback stores its
 * values in fields. It then opens SellingTreasuryActivity if camera permission is held, and
 * otherwise asks for it. A static instance points at the live activity between onCreateView and
 * onDestroy.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ResercenAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ReservationOrder;
import com.android.bsch.gasprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 预约单
 *
 */
public class ReservationOrderActivity extends BaseActivity {
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView list_view;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    /**
     * pickupid, userid, goodsid, num_nub, mOrderid and type1 hold the values of the last row
     * passed to the adapter callback.
     */
    public String pickupid;
    private TimePopupWindowImpl timePopupWindow;

    private List<ReservationOrder> list0;
    private List<ReservationOrder> list1;
    public String id;
    public String uri;
    public String userid;
    public String goodsid;
    public String num_nub;
    private int puid;
    String mOrderid;
    private int type1;
    private List<ReservationOrder> listrescv;
    private ResercenAdapter resercenAdapter;
    /**
     * Static reference to the current screen. It is set in onCreateView and cleared only by the
     * same instance in onDestroy.
     */
    public static  ReservationOrderActivity instance;
    private String string;
    /**
     * Filter codes for the selected tab. The first tab uses {"0","3"} and the second uses {"1"}.
     */
    String[] typ={"0","3"};

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance=this;
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        listrescv = new ArrayList<>();
        et_examination_num.setHint("请输入订单号");
        // The "String" extra may be absent, in which case this field stays null.
        string = getIntent().getStringExtra("String");

    }


    @Override
    protected void onInit() {
        //设置适配器
        resercenAdapter = new ResercenAdapter(this);
        // The values are stored before the permission check, so they survive the permission
        // request. With permission, the row's orderid goes out as ID and its tradsn as TRASN, with
        // TYPE "2" and an empty LBID.
        resercenAdapter.setCallpack(new ResercenAdapter.Callpack() {
            @Override
            public void Callpack(String id, String user_id, String shop_id, String mum, int type, String tradsn, String orderid) {
                pickupid = id;

                userid = user_id;
                goodsid = shop_id;
                num_nub = mum;
                mOrderid = orderid;
                type1 = type;
                if (EasyPermissions.hasPermissions(ReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                    Intent intentCamer = new Intent(ReservationOrderActivity.this, SellingTreasuryActivity.class);
                    intentCamer.putExtra("ID", orderid);
                    intentCamer.putExtra("LBID", "");
                    intentCamer.putExtra("TYPE", "2");
                    intentCamer.putExtra("TRASN", tradsn);
                    startActivity(intentCamer);
                } else {
                    // REQUEST_CAMERA_PERM (101) identifies this request in the permission result.
                    EasyPermissions.requestPermissions(ReservationOrderActivity.this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
            }
        });


        if(string!=null){
        }


    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // A non-null result must carry a "success" string, because a null id would throw on
            // startsWith.
            id = data.getStringExtra("success");
            if (id.startsWith("http://")) {
                uri = id.substring(id.indexOf("?") + 1, id.length());
            } else {
                puid = Integer.parseInt(id);
            }
            System.out.println("+++++++++++++++++++++++++++++++" + uri);
            switch (requestCode) {

            }
        }
    }



    public static final int REQUEST_CAMERA_PERM = 101;


    @Override
    protected int getRootViewId() {
        return R.layout.resercentr_activity;
    }

    /**
     * Shared handler for the four views that the ViewBinder wires with debounced listeners.
     */
    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton,R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.button:
                et_time.setText("");
                for(int i=0;i<typ.length-1;i++){
                    typ[i]="";
                }
                // Both tabs replace typ with a new array, so the filter depends only on the last
                // tab pressed.
                typ=new String[]{"0","3"};
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(this.getResources().getColor(R.color.white));
                button2.setTextColor(this.getResources().getColor(R.color.light_blue));
                // listrescv is cleared and the adapter refreshed before the tab's list is applied.
                // The list is shown only when list0 has entries.
                listrescv.clear();
                resercenAdapter.notifyDataSetChanged();
                if (list0.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    resercenAdapter.setList(list0);
                    resercenAdapter.notifyDataSetChanged();

                }

                break;
            case R.id.button2:
                et_time.setText("");
                for(int i=0;i<typ.length-1;i++){
                    typ[i]="";
                }
                typ=new String[]{"1"};
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(this.getResources().getColor(R.color.light_blue));
                button2.setTextColor(this.getResources().getColor(R.color.white));
                listrescv.clear();
                resercenAdapter.notifyDataSetChanged();
                // The second tab shows list1 under the same rule: it is applied only when it has
                // entries.
                if (list1.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    resercenAdapter.setList(list1);
                    resercenAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.et_time:
                // The popup is created once and reused. The listener is set again on each tap and
                // replaces the previous one.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), ReservationOrderActivity.this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String string) {
                        // Turns a Chinese-format date into dash form. For example, "Y年M月D日"
                        // becomes "Y-M-D" before it fills et_time.
                        String str1 = string.replace("年", "-");
                        String str2 = str1.replace("月", "-");
                        String str3 = str2.replace("日", "");
                        et_time.setText(str3);
                    }
                });
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if( list0.size()>0){
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older instance's onDestroy from clearing a newer screen that has
        // already set instance.
        if (instance == this) {
            instance = null;
        }
    }
}
