/*
 * Displays one message passed in through the intent and lets the user act on it. onInit copies
 * title, content, time, deal and id from the GetPackModle extra into the views, then buttonSet
 * uses the FLAG extra to choose which of goOrder, cancle and conform appear. For some flags search
 * fetches further order data asynchronously into fields. Clicks route through OnClick: back
 * finishes, cancle and conform for flag "37" post a reply through agreeRelCar, which finishes on
 * success, and goOrder opens a screen chosen by jumpActivity from the same flag.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ViewWebView;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.DoIdModel;
import com.android.bsch.gasprojectmanager.model.InfoDetailsToOrder;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.GetPackModle;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.google.gson.Gson;

import retrofit2.Call;

public class InfoDetailks extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    BackButton back;
    @Bind(R.id.context)
    TextView context;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.conform)
    TextView conform;
    @Bind(R.id.goOrder)
    TextView goOrder;
    /**
     * Parcel from the "GetPackModle" extra; onInit reads the title, content, add time, deal and id
     * from it.
     */
    private GetPackModle getPackModle;
    String mTitle;
    String content;
    String mTime;
    String status;
    /**
     * Value of the "FLAG" extra, a numeric string that decides which buttons show, whether search
     * runs and where goOrder leads.
     */
    String flag;
    String licence;
    /**
     * Message id from the parcel, sent to both messageInfoMm and agreeRelCar.
     */
    String id;
    String car_id;
    String vo_id;

    /**
     * orderId, car_id, vo_id, licence and vochstatus are filled asynchronously by search's
     * callback, so they stay null until that request succeeds.
     */
    String orderId;
    String vochstatus;
    String deal;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // Both extras must be present: the getters and the equals calls below dereference them
        // directly.
        getPackModle = (GetPackModle) getIntent().getParcelableExtra("GetPackModle");
        flag = getIntent().getStringExtra("FLAG");
        mTime = getPackModle.getAdd_time();
        content = getPackModle.getContent();
        mTitle = getPackModle.getTitle();
        deal = getPackModle.getDeal();
        id = getPackModle.getId();
        title.setText(mTitle);
        context.setText(content);
        time.setText(mTime);
        // buttonSet must run before the deal check: for flag "37" it shows cancle and conform, and
        // a deal of "1" then hides them again, so an already handled message offers no reply
        // buttons.
        buttonSet();
        if (deal.equals("1")) {
            cancle.setVisibility(View.GONE);
            conform.setVisibility(View.GONE);
        }
        // Only these six flags fetch extra order data; all other flags render from the parcel
        // alone.
        if (flag.equals("6") || flag.equals("7") || flag.equals("29") || flag.equals("30") || flag.equals("31") || flag.equals("32")) {
            search();
        }
    }

    /**
     * Makes goOrder visible for flags 1, 6, 7, 9–11, 13–17, 19, 21–24, 27–32 and 39; flag 37
     * instead reveals cancle and conform and relabels them; every other flag, including any value
     * outside 1–39, changes nothing.
     */
    private void buttonSet() {
        switch (flag) {
            case "1":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "7":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "8":
                break;
            case "9":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "10":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "11":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "12":
                break;
            case "13":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "14":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "15":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "16":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "17":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "18":
                break;
            case "19":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "20":
                break;
            case "21":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "22":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "23":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "24":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "25":
                break;
            case "26":
                break;
            case "27":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "28":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "29":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "30":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "31":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "32":
                goOrder.setVisibility(View.VISIBLE);
                break;
            case "33":
                break;
            case "34":
                break;
            case "35":
                break;
            case "36":
                break;
            case "37":
                cancle.setVisibility(View.VISIBLE);
                conform.setVisibility(View.VISIBLE);
                // Relabels the two reply buttons; in OnClick cancle sends status "0" and conform
                // sends status "1".
                cancle.setText("拒绝");
                conform.setText("同意");
                break;
            case "38":
                break;
            case "39":
                goOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.info_details;
    }

    @OnClick({R.id.back, R.id.cancle, R.id.conform, R.id.goOrder})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancle:
                if (flag.equals("37")) {
                    // status is a field rather than an argument, so it must be assigned before
                    // agreeRelCar builds its request.
                    status = "0";
                    agreeRelCar();
                }
                break;
            case R.id.conform:
                if (flag.equals("37")) {
                    status = "1";
                    agreeRelCar();
                }
                break;
            case R.id.goOrder:
                System.out.println("++++++++flag+++++++++" + flag);
                jumpActivity(flag);
                break;
        }
    }

    /**
     * Only flags 7, 9, 13, 14 and 30 navigate; every other case leaves intem null, so the trailing
     * check starts nothing.
     */
    private void jumpActivity(String flag) {
        Intent intem = null;
        switch (flag) {
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
            case "7":
                // Flags 7 and 30 only prepare intem; the shared startActivity after the switch
                // fires it.
                intem = new Intent(this, PagingReservationOrderActivity.class);
                intem.putExtra("type", "预约取货订单");
                break;
            case "8":
                break;
            case "9": {
                // Flag 9 opens a web page directly: SERVER_URL plus
                // phoneweb/profit/profitList.html with username and password query parameters from
                // BaseApplication, handed to ViewWebView under the "FLAG" key; intem stays null,
                // so the trailing start is skipped.
                String url = Constants.SERVER_URL + "phoneweb/profit/profitList.html?"
                        + "&username=" + BaseApplication.getUserName()
                        + "&password=" + BaseApplication.getPassword();
                Intent intent = new Intent(this, ViewWebView.class);
                intent.putExtra("FLAG", url);
                startActivity(intent);
                break;
            }
            case "10":
            case "11":
            case "15":
                break;
            case "12":
                break;
            case "13":
            case "14": {
                // launch starts AllocationInActivity itself, which likewise leaves intem null.
                launch(AllocationInActivity.class);
                break;
            }
            case "16":
            case "28":
                break;
            case "17":
                break;
            case "18":
                break;
            case "19":
                break;
            case "20":
                break;
            case "21":
                break;
            case "22":
                break;
            case "23":
                break;
            case "24":
                break;
            case "25":
                break;
            case "26":
                break;
            case "27":
                break;
            case "29":
                break;
            case "30": {
                intem = new Intent(this, MySubscribeActivity.class);
                intem.putExtra("flag", "体检");
            }
            break;
            case "31":
                break;
            case "32":
                break;
            case "33":
                break;
            case "34":
                break;
            case "35":
                break;
            case "36":
                break;
            case "37":
                break;
            case "38":
                break;
            case "39":
                break;
        }
        if (intem != null) {
            startActivity(intem);
        }
    }

    /**
     * Requests the message detail with the stored token, user id and message id plus system type,
     * app version and phone type from VersionCode; enqueue runs it asynchronously and
     * OnResponseListener hands the parsed result to onSuccess.
     */
    private void search() {
        Call<ResultModel<InfoDetailsToOrder>> call = ApiService.newInstance().getApiInterface().messageInfoMm(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                id,
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<InfoDetailsToOrder>>(this) {
            @Override
            public void onSuccess(ResultModel<InfoDetailsToOrder> objectResultModel) {
                // Flags 6, 29, 31 and 30 keep do_id as orderId and flag 32 parses it as JSON; flag
                // 7 also triggers search but matches no branch, so its response is dropped.
                if (flag.equals("6") || flag.equals("29") || flag.equals("31")) {
                    orderId = objectResultModel.getInfo().getDo_id();
                } else if (flag.equals("32")) {
                    // do_id holds a JSON object for this message type
                    DoIdModel mDoIdModel = new DoIdModel();
                    Gson g = new Gson();
                    // Gson turns the do_id string into a DoIdModel, from which the car id, vo id
                    // and licence are copied; vochstatus comes from the outer info object instead.
                    mDoIdModel = g.fromJson(objectResultModel.getInfo().getDo_id(), DoIdModel.class);
                    car_id = mDoIdModel.getCar_id();
                    vo_id = mDoIdModel.getVo_id();
                    licence = mDoIdModel.getLicence();
                    vochstatus = objectResultModel.getInfo().getVochstatus();
                } else if (flag.equals("30")) {
                    orderId = objectResultModel.getInfo().getDo_id();
                }
            }
        });
    }

    /**
     * Sends the accept or reject reply for this message, using the status set in OnClick; only a
     * successful response, through onSuccess, closes the screen.
     */
    private void agreeRelCar() {
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().agreeRelCar(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                id,
                status,
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                finish();
            }
        });
    }
}
