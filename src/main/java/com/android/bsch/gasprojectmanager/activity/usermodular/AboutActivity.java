/*
 * Shows the About screen: a title, two rows that open other screens and, for some users, an image
 * fetched from the server along with its label. onInit sets the title and reads the is_huiji
 * preference. The image and label are made visible, and getauot is called, only when that
 * preference is "1". getauot sends a request with the user's token, id and device details, and on
 * success loads the returned ewm_img address into coude_img with Glide. onClick handles the two
 * rows wired up by the binder.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AboutCodeModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

import retrofit2.Call;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.crop_view)
    CropImageView cropView;
    @Bind(R.id.second_level)
    LinearLayout second_level;
    @Bind(R.id.help_linear)
    LinearLayout help_linear;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.coude_img)
    ImageView coude_img;
    @Bind(R.id.code)
    TextView code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @Bind fields, and onInit and getauot read titleTv, coude_img and code,
        // so those fields must be bound before either runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.about_title));
        // The constant goes first so a null preference compares as unequal instead of throwing.
        // Only the "1" branch shows the image and its label, and requests the image.
        if("1".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji"))){
            coude_img.setVisibility(View.VISIBLE);
            code.setVisibility(View.VISIBLE);
            getauot();

        }else {
            coude_img.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
        }

    }

    /**
     * Both ids arrive here; any other view id falls through the switch and does nothing.
     */
    @OnClick({R.id.second_level, R.id.help_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.second_level:
                Intent intent = new Intent(this, ImpotrantclauseActivity.class);
                startActivity(intent);
                break;
            case R.id.help_linear:
                Intent i = new Intent(this, HelpuserfeedbackActivity.class);
                startActivity(i);
                break;
        }
    }
    private void getauot() {
        Call<ResultModel<AboutCodeModel>> call = ApiService.newInstance().getApiInterface().about(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        // enqueue sends the request asynchronously and delivers the result later through the
        // listener, which receives this activity.
        call.enqueue(new OnResponseListener<ResultModel<AboutCodeModel>>(this) {

            @Override
            public void onSuccess(ResultModel<AboutCodeModel> stringBaseCommonModel) {
                // asBitmap decodes the image as a still bitmap, and the placeholder drawable stays
                // in coude_img until the download finishes.
                Glide.with(AboutActivity.this.getBaseContext()).load(stringBaseCommonModel.getInfo().getEwm_img()).asBitmap().placeholder(R.drawable.forum_default_img).into(coude_img);
            }
        });
    }
}
