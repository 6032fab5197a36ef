/*
 * Shows the details of one vehicle inspection record. onCreateView reads the record id and a flag
 * from the launching Intent and calls getPhysicalInfo, which picks one of two API calls by the
 * flag and enqueues it. On success, the callback writes the record into the bound TextViews and
 * builds adapters for the exhaust-gas data and the endoscope pictures. It then either sizes two
 * panels from the exhaust list height or hides them, depending on the record's state.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.IndexAdapter;
import com.android.bsch.gasprojectmanager.adapter.PresentationAdppter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ExaminationDetails;
import com.android.bsch.gasprojectmanager.model.ExhaustGas;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;
import com.android.bsch.gasprojectmanager.utils.DpPx;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.Utility;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

//车检记录的详情页
public class PhysicalExaminationDetailsActivity extends BaseActivity {
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridviewPresentation;
    @Bind(R.id.list_view_index)
    NoScrollListView listViewIndex;
    @Bind(R.id.linear_li1)
    LinearLayout linearLi1;
    @Bind(R.id.linear_li2)
    LinearLayout linearLi2;
    @Bind(R.id.linear_li3)
    LinearLayout linearLi3;
    @Bind(R.id.view_li)
    View viewLi;
    @Bind(R.id.user_name_tv)
    TextView userNameTv;
    @Bind(R.id.frame_number_tv)
    TextView frameNumberTv;
    @Bind(R.id.frame_xh_tv)
    TextView frame_xh_tv;
    @Bind(R.id.car_num_tv)
    TextView carNumTv;
    @Bind(R.id.car_time_tv)
    TextView carTimeTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.linear_first)
    LinearLayout linearFirst;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.relat_bottom)
    RelativeLayout relatBottom;
    @Bind(R.id.wd_id)
    TextView wd_id;
    @Bind(R.id.dqy_id)
    TextView dqy_id;
    @Bind(R.id.temperature)
    TextView temperature;
    @Bind(R.id.jcyj_id)
    TextView jcyj_id;
    @Bind(R.id.number_jc)
    TextView number_jc;
    @Bind(R.id.number_xh)
    TextView number_xh;
    @Bind(R.id.NHTD_id)
    TextView NHTD_id;
    @Bind(R.id.NHTD_name)
    TextView NHTD_name;
    @Bind(R.id.zs_id)
    TextView zs_id;
    @Bind(R.id.NHTD_id1)
    TextView NHTD_id1;
    @Bind(R.id.Detection_environment)
    LinearLayout Detection_environment;
    @Bind(R.id.Test_basis)
    LinearLayout Test_basis;
    @Bind(R.id.name)
    TextView name;

    /**
     * The adapters and exhaustGas are rebuilt from each successful response.
     */
    PresentationAdppter presentationAdppter;
    /**
     * These are copied from the Intent in onCreateView. Of them, only id goes into the request;
     * the displayed values come from the response instead.
     */
    private String id;
    List<String > list = new ArrayList<>();
    private String username;
    private String engine_mode;
    private String licence;
    private String time;
    IndexAdapter indexAdapter;
    ExhaustGas exhaustGas;

    @Override
    protected void onInit() {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_physical_examination_details;
    }
    //通过秒级时间戳返回日期时间
    public static String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Treats s as whole seconds since the epoch. new Long parses it, so null or non-numeric
        // text throws NumberFormatException. Multiplying by 1000 gives the milliseconds Date
        // needs, e.g. "90" becomes 90000 ms. Formatting uses the device's default time zone.
        long lt = new Long(s);
        Date date = new Date(lt*1000);
        res = simpleDateFormat.format(date);
        return res;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @Bind field and has to happen before any code, including the network
        // callback, reads them.
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        exhaustGas = new ExhaustGas();
        id = this.getIntent().getStringExtra("id");
        username = this.getIntent().getStringExtra("username");
        engine_mode = this.getIntent().getStringExtra("engine_mode");
        licence = this.getIntent().getStringExtra("licence");
        time = this.getIntent().getStringExtra("time");
        this.getIntent().getStringExtra("model");
        // flag decides which endpoint getPhysicalInfo calls. It must not be null, because it is
        // dereferenced with equals.
        String flag = this.getIntent().getStringExtra("flag");
        getPhysicalInfo(id,flag);
        titleTv.setText(getString(R.string.physical_examination_details_title));

    }
    //获取车检信息
    public void getPhysicalInfo(String id,String flag) {
        System.out.println("++++++++++++++++++++++"+id);
        Call<ResultModel<ExaminationDetails>> call;
        // "CarList" selects getPhysicalInfo1 and any other flag selects getPhysicalInfo. Both take
        // the same token, user id, record id and device/version values and return the same result
        // type, so one callback handles either.
        if(flag.equals("CarList")){
            call = ApiService.newInstance()
                    .getApiInterface()
                    .getPhysicalInfo1(
                            SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id, VersionCode
                                    .getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        }else {
            call = ApiService.newInstance()
                    .getApiInterface()
                    .getPhysicalInfo(
                            SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id, VersionCode
                                    .getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        }

        call.enqueue(new OnResponseListener<ResultModel<ExaminationDetails>>(this) {

            @Override
            public void onSuccess(ResultModel<ExaminationDetails> result) {
                frame_xh_tv.setText(result.getInfo().getModel());
                userNameTv.setText(result.getInfo().getUsername());
                frameNumberTv.setText(result.getInfo().getEngine_mode());
                carNumTv.setText(result.getInfo().getLicence());
                // getModify_time is treated as a seconds timestamp string, so a non-numeric value
                // throws inside the callback.
                carTimeTv.setText(stampToDate(result.getInfo().getModify_time()));
                relatBottom.setVisibility(View.VISIBLE);
                // Every record shows Test_basis and hides Detection_environment; relatBottom
                // becomes visible only once data has arrived.
                Detection_environment.setVisibility(View.GONE);
                Test_basis.setVisibility(View.VISIBLE);
                // Units are appended as text to the raw values. A null reading would show as
                // "null" followed by the unit, since string concatenation converts null that way.
                wd_id.setText(result.getInfo().getTemperature()+"°C");
                dqy_id.setText(result.getInfo().getAtmos()+"kpa");
                temperature.setText(result.getInfo().getHumidity()+"%");
                jcyj_id.setText(result.getInfo().getTest_basis());
                number_jc.setText(result.getInfo().getDetector_code());
                number_xh.setText(result.getInfo().getDetector_model());
                NHTD_id.setText(result.getInfo().getUnit_code());
                NHTD_name.setText(result.getInfo().getUnit_facturer());
                // Only the operator gets a fallback; a null operator shows 暂无 instead.
                name.setText(result.getInfo().getOperator()!=null?result.getInfo().getOperator():"暂无");

                //传递废气项适配器的数据
                exhaustGas=result.getInfo().getExhaustgas();//废气
                // The exhaust adapter receives the exhaust data together with the comparison data,
                // state, first exhaust data and limit values, all from the same response.
                presentationAdppter = new PresentationAdppter(PhysicalExaminationDetailsActivity.this, exhaustGas,result.getInfo().getExhaust_gas_com(),result.getInfo().getState(),result.getInfo().getFirst_exhaust_gas(),result.getInfo().getLimit_values());
                gridviewPresentation.setAdapter(presentationAdppter);
                //传递内窥镜检测项适配器的数据（当前与历史内镜图片）
                indexAdapter =  new IndexAdapter(PhysicalExaminationDetailsActivity.this,result.getInfo().getEndoscope_pic(),result.getInfo().getPrev_endoscope_pic());
                listViewIndex.setAdapter(indexAdapter);
                // linearFirst is shown when the previous endoscope picture list is null or empty;
                // nothing here hides it again.
                if (result.getInfo().getPrev_endoscope_pic()==null||result.getInfo().getPrev_endoscope_pic().size()==0) {
                    linearFirst.setVisibility(View.VISIBLE);
                }
                // "1".equals keeps a null state from throwing and sends it to the else branch.
                if ("1".equals(result.getInfo().getState())) {
                    // Utility returns a height i for the exhaust list. When i is 0, both panels
                    // keep their layout heights.
                    int i = Utility.setListViewHeightBasedOnChildren(gridviewPresentation);
                    if (i!=0){
                        //适配废气
                        ViewGroup.LayoutParams linearParams =linearLi2.getLayoutParams();
                        // Each panel takes half of i after removing one dp. For example, i = 801
                        // px with 1 dp converting to 3 px gives (801 - 3) / 2 = 399 px, and
                        // integer division drops the odd pixel. Setting the params back on both
                        // views applies the heights.
                        linearParams.height = (i-DpPx.Dp2Px(PhysicalExaminationDetailsActivity.this, 1.0f))/2;// 控件的高强制设成x
                        ViewGroup.LayoutParams linearParams1 = linearLi3.getLayoutParams();
                        linearParams1.height = (i-DpPx.Dp2Px(PhysicalExaminationDetailsActivity.this, 1.0f))/2;// 控件的高强制设成x
                        linearLi2.setLayoutParams(linearParams);
                        //适配内镜
                        linearLi3.setLayoutParams(linearParams1);
                    }
                }else {
                    // Any state other than "1" shows linearLi1 and hides both sized panels and
                    // viewLi.
                    linearLi1.setVisibility(View.VISIBLE);
                    linearLi2.setVisibility(View.GONE);
                    linearLi3.setVisibility(View.GONE);
                    viewLi.setVisibility(View.GONE);
                }
            }
        });
    }
}
