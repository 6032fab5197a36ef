/*
 * Shows a paged list of callout records, filtered by a tab label and a year-month, and opens a
 * detail screen when a row is tapped. getAdapter and getData override the base list class:
 * getAdapter wires up the recycler, and getData sends the shared click_btn and mNowDate fields
 * with the page number to one of two endpoints. The three tab handlers and the month popup rewrite
 * those fields and then call headRefresh. reset hides all three tab underlines so that only the
 * chosen one is shown.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.adapter.CalloutAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.CalloutModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.view.NodayDateTimePicker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//调拨明细

public class CalloutDetailsActivity extends BaseListActivity {

    @Bind(R.id.back_button)
    ImageView back_button;

    @Bind(R.id.user_birthday_linear)
    LinearLayout user_birthday_linear;

    @Bind(R.id.user_birthday_tv)
    TextView user_birthday_tv;

    @Bind(R.id.alltxt)
    TextView alltxt;
    @Bind(R.id.ingtxt)
    TextView ingtxt;
    @Bind(R.id.rutxt)
    TextView rutxt;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;

    /**
     * The fetched rows are held here; getData refreshes or appends to it, and the row click reads
     * items back from it.
     */
    public CalloutAdapter mAdapter;

    /**
     * click_btn holds the selected tab's label text, and that text is sent as the filter
     * parameter. dateString is the year-month computed in getAdapter.
     */
    String click_btn = "全部", dateString;
    List<CalloutModel> list = new ArrayList<>();

    /**
     * A year-month string in yyyy-MM form, sent with every request and replaced when the user
     * picks a month.
     */
    String mNowDate;
    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mAdapter = new CalloutAdapter(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mAdapter);
        // A tapped row opens SellingTreasuryListActivity with the row's bill number under "djid",
        // the fixed FLAG "DIAOBOCHU", and empty TYPE and ID extras.
        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CalloutDetailsActivity.this, SellingTreasuryListActivity.class);
                intent.putExtra("TYPE", "");
                intent.putExtra("ID", "");
                intent.putExtra("djid", mAdapter.getItem(position).getFbillno());
                intent.putExtra("FLAG", "DIAOBOCHU");
                startActivity(intent);
            }
        });
        // Starts the month filter at the current year and month. onInit sets the same value again
        // and also shows it in the label.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        dateString = formatter.format(currentTime);

        mNowDate = dateString;
    }

    @Override
    protected void getData(final int page, final XRecyclerView recyclerView) {
        Call<ResultModel<List<CalloutModel>>> call;
        // When the stored "ident" equals "area", the area endpoint is used; any other value, or
        // none, uses the general one. Both calls get the same arguments: the token, the user id,
        // the month, the tab label, the user id again, the page as text, and device and version
        // data.
        if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            call = ApiService.newInstance().getApiInterface().getCalloutDetailListArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mNowDate, click_btn, BaseApplication.getId(), page + "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        } else {
            call = ApiService.newInstance().getApiInterface().getCalloutDetailList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mNowDate, click_btn, BaseApplication.getId(), page + "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }
        call.enqueue(new Callback<ResultModel<List<CalloutModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                // Retrofit returns a null body when the HTTP response is unsuccessful or empty, so
                // both indicators are stopped and the list is hidden.
                if (response.body() == null) {
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                // Only the status "success" shows rows; any other status hides the list and shows
                // the server's message in a toast.
                if (response.body().getStatus().equals("success")) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each response overwrites the list field, so it holds only the most recent
                    // page.
                    list = response.body().getInfo();
                    // An empty or missing page clears the rows on a refresh and ends the
                    // loading indicators.
                    if (list == null || list.size() == 0) {
                        if (pageModel.isRefresh()) {
                            mAdapter.refresh(new ArrayList<CalloutModel>());
                        }
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        return;
                    }
                    if (pageModel.isRefresh()) {
                        mAdapter.refresh(list);
                        recyclerView.refreshComplete();
                        // Load-more is turned back on at each refresh, because a short page in an
                        // earlier query may have switched it off.
                        recyclerView.setLoadingMoreEnabled(true);
                        if (list.size() < pageModel.getPageSize()) {
                            //如果小于分页条数就没有更多数据了
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // Later pages stop loading more only when fewer than pageSize rows
                        // arrive. With page size 10, 9 rows stop it, while 10 keep it on.
                        if (list.size() < pageModel.getPageSize()) {
                            mAdapter.loadMore(list);
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            mAdapter.loadMore(list);
                        }
                        recyclerView.loadMoreComplete();

                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ToastUtils.showToastShort(CalloutDetailsActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {
                // On network failure the refresh and load-more indicators are ended before the list is hidden.
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * Sets up the initial screen state: the third tab's text is replaced, the first tab's
     * underline is shown, and today's date parts are stored for the picker.
     */
    @Override
    protected void onInit() {
        rutxt.setText("出库");
        //默认显示全部
        reset();
        view1.setVisibility(View.VISIBLE);
        // Today's year, month field and day of month are stored as strings. They are passed to
        // setpops every time the month row is tapped.
        Time t;
        t = new Time();
        t.setToNow();
        //现在只要的是年月日

        year = t.year + "";
        month = t.month + "";
        date = t.monthDay + "";

        // Because the label text is read after rutxt was changed, click_btn always matches what
        // the tabs show.
        click_btn = alltxt.getText().toString().trim();


        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String dateString = formatter.format(currentTime);
        mNowDate =dateString;
        user_birthday_tv.setText(mNowDate);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.callout_details_activity;
    }

    /**
     * Each tab click stores its own label text as the filter, moves the underline to that tab and
     * calls headRefresh. Back closes the screen, and the month row opens the picker seeded with
     * the values stored in onInit.
     */
    @OnClick({R.id.alltxt, R.id.ingtxt, R.id.rutxt, R.id.back_button, R.id.user_birthday_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alltxt:
                click_btn = alltxt.getText().toString().trim();
                reset();
                view1.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.ingtxt:
                click_btn = ingtxt.getText().toString().trim();
                reset();
                view2.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.rutxt:
                click_btn = rutxt.getText().toString().trim();
                reset();
                view3.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.user_birthday_linear:
                setpops(year, month, date);
                break;
        }
    }
    /**
     * The popup, its picker and its two buttons are created on the first setpops call and reused
     * after that.
     */
    PopupWindow popupWindow;
    NodayDateTimePicker dateTimePicker;
    Button button, cancel;
    String year, month, date;
    /**
     * Shows a bottom popup for choosing a month. The popup is built once, but its picker is reset
     * and its button listeners are rebound on every call, so they capture the latest y, m and d.
     */
    public void setpops(final String y, final String m, final String d) {


        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_main, null);

            button = (Button) view.findViewById(R.id.button);
            cancel = (Button) view.findViewById(R.id.cancel);

            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);

            dateTimePicker = new NodayDateTimePicker(this);
            layout.removeAllViews();
            layout.addView(dateTimePicker);

            WindowManager wm = this.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // The popup's height is 40% of the display height; a 1920-pixel-tall display gives h =
            // 768.
            int h = (int) (height * 0.4);


            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, h);

        }

        // The picker is reset to the passed values each time, which are always those from onInit,
        // so it opens on today rather than on the last choice.
        dateTimePicker.setCurrentDate(y, m, d);

        View view = new View(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is placed at the bottom of the screen with no offset; its width fills the
        // parent.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ss = dateTimePicker.getYear() + "-" + dateTimePicker.getMonth();
                // The picker's year, month and day are combined into one number and compared with
                // today's date, formatted as yyyyMMdd and parsed in the same way.
                double seleceTime = Double.parseDouble(dateTimePicker.getYear() + dateTimePicker.getMonth() + dateTimePicker.getDay());
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
                double nowTime = Double.parseDouble(df.format(new Date()));

                // A date after today is refused: the picker goes back to the values setpops
                // received and the popup stays open. Otherwise the popup closes, the label and
                // mNowDate take the year-month, and headRefresh is called.
                if (seleceTime > nowTime) {
                    dateTimePicker.setCurrentDate(y, m, d);
                } else {
                    popupWindow.dismiss();
                    user_birthday_tv.setText(ss);
                    mNowDate=ss;
                    headRefresh();
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Hides all three underlines so that the caller can then show just the selected one; INVISIBLE
     * keeps their layout space.
     */
    public void reset() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }
}
