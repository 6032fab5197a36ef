/*
 * Shows the user's real-name verification with the name and ID number partly masked, and lets the
 * user cancel that verification. Callers build the launching Intent with the static
 * getIntent(context, name, idCard), and onInit reads both extras back and writes the masked values
 * into nameView and idCardView. onInit also turns two characters of cancelView's text into a
 * clickable span. Tapping that span opens a confirmation dialog whose confirm-cancel button calls
 * doCancel, which sends the request and closes the screen once the server reports success.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

//实名信息
public class AccountCheckInfoActivity extends BaseActivity {

    @Bind(R.id.name)
    TextView nameView;
    @Bind(R.id.id_card)
    TextView idCardView;
    @Bind(R.id.cancel_view)
    TextView cancelView;
    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    /**
     * Extra keys shared by getIntent, which writes them, and onInit, which reads them.
     */
    public static final String EXTRA_REAL_NAME = "extra_real_name";
    public static final String EXTRA_ID_CARD = "extra_id_card";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // onInit dereferences the bound views, so it relies on them being bound before it runs.
        titleTv.setText("实名信息");

        String idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        String name = getIntent().getStringExtra(EXTRA_REAL_NAME);

        // Every character but the last becomes an asterisk, so a four-character name shows as
        // three asterisks plus its final character and a one-character name shows unchanged. A
        // null or empty name leaves the layout text in place.
        if (!TextUtils.isEmpty(name) && name.length() >= 1) {
            String lastchar = name.substring(name.length() - 1, name.length());
            String str = name.substring(0, name.length() - 1);
            String show_name = "";
            for (int i = 0; i < str.length(); i++) {

                show_name += "*";
            }
            nameView.setText(show_name + lastchar);
        }
        // Keeps the first four characters, prints eight asterisks for indices 4 to 13 and appends
        // everything from index 14. For example, the 18-character ABCD12345678WXYZ90 becomes
        // ABCD********YZ90. Values that are missing or shorter than 14 characters leave the layout
        // text in place.
        if (!TextUtils.isEmpty(idCard) && idCard.length() >= 14) {
            String show_idCard = idCard.substring(0, 4) + "********" + idCard.substring(14);
            idCardView.setText(show_idCard);
        }

        // 注销链接
        SpannableString spannableString = new SpannableString(cancelView.getText().toString());
        MyClickTextView myClickTextView = new MyClickTextView();
        // The span covers the two characters that end eight before the end of the text, for
        // example [10, 12) in a 20-character string. The layout text must therefore be at least
        // ten characters long.
        spannableString.setSpan(myClickTextView, spannableString.length() - 10, spannableString.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cancelView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan; the
        // transparent highlight hides the press colour.
        cancelView.setMovementMethod(LinkMovementMethod.getInstance());
        cancelView.setHighlightColor(Color.TRANSPARENT);

    }


    @Override
    protected int getRootViewId() {
        return R.layout.activity_account_check_info;
    }


    /**
     * Inner, non-static class so it can read the activity's resources and call doCancel.
     */
    class MyClickTextView extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.deep_blue));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // NoDoubleClickUtils drops a repeated tap. In the dialog the positive button only
            // dismisses, and the negative button is the one that runs doCancel.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                CustomDialog builder = new CustomDialog.Builder(AccountCheckInfoActivity.this).
                        setTitle("温馨提示").setMessage("注销实名认证后，您的余额明细将无法查看，并解绑您在钱包中绑定的银行卡，是否确认注销？")
                        .setPositiveButton("暂不注销", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton("确认注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doCancel();
                                dialog.dismiss();
                            }
                        }).build();
                builder.show();
            }

        }
    }

    private void doCancel() {
        // Sends the stored token, the value of BaseApplication.getId(), and the system type, app
        // version and phone type from VersionCode. The call is queued and runs asynchronously.
        Call<ResultModel<Object>> call = ApiService
                .newInstance()
                .getApiInterface()
                .cancelConfirm(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        VersionCode.getsystemtype(),
                        VersionCode.getversion(this),
                        VersionCode.getphonetype()
                );
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                ToastUtils.showToastShort(AccountCheckInfoActivity.this, "注销成功");
                finish();
            }
        });

    }

    /**
     * Static overload used as a factory; the no-argument getIntent() called in onInit is still
     * Activity's own method.
     */
    public static Intent getIntent(Context mContext, String trueName, String idCard) {
        Intent intent = new Intent(mContext, AccountCheckInfoActivity.class);
        intent.putExtra(EXTRA_REAL_NAME, trueName);
        intent.putExtra(EXTRA_ID_CARD, idCard);
        return intent;
    }
}
