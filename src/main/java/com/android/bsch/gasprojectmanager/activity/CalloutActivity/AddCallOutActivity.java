/*
 * Lets the user choose a source warehouse and a destination warehouse and then create a transfer
 * bill from them. onInit reads the user's identity, shows only the out and in radio buttons that
 * identity may use, and loads both warehouse lists into spinners. Picking an out warehouse stores
 * its name and server id and reloads the in list, because that request carries the out id.
 * Changing the out group resets the in buttons and reloads the out list. The next button checks
 * that both sides are chosen, requests a bill, and opens CalloutSellingTreasuryActivity with both
 * names and the returned bill id. The radio groups, spinner callbacks and network callbacks all
 * share the name, id and list fields.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.DiaoChuItemsModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.MultiLineRadioGroup;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCallOutActivity extends BaseActivity {
    /**
     * The four out buttons are numbered 1, 2, 3 and 5, and getFlago maps a checked one to the
     * server code 2, 3, 5 or 4 in that order.
     */
    @Bind(R.id.rbtn_callout_add_1)
    RadioButton rbtn_callout_add_1;
    @Bind(R.id.rbtn_callout_add_2)
    RadioButton rbtn_callout_add_2;
    @Bind(R.id.rbtn_callout_add_3)
    RadioButton rbtn_callout_add_3;
    @Bind(R.id.rbtn_callout_add_5)
    RadioButton rbtn_callout_add_5;

    /**
     * The in buttons mirror the out buttons, with getFlagi giving the same code mapping.
     */
    @Bind(R.id.rbtn_callin_add_1)
    RadioButton rbtn_callin_add_1;
    @Bind(R.id.rbtn_callin_add_2)
    RadioButton rbtn_callin_add_2;
    @Bind(R.id.rbtn_callin_add_3)
    RadioButton rbtn_callin_add_3;
    @Bind(R.id.rbtn_callin_add_5)
    RadioButton rbtn_callin_add_5;


    /**
     * Listeners on both groups are attached in onInit only after setRedioButton has set the
     * initial checks.
     */
    @Bind(R.id.rg_callout_add)
    MultiLineRadioGroup rg_callout_add;

    @Bind(R.id.rg_callin_add)
    MultiLineRadioGroup rg_callin_add;
    @Bind(R.id.operater)
    TextView operater;

    @Bind(R.id.sp_callout_entrepot)
    Spinner sp_callout_entrepot;
    @Bind(R.id.sp_callin_entrepot)
    Spinner sp_callin_entrepot;

    /**
     * Names shown in the out spinner. Each index matches the same index in list, so a spinner
     * position picks both the name and the id.
     */
    private String[] outType;   //调出仓库
    /**
     * Names shown in the in spinner. Only the names are kept from the in response, not the ids.
     */
    private String[] inType;   //调入仓库

    /**
     * Set when the out spinner selection changes and cleared when the out list fails to load; it
     * stays null until then and is sent with every in-list request.
     */
    String outId;   //调出仓库id

    /**
     * Each successful list response replaces these with new adapters, so the spinners show only
     * the latest result.
     */
    ArrayAdapter<String> adapterin, adapterout;

    /**
     * Compared against "province", "city" and "area". In setRedioButton, any other value follows
     * the same path as "area".
     */
    private String mIdentity;
    /**
     * Items from the last non-empty out-list response, in the same order as outType.
     */
    List<DiaoChuItemsModel> list = new ArrayList<>();

    /**
     * Both names are null until a spinner item is selected, and both are sent to the server when
     * the next button is pressed.
     */
    private String outname;   //调出仓库名称
    private String inname;   //调入仓库名称


    /**
     * This method does nothing; the views are set up in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // The identity is read once here and then decides the button layout, the operator label
        // and which endpoints are called.
        mIdentity = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");

        // Area users see User_Name and everyone else sees Account_name. Appending "" turns a
        // missing value into the text null.
        if ("area".equals(mIdentity)) {
            operater.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("User_Name") + "");
        } else {
            operater.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name") + "");
        }


        // This runs before the group listeners below are attached, so its initial setChecked calls
        // do not trigger setTimeRedioButton or searchDiaoRuList.
        setRedioButton();
        // Changing the out type resets which in types are allowed and reloads the out list for the
        // new type.
        rg_callout_add.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                setTimeRedioButton();
            }
        });

        // Changing the in type reloads the in list, sending the current out flag and outId.
        rg_callin_add.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                searchDiaoRuList();
            }
        });
        sp_callout_entrepot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // outType and list come from the same response, so position indexes both. Each
                // selection reloads the in list for the chosen warehouse.
                if (outType.length > 0) {
                    outname = outType[position];
                    //后台的ID只在这里获取
                    outId = list.get(position).getUser_id();
                    System.out.println("++++++outId+++++" + outId);
                    searchDiaoRuList();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sp_callin_entrepot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an in warehouse only records its name; no request follows.
                if (inType.length > 0) {
                    inname = inType[position];
                    System.out.println("++++++inname+++++" + inname);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }


    /**
     * Resets the in buttons to match the checked out button and the identity, checks a default in
     * button, and reloads the out list. For example, a city user who checks out 2 gets in 2, 3 and
     * 5 visible and in 2 checked. Combinations not listed here, and identities other than the
     * three named, leave everything unchanged.
     */
    private void setTimeRedioButton() {
        if ("province".equals(mIdentity)) {
            if (rbtn_callout_add_1.isChecked()) {
                rbtn_callin_add_1.setEnabled(true);
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_1.setVisibility(View.VISIBLE);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setChecked(true);
                searchDiaoChuList();

            } else if (rbtn_callout_add_2.isChecked()) {

                // For province users, out 2 allows only in 1.
                rbtn_callin_add_1.setEnabled(true);
                rbtn_callin_add_2.setEnabled(false);
                rbtn_callin_add_3.setEnabled(false);
                rbtn_callin_add_5.setEnabled(false);
                rbtn_callin_add_1.setVisibility(View.VISIBLE);
                rbtn_callin_add_2.setVisibility(View.GONE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setChecked(true);
                searchDiaoChuList();

            }

        } else if ("city".equals(mIdentity)) {
            if (rbtn_callout_add_2.isChecked()) {
                rbtn_callin_add_1.setEnabled(false);
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_3.setEnabled(true);
                rbtn_callin_add_5.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.VISIBLE);
                rbtn_callin_add_5.setVisibility(View.VISIBLE);
                rbtn_callin_add_1.setVisibility(View.GONE);
                rbtn_callin_add_2.setChecked(true);
                searchDiaoChuList();

            } else if (rbtn_callout_add_5.isChecked()) {
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setVisibility(View.GONE);
                rbtn_callin_add_2.setChecked(true);
                searchDiaoChuList();

            } else if (rbtn_callout_add_3.isChecked()) {
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setVisibility(View.GONE);
                rbtn_callin_add_2.setChecked(true);
                searchDiaoChuList();

            }

        } else if ("area".equals(mIdentity)) {
            // For area users, out 5 allows in 3 and 5 with in 5 checked, while out 3 allows only
            // in 5.
            if (rbtn_callout_add_5.isChecked()) {
                rbtn_callin_add_3.setEnabled(true);
                rbtn_callin_add_5.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.GONE);
                rbtn_callin_add_3.setVisibility(View.VISIBLE);
                rbtn_callin_add_5.setVisibility(View.VISIBLE);
                rbtn_callin_add_1.setVisibility(View.GONE);
                rbtn_callin_add_5.setChecked(true);
                searchDiaoChuList();

            } else if (rbtn_callout_add_3.isChecked()) {
                rbtn_callin_add_5.setEnabled(true);
                rbtn_callin_add_5.setVisibility(View.VISIBLE);
                rbtn_callin_add_2.setVisibility(View.GONE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_1.setVisibility(View.GONE);
                rbtn_callin_add_5.setChecked(true);
                searchDiaoChuList();

            }


        }

    }


    @Override
    protected int getRootViewId() {
        return R.layout.add_call_out_activity;
    }

    /**
     * Handles both bound views by id: back closes the screen, and next validates the choices and
     * creates the bill.
     */
    @OnClick({R.id.back_button, R.id.btn_callout_next})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.btn_callout_next:
                // The time-based double-click guard runs on top of the binder's debouncing, so a
                // quick second tap cannot send a second bill request.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // A flag of "0" means no button is checked in that group. A null or empty name
                    // means no spinner item has been selected since the list loaded, or the out
                    // list failed to load, which sets outname back to null.
                    if ("0".equals(getFlago()) || "0".equals(getFlagi()) || outname == null || "".equals(outname) || inname == null || "".equals(inname)) {
                        new CustomDialog.Builder(this)
                                .setTitle("温馨提示！")
                                .setMessage("请选择调出仓库和调入仓库")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .build()
                                .show();
                    } else {

                        Call<ResultModel<Object>> call;
                        // Area users use a separate endpoint. Both endpoints take the same
                        // arguments, which are the warehouse names, not their ids.
                        if ("area".equals(mIdentity)) {
                            call = ApiService.newInstance().getApiInterface().diaoChuBillnoArea(
                                    SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                                    this.outname, this.inname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

                        } else {
                            call = ApiService.newInstance().getApiInterface().diaoChuBillno(
                                    SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                                    this.outname, this.inname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

                        }

                            // Only onSuccess is overridden here; failures and non-success replies
                            // are left to OnResponseListener.
                            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                                @Override
                                public void onSuccess(ResultModel<Object> objectResultModel) {

                                    Intent intentCamer = new Intent(AddCallOutActivity.this, CalloutSellingTreasuryActivity.class);
                                    intentCamer.putExtra("outname", outname);
                                    intentCamer.putExtra("inname", inname);
                                    // The bill info returned by the server is passed on as text
                                    // under the key DIAOCHUid, together with the two chosen names.
                                    intentCamer.putExtra("DIAOCHUid", objectResultModel.getInfo().toString());
                                    startActivity(intentCamer);
                                }
                            });


                    }
                }

                break;
        }
    }


    //封装调出list请求
    private void searchDiaoChuList() {
        // The out request sends the current out flag as a string, for example "3" when out 2 is
        // checked, through the area or the general endpoint.
        Call<ResultModel<List<DiaoChuItemsModel>>> call;
        if ("area".equals(mIdentity)) {
            call = ApiService.newInstance().getApiInterface().diaoChuItemsArea(
                    SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), "" + getFlago(),
                    VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        } else {
            call = ApiService.newInstance().getApiInterface().diaoChuItems(
                    SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), "" + getFlago(),
                    VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        }

        call.enqueue(new Callback<ResultModel<List<DiaoChuItemsModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<DiaoChuItemsModel>>> call, Response<ResultModel<List<DiaoChuItemsModel>>> response) {

                // A response without a body is dropped and the spinner keeps its old contents.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("success")) {


                    // An empty success list leaves outType, list and the spinner unchanged, so the
                    // previous warehouses remain selectable.
                    if (response.body().getInfo().size() > 0) {
                        list = response.body().getInfo();
                        outType = new String[response.body().getInfo().size()];
                        for (int i = 0; i < response.body().getInfo().size(); i++) {
                            outType[i] = response.body().getInfo().get(i).getUser_name();
                        }
                        if (adapterout != null) {
                            adapterout.clear();
                        }
                        // The spinner gets a new adapter rather than a refilled one; clearing the
                        // old adapter first empties anything else still holding it.
                        adapterout = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                        adapterout.addAll(outType);
                        adapterout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_callout_entrepot.setAdapter(adapterout);
                        // Selecting the first entry of the new adapter fires the spinner callback,
                        // which sets outname and outId and reloads the in list.
                        sp_callout_entrepot.setSelection(0);
                    }
                } else {
                    // A reply whose status is not "success" shows the server's message in a dialog
                    // and leaves the spinner as it was.
                    new CustomDialog.Builder(AddCallOutActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage(response.body().getMessage())
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();

                }
            }

            // On failure the spinner is emptied and outname and outId are cleared; list keeps its
            // last values.
            @Override
            public void onFailure(Call<ResultModel<List<DiaoChuItemsModel>>> call, Throwable t) {
                outname = null;
                outId = null;
                if (adapterout != null) {
                    adapterout.clear();
                }
                adapterout = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                adapterout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The empty adapter leaves nothing to select, so the spinner callback does not set
                // outname again.
                sp_callout_entrepot.setAdapter(adapterout);


            }
        });


    }


    /**
     * Loads the in warehouses for the checked in type, also sending the out type and outId so the
     * server can filter against the chosen source.
     */
    private void searchDiaoRuList() {
        Call<ResultModel<List<DiaoChuItemsModel>>> call;
        if ("area".equals(mIdentity)) {
            call = ApiService.newInstance().getApiInterface().diaoRuItemsArea(
                    SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), "" + getFlagi(),
                    "" + getFlago(), outId, VersionCode.getsystemtype(),
                    VersionCode.getversion(this), VersionCode.getphonetype());


        } else {
            call = ApiService.newInstance().getApiInterface().diaoRuItems(
                    SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), "" + getFlagi(),
                    "" + getFlago(), outId, VersionCode.getsystemtype(),
                    VersionCode.getversion(this), VersionCode.getphonetype());


        }
        call.enqueue(new Callback<ResultModel<List<DiaoChuItemsModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<DiaoChuItemsModel>>> call, Response<ResultModel<List<DiaoChuItemsModel>>> response) {

                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("success")) {

                    // As with the out list, an empty success result leaves the current in spinner
                    // contents in place.
                    if (response.body().getInfo().size() > 0) {
                        inType = new String[response.body().getInfo().size()];
                        for (int i = 0; i < response.body().getInfo().size(); i++) {
                            inType[i] = response.body().getInfo().get(i).getUser_name();
                        }
                        if (adapterin != null) {
                            adapterin.clear();
                        }

                        adapterin = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                        adapterin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapterin.addAll(inType);
                        sp_callin_entrepot.setAdapter(adapterin);
                        // Selecting the first entry fires the in spinner callback, which sets
                        // inname.
                        sp_callin_entrepot.setSelection(0);
                    }
                } else {
                    new CustomDialog.Builder(AddCallOutActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage(response.body().getMessage())
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();

                }
            }

            // On failure the in spinner is emptied, but inname is not cleared here, unlike outname
            // in the out-list failure path.
            @Override
            public void onFailure(Call<ResultModel<List<DiaoChuItemsModel>>> call, Throwable t) {
                if (adapterin != null) {
                    adapterin.clear();
                }
                adapterin = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                adapterin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_callin_entrepot.setAdapter(adapterin);


            }
        });


    }


    /**
     * Returns the code of the first checked out button, tested in the order 1, 2, 3, 5. Out 1
     * gives "2", out 2 gives "3", out 3 gives "5" and out 5 gives "4". If none is checked it
     * returns "0", which the next button treats as no choice. For example, the city default of out
     * 2 gives "3".
     */
    public String getFlago() {
        String flag_o = "0";
        if (rbtn_callout_add_1.isChecked()) {
            flag_o = "2";
        } else if (rbtn_callout_add_2.isChecked()) {
            flag_o = "3";
        } else if (rbtn_callout_add_3.isChecked()) {
            flag_o = "5";
        } else if (rbtn_callout_add_5.isChecked()) {
            flag_o = "4";
        }
        return flag_o;
    }

    /**
     * Uses the same mapping for the in buttons. For example, the area default of in 5 gives "4".
     */
    public String getFlagi() {
        String flag_i = "0";
        if (rbtn_callin_add_1.isChecked()) {
            flag_i = "2";
        } else if (rbtn_callin_add_2.isChecked()) {
            flag_i = "3";
        } else if (rbtn_callin_add_3.isChecked()) {
            flag_i = "5";
        } else if (rbtn_callin_add_5.isChecked()) {
            flag_i = "4";
        }
        return flag_i;
    }

    /**
     * Initial setup per identity. Province gets out 1 and 2 and in 1 and 2, with out 1 and in 1
     * checked. City gets out 2, 3 and 5 and in 2, 3 and 5, with out 2 and in 2 checked. Any other
     * identity gets out 3 and 5 and in 3 and 5, with out 5 and in 5 checked. Both list requests
     * start together, so the in request goes out while outId is still null.
     */
    private void setRedioButton() {

        if ("province".equals(mIdentity)) {
            rbtn_callout_add_1.setEnabled(true);
            rbtn_callout_add_2.setEnabled(true);

            rbtn_callout_add_3.setEnabled(false);
            rbtn_callout_add_3.setVisibility(View.GONE);
            rbtn_callout_add_5.setEnabled(false);
            rbtn_callout_add_5.setVisibility(View.GONE);
            rbtn_callin_add_1.setEnabled(true);
            rbtn_callin_add_2.setEnabled(true);
            rbtn_callin_add_3.setEnabled(false);
            rbtn_callin_add_3.setVisibility(View.GONE);
            rbtn_callin_add_5.setEnabled(false);
            rbtn_callin_add_5.setVisibility(View.GONE);
            rbtn_callout_add_1.setChecked(true);
            rbtn_callin_add_1.setChecked(true);
            searchDiaoChuList();

            searchDiaoRuList();

        } else if ("city".equals(mIdentity)) {
            rbtn_callout_add_1.setEnabled(false);
            rbtn_callout_add_1.setVisibility(View.GONE);

            rbtn_callout_add_2.setEnabled(true);

            rbtn_callout_add_3.setEnabled(true);
            rbtn_callout_add_5.setEnabled(true);
            rbtn_callin_add_1.setEnabled(false);
            rbtn_callin_add_1.setVisibility(View.GONE);
            rbtn_callin_add_2.setEnabled(true);
            rbtn_callin_add_3.setEnabled(true);
            rbtn_callin_add_5.setEnabled(true);
            rbtn_callout_add_2.setChecked(true);
            rbtn_callin_add_2.setChecked(true);

            searchDiaoChuList();

            searchDiaoRuList();


        } else {

            rbtn_callout_add_1.setEnabled(false);
            rbtn_callout_add_1.setVisibility(View.GONE);

            rbtn_callout_add_2.setEnabled(false);
            rbtn_callout_add_2.setVisibility(View.GONE);

            rbtn_callout_add_3.setEnabled(true);
            rbtn_callout_add_5.setEnabled(true);

            rbtn_callin_add_1.setEnabled(false);
            rbtn_callin_add_1.setVisibility(View.GONE);
            rbtn_callin_add_2.setEnabled(false);
            rbtn_callin_add_2.setVisibility(View.GONE);
            rbtn_callin_add_3.setEnabled(true);
            rbtn_callin_add_5.setEnabled(true);
            rbtn_callout_add_5.setChecked(true);
            rbtn_callin_add_5.setChecked(true);
            searchDiaoChuList();

            searchDiaoRuList();
        }
    }


    /**
     * Disables and hides every in button and unchecks in 1. The checked state of the other in
     * buttons is left as it is.
     */
    private void setNoSelect() {
        rbtn_callin_add_1.setEnabled(false);
        rbtn_callin_add_2.setEnabled(false);
        rbtn_callin_add_3.setEnabled(false);
        rbtn_callin_add_5.setEnabled(false);
        rbtn_callin_add_1.setChecked(false);
        rbtn_callin_add_1.setVisibility(View.GONE);
        rbtn_callin_add_2.setVisibility(View.GONE);
        rbtn_callin_add_3.setVisibility(View.GONE);
        rbtn_callin_add_5.setVisibility(View.GONE);
    }
}
