/*
 * Shows a paged list of transfer-in records filtered by a month and a status tab. getData is the
 * list-loading hook of BaseListActivity, and it calls one of two endpoints depending on the stored
 * user role. Every request reads the shared fields mNowDate (a yyyy-MM month) and click_btn (the
 * tab code). The three tab handlers and the month picker change those fields and then call
 * headRefresh. Tapping a row opens either a scan screen or a detail list, chosen by the row's
 * status.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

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
import com.android.bsch.gasprojectmanager.adapter.AllocationInAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.diaoRuListModel;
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

/**
 * Function: 调入明细列表。
 */
public class AllocationInDetailsActivity extends BaseListActivity {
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
     * Filled in onInit from android.text.format.Time, whose month counts from 0. These values are
     * the fallback the picker resets to when a future date is chosen.
     */
    String year, month, date;
    /**
     * mNowDate is the month filter sent with every request and shown in user_birthday_tv.
     */
    String dateString, mNowDate;
    PopupWindow popupWindow;
    private AllocationInAdapter mAllocationInAdapter;
    /**
     * Tab code "0", "1" or "2", sent unchanged as a request parameter; onInit starts it at "0".
     */
    String click_btn;
    /**
     * The picker and its two buttons are created once, together with popupWindow, in setpops.
     */
    NodayDateTimePicker dateTimePicker;
    Button button,cancel;

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // The adapter must exist before onInit runs, because onInit registers the row-click
        // callback on it.
        mAllocationInAdapter = new AllocationInAdapter();
        mAllocationInAdapter.setContext(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mAllocationInAdapter);
        // 初始化日期
        Date currentTime = new Date();
        // Setting mNowDate here gives any request made before onInit a current-month filter as
        // well.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        dateString = formatter.format(currentTime);
        mNowDate = dateString;
    }

    @Override
    protected void getData(final int page, final XRecyclerView recyclerView) {
        // "city" or "province" roles use diaoRuDetailListProCit and all other roles use
        // diaoRuDetailList. Both get the same arguments, with the page number sent as a string.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))||"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            Call<ResultModel<List<diaoRuListModel>>> call = ApiService.newInstance()
                    .getApiInterface()
                    .diaoRuDetailListProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                            BaseApplication.getId(), click_btn, SharedPreferenceUtil.getInstance().getUserSharedPre("ident"),
                            mNowDate, "" + page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new Callback<ResultModel<List<diaoRuListModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<diaoRuListModel>>> call, Response<ResultModel<List<diaoRuListModel>>> response) {
                    // Retrofit gives a null body for an unsuccessful HTTP status or an empty body.
                    // Then only the indicators stop, and the rows and list visibility stay as they
                    // were.
                    if (response.body() == null) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        return;
                    }
                    // Any status other than "success" hides the list and shows the server's
                    // message in a toast.
                    if (response.body().getStatus().equals("success")) {
                        recyclerView.setVisibility(View.VISIBLE);
                        List<diaoRuListModel> mList = response.body().getInfo();
                        // An empty or null page stops the refresh and load-more indicators. On a
                        // refresh it also clears the adapter's rows; load-more state is left as it was.
                        if (mList == null || mList.size() == 0) {
                            if (pageModel.isRefresh()) {
                                mAllocationInAdapter.refresh(new ArrayList<diaoRuListModel>());
                            }
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                        } else {
                            // A refresh replaces all rows and turns load-more back on. It then
                            // turns it off again for a short first page, so with page size 10, six
                            // rows mean there is no next page to request.
                            if (pageModel.isRefresh()) {
                                mAllocationInAdapter.refresh(mList);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                if (mList.size() < pageModel.getPageSize()) {
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                            } else {
                                // A later page is always appended. Load-more stops only when fewer
                                // than pageSize rows arrive. With page size 10, 9 rows or
                                // fewer stop it, while 10 keeps it on.
                                if (mList.size() < pageModel.getPageSize()) {
                                    mAllocationInAdapter.loadMore(mList);
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    mAllocationInAdapter.loadMore(mList);
                                }
                                recyclerView.loadMoreComplete();
                            }
                        }
                    } else {
                        // The list stays hidden until a later successful response makes it visible
                        // again.
                        recyclerView.setVisibility(View.GONE);
                        ToastUtils.showToastShort(AllocationInDetailsActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultModel<List<diaoRuListModel>>> call, Throwable t) {
                    // On a network or parse failure, both indicators stop and the list is hidden,
                    // but the toast is skipped.
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // The handling below matches the branch above; only the endpoint differs.
            Call<ResultModel<List<diaoRuListModel>>> call = ApiService.newInstance()
                    .getApiInterface()
                    .diaoRuDetailList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                            BaseApplication.getId(), click_btn, SharedPreferenceUtil.getInstance().getUserSharedPre("ident"),
                            mNowDate, "" + page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new Callback<ResultModel<List<diaoRuListModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<diaoRuListModel>>> call, Response<ResultModel<List<diaoRuListModel>>> response) {
                    if (response.body() == null) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        return;
                    }
                    if (response.body().getStatus().equals("success")) {
                        recyclerView.setVisibility(View.VISIBLE);
                        List<diaoRuListModel> mList = response.body().getInfo();
                        if (mList == null || mList.size() == 0) {
                            if (pageModel.isRefresh()) {
                                mAllocationInAdapter.refresh(new ArrayList<diaoRuListModel>());
                            }
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                        } else {
                            if (pageModel.isRefresh()) {
                                mAllocationInAdapter.refresh(mList);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                if (mList.size() < pageModel.getPageSize()) {
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                            } else {
                                if (mList.size() < pageModel.getPageSize()) {
                                    mAllocationInAdapter.loadMore(mList);
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    mAllocationInAdapter.loadMore(mList);
                                }
                                recyclerView.loadMoreComplete();
                            }
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ToastUtils.showToastShort(AllocationInDetailsActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultModel<List<diaoRuListModel>>> call, Throwable t) {
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    recyclerView.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    protected void onInit() {
        // Clears all indicators and then shows the first one, matching the starting click_btn of
        // "0".
        reset();
        view1.setVisibility(View.VISIBLE);
        Time t = new Time();
        t.setToNow();
        year = t.year + "";
        month = t.month + "";
        date = t.monthDay + "";
        // 初始化日期
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        // This local variable shadows the field of the same name, so only mNowDate and the label
        // are updated here.
        String dateString = formatter.format(currentTime);
        mNowDate = dateString;
        user_birthday_tv.setText(dateString);
        click_btn = "0";
        // The callback routes a tapped row by its status string: one literal opens the scan screen
        // and every other value opens the list screen.
        mAllocationInAdapter.setOnClickOrderItem(new AllocationInAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(diaoRuListModel orderListModel) {
                if (orderListModel.getStatus().equals("在途")) {
                    // The scan screen gets the bill number plus the transfer-in and transfer-out
                    // names.
                    Intent intent = new Intent(AllocationInDetailsActivity.this, AllocationInScanActivity.class);
                    //单据号
                    intent.putExtra("BID", orderListModel.getFbillno());
                    //调入名称
                    intent.putExtra("NAME", orderListModel.getInto_name());
                    //调出名称
                    intent.putExtra("OUTNAME", orderListModel.getOut_name());
                    startActivity(intent);
                } else {
                    // The list screen gets empty TYPE and ID, the bill number as linsid, and FLAG
                    // "DIAOBO".
                    Intent intent = new Intent(AllocationInDetailsActivity.this, SellingTreasuryListActivity.class);
                    intent.putExtra("TYPE", "");
                    intent.putExtra("ID", "");
                    intent.putExtra("linsid", orderListModel.getFbillno());
                    intent.putExtra("FLAG", "DIAOBO");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.diaoru_details_activity;
    }

    /**
     * These ids must match the ones given listeners in the view binder, which calls this method.
     */
    @OnClick({R.id.back_button, R.id.user_birthday_linear, R.id.alltxt, R.id.ingtxt, R.id.rutxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button://返回键
                finish();
                break;
            case R.id.user_birthday_linear:
                // Always passes the values from onInit, so the picker opens on today's date, not
                // on the last chosen month.
                setpops(year, month, date);
                break;
            // Each tab sets its code, hides all indicators, shows its own and calls headRefresh,
            // so the next getData sends the new code.
            case R.id.alltxt:
                click_btn = "0";
                reset();
                view1.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.ingtxt:
                click_btn = "1";
                reset();
                view2.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.rutxt:
                click_btn = "2";
                reset();
                view3.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            default:
                break;
        }
    }
  /**
   * Opens the month picker at the bottom of the screen. On first use it builds the popup, picker
   * and buttons, and later calls reuse them.
   */
  public void setpops(final String y, final String m, final String d) {
        int height = 0;
        if (popupWindow == null) {
            View view1 = LayoutInflater.from(this).inflate(
                    R.layout.pop_main, null);
             button = (Button) view1.findViewById(R.id.button);
           cancel = (Button) view1.findViewById(R.id.cancel);
            LinearLayout ll1 = (LinearLayout) view1.findViewById(R.id.layout);
            dateTimePicker = new NodayDateTimePicker(this);
            ll1.removeAllViews();
            ll1.addView(dateTimePicker);
            WindowManager wm = this.getWindowManager();
            wm.getDefaultDisplay().getWidth();
            height = wm.getDefaultDisplay().getHeight();
            // The popup is 40% of the display height, so a 1920-pixel-tall display gives a
            // 768-pixel popup.
            int h = (int) ((double) height * 0.4);
            popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, h);

        }

        // Resets the picker to the given date on every open, throwing away any earlier unconfirmed
        // scroll.
        dateTimePicker.setCurrentDate(y, m, d);
        View rootView = new View(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        // The listeners are set again on every call, so they capture this call's y, m and d.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ss = "";
                // Only year and month reach the label and the filter; the day is used only for the
                // future-date check below.
                ss = dateTimePicker.getYear() + "-" + dateTimePicker.getMonth();

                // 选择的日期晚于今天时恢复为初始日期
                double seleceTime = Double.parseDouble(dateTimePicker.getYear()
                        + dateTimePicker.getMonth() + dateTimePicker.getDay());
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
                double nowTime = Double.parseDouble(df.format(new Date()));
                // A future selection snaps the picker back to y, m and d and keeps the popup open.
                // Any other selection closes it, stores the month and calls headRefresh.
                if (seleceTime > nowTime) {
                    dateTimePicker.setCurrentDate(y, m, d);
                } else {
                    popupWindow.dismiss();
                    user_birthday_tv.setText(ss);
                    mNowDate = ss;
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
     * Hides all three tab indicators; each caller then shows exactly one, so at most one is
     * visible.
     */
    public void reset() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }

}
