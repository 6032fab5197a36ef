/*
 * Runs the feedback form. The user picks a type in a radio group, writes a description, edits a
 * contact field prefilled with the stored phone number, and attaches pictures through
 * PhotoListWindowImpl. Pictures come back in onActivityResult. addImage records each path in
 * mSelectPath and adds a thumbnail ahead of the add button. submit checks the type and text, turns
 * every path into a multipart part and posts everything in one call. On success, the record list
 * replaces this screen. A server error reuses the same notice dialog as the validation messages.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.PhotoListWindowImpl;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 意见反馈：选择反馈类型，填写内容和联系方式，可附最多 5 张图片，提交后进入反馈记录。
 */
public class SuggestionDetailsActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.type_group)
    RadioGroup type_group;
    @Bind(R.id.describle)
    EditText describle;
    @Bind(R.id.contacts)
    EditText contacts;
    @Bind(R.id.img_layout)
    LinearLayout img_layout;
    @Bind(R.id.add_img)
    ImageView add_img;

    /**
     * Cap on attached images. The picker is told how many slots remain, and addImage enforces the
     * cap and hides add_img when it is reached.
     */
    private static final int MAX_IMG = 5;
    /**
     * Created on the first add tap and kept. onActivityResult reads its mTmpFile after a camera
     * shot, so the same instance must survive until then.
     */
    private PhotoListWindowImpl photoWindow;
    /**
     * 已选图片的本地路径，提交时作为 fileName0..fileName4 上传
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        title_tv.setText(getString(R.string.suggestion_title));
        // The contact field starts with the stored "phone" value and can still be edited.
        contacts.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("phone"));
    }

    @Override
    protected int getRootViewId() {
        return R.layout.suggestion_details_activity;
    }

    @OnClick({R.id.back_button, R.id.record, R.id.add_img, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.record://反馈记录
                startActivity(new Intent(this, SuggestionRecordActivity.class));
                break;
            case R.id.add_img://添加图片
                if (photoWindow == null) {
                    photoWindow = new PhotoListWindowImpl(getWindow(), this);
                }
                // Only the free slots are offered; for example, with 2 images chosen the picker
                // allows 3 more.
                photoWindow.setMaxNum(MAX_IMG - mSelectPath.size());
                photoWindow.showPopWindow();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * 反馈类型取选中按钮的序号 1-7（客服投诉 … 其他）
     */
    private String getResponseType() {
        // RadioGroup reports -1 when no button is checked.
        int checked = type_group.getCheckedRadioButtonId();
        if (checked == -1) {
            return "";
        }
        // The number is the checked view's 1-based position among all of the group's children. For
        // example, the third child gives "3". A non-button child placed before a button would
        // shift the numbers.
        return "" + (type_group.indexOfChild(type_group.findViewById(checked)) + 1);
    }

    private void submit() {
        String type = getResponseType();
        // Checks run in order, and only the first failing one shows its message.
        if (TextUtils.isEmpty(type)) {
            showDialog("请选择反馈类型");
            return;
        }
        // Trimming means a description of only spaces counts as empty.
        if (TextUtils.isEmpty(describle.getText().toString().trim())) {
            showDialog("请填写反馈内容");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Parts are named by selection order. For example, two images become fileName0 and
        // fileName1. Every part is labelled image/png whatever the file's real format.
        for (int i = 0; i < mSelectPath.size(); i++) {
            File file = new File(mSelectPath.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            parts.add(MultipartBody.Part.createFormData("fileName" + i, file.getName(), requestFile));
        }
        // Arguments must follow the API method's parameter order. VersionCode.getphonetype() fills
        // two of its parameters.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().response(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                type,
                describle.getText().toString().trim(),
                VersionCode.getphonetype(),
                contacts.getText().toString().trim(),
                parts,
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> result) {
                ToastUtils.showToastShort(SuggestionDetailsActivity.this, result.getMessage());
                // The record screen is opened before this one finishes, so Back from it does not
                // return to the sent form.
                startActivity(new Intent(SuggestionDetailsActivity.this, SuggestionRecordActivity.class));
                finish();
            }

            @Override
            protected void dealError(ResultModel<Object> result) {
                showDialog(result.getMessage());
            }
        });
    }

    /**
     * One-button notice dialog; its button only dismisses it.
     */
    private void showDialog(String message) {
        new CustomDialog.Builder(this)
                .setTitle("温馨提示！")
                .setMessage(message)
                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * 相册（requestCode 2，路径在 "select_result"）或拍照（requestCode 100，文件是 mTmpFile）选好的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each gallery path goes through addImage, which drops any path past the cap.
        if (requestCode == PhotoListWindowImpl.REQUEST_IMAGE && data != null) {
            for (String path : data.getStringArrayListExtra("select_result")) {
                addImage(path);
            }
        } else if (requestCode == PhotoListWindowImpl.REQUEST_CAMERA && photoWindow != null && photoWindow.mTmpFile != null) {
            addImage(photoWindow.mTmpFile.getAbsolutePath());
        }
    }

    private void addImage(String path) {
        // Once MAX_IMG paths are held, further images are silently ignored.
        if (mSelectPath.size() >= MAX_IMG) {
            return;
        }
        mSelectPath.add(path);
        ImageView img = new ImageView(this);
        // Thumbnails copy add_img's size, with a right margin of one eighth of its width; for
        // example, a width of 160 gives a margin of 20.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(add_img.getLayoutParams().width, add_img.getLayoutParams().height);
        params.rightMargin = add_img.getLayoutParams().width / 8;
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Inserting at childCount - 1 places each thumbnail before the layout's current last
        // child; for example, with 3 children the new one goes to index 2.
        img_layout.addView(img, img_layout.getChildCount() - 1, params);
        // Glide decodes the file in the background and shows the placeholder drawable until the
        // bitmap is ready.
        Glide.with(this).load(new File(path)).asBitmap().placeholder(R.drawable.forum_default_img).into(img);
        // add_img is hidden once the cap is reached, and nothing in this class removes images or
        // shows it again.
        if (mSelectPath.size() >= MAX_IMG) {
            add_img.setVisibility(View.GONE);
        }
    }
}
