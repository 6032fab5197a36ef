/*
 * Shows the detail of one submitted feedback record. onInit reads the record id from the launching
 * intent, fills the avatar views, and starts an asynchronous request. The response callback then
 * fills the description, reply, times, type label and up to five thumbnail tiles, and hands the
 * image list to a list adapter. Tapping a tile or a list item opens a shared overlay (img_bg plus
 * big_img) showing that image at full size, and tapping the overlay hides it. The image list is
 * stored both in the response model and in urlList2, and click handling reads it by index.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.SuggestionImageAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.SuggestionRetroactionModel;
import com.android.bsch.gasprojectmanager.model.SuggestionRetroactionUrlModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.AllListView;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SuggestionRetroaction extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.user_head_img_one)
    RoundedImageView user_head_img_one;
    @Bind(R.id.left_ly1)
    RelativeLayout left_ly1;
    @Bind(R.id.right_ly)
    RelativeLayout right_ly;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.right_txt)
    TextView right_txt;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.time_two)
    TextView time_two;
    @Bind(R.id.left_txt)
    TextView left_txt;
    /**
     * Filled by SuggestionImageAdapter once the response arrives. Its item taps open the full-size
     * overlay.
     */
    @Bind(R.id.left_img)
    AllListView left_img;
    /**
     * Thumbnail tiles one to five. setImage shows only as many as the response has images, and the
     * images load into img to img4 respectively.
     */
    @Bind(R.id.imgly1)
    RelativeLayout imgly1;
    @Bind(R.id.imgly2)
    RelativeLayout imgly2;
    @Bind(R.id.imgly3)
    RelativeLayout imgly3;
    @Bind(R.id.imgly4)
    RelativeLayout imgly4;
    @Bind(R.id.imgly5)
    RelativeLayout imgly5;

    @Bind(R.id.user_head_img_two)
    RoundedImageView user_head_img_two;
    @Bind(R.id.user_head_img_two1)
    RoundedImageView user_head_img_two1;
    @Bind(R.id.user_head_img_two2)
    RoundedImageView user_head_img_two2;
    @Bind(R.id.user_head_img_two3)
    RoundedImageView user_head_img_two3;
    @Bind(R.id.user_head_img_two4)
    RoundedImageView user_head_img_two4;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;
    /**
     * The background layer of the full-size overlay. It is shown and hidden together with big_img.
     */
    @Bind(R.id.img_bg)
    LinearLayout img_bg;
    @Bind(R.id.big_img)
    ImageView big_img;
    /**
     * Null until the response arrives. The list item listener reads its image list by position.
     */
    SuggestionRetroactionModel mSuggestionRetroactionModel;
    SuggestionImageAdapter mImageAdapter;
    /**
     * Starts empty and is replaced by the server's list only when that list is non-empty. Tile n
     * reads index n-1 from it.
     */
    List<SuggestionRetroactionUrlModel> urlList2=new ArrayList<SuggestionRetroactionUrlModel>();
    /**
     * Record id from the intent extra "ID". It is sent as the record parameter of the request and
     * is null when the extra is absent.
     */
    String recordId;
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        titleTv.setText("反馈详情");
        recordId=getIntent().getStringExtra("ID");
        Glide.with(this).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "").asBitmap().placeholder(R.mipmap.default_avatar).into(user_head_img_one);
        Glide.with(this).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "").asBitmap().placeholder(R.mipmap.default_avatar).into(user_head_img_two);
        Glide.with(this).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "").asBitmap().placeholder(R.mipmap.default_avatar).into(user_head_img_two1);
        Glide.with(this).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "").asBitmap().placeholder(R.mipmap.default_avatar).into(user_head_img_two2);
        Glide.with(this).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "").asBitmap().placeholder(R.mipmap.default_avatar).into(user_head_img_two3);
        Glide.with(this).load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "").asBitmap().placeholder(R.mipmap.default_avatar).into(user_head_img_two4);
        // The request is asynchronous, so every field filled from the response is still empty when
        // onInit returns.
        search();
        // List items exist only after onSuccess has set the adapter, and onSuccess assigns
        // mSuggestionRetroactionModel before that. Any item tap therefore finds the model already
        // set.
        left_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                // position indexes the same getUrl() list that was passed to the adapter. For
                // example, the third row loads entry 2's image_url into the overlay.
                Glide.with(SuggestionRetroaction.this).load(mSuggestionRetroactionModel.getUrl().get(position).getImage_url() != null?mSuggestionRetroactionModel.getUrl().get(position).getImage_url():"").asBitmap().placeholder(R.mipmap.default_avatar).into(big_img);
            }
        });
    }
    @OnClick({R.id.big_img,R.id.img_bg,R.id.imgly1,R.id.imgly2,R.id.imgly3,R.id.imgly4,R.id.imgly5})
    public void onClick(View mView){
        switch (mView.getId()){
            // A tap on the image or on its backdrop closes the overlay by hiding both views
            // together.
            case R.id.big_img:
                img_bg.setVisibility(View.GONE);
                big_img.setVisibility(View.GONE);
                break;
            case R.id.img_bg:
                img_bg.setVisibility(View.GONE);
                big_img.setVisibility(View.GONE);
                break;
            // Tile n shows entry n-1. setImage makes tile n visible only when the list has at
            // least n entries, so a visible tile always has its index in range.
            case R.id.imgly1:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(urlList2.get(0).getImage_url() != null?urlList2.get(0).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(big_img);
                break;
            case R.id.imgly2:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(urlList2.get(1).getImage_url() != null?urlList2.get(1).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(big_img);
                break;
            case R.id.imgly3:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(urlList2.get(2).getImage_url() != null?urlList2.get(2).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(big_img);
                break;
            case R.id.imgly4:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(urlList2.get(3).getImage_url() != null?urlList2.get(3).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(big_img);
                break;
            case R.id.imgly5:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(urlList2.get(4).getImage_url() != null?urlList2.get(4).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(big_img);
                break;
        }
    }
    /**
     * Builds the detail request from the stored token, the application id, recordId and three
     * device/version values, then enqueues it. All view updates happen in onSuccess.
     */
    private  void search(){
        System.out.println("++++++++++++++++++++++++++++"+recordId);
        Call<ResultModel<SuggestionRetroactionModel>> call= ApiService.newInstance().getApiInterface().responseInfo(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),recordId,
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<SuggestionRetroactionModel>>(this) {
            @Override
            public void onSuccess(ResultModel<SuggestionRetroactionModel> suggestionRetroactionModel) {
                // The model is stored first so that later list item taps can read it.
                mSuggestionRetroactionModel=suggestionRetroactionModel.getInfo();
                if(suggestionRetroactionModel.getInfo().getDescrible() != null
                        && !suggestionRetroactionModel.getInfo().getDescrible().isEmpty()){
                    left_ly1.setVisibility(View.VISIBLE);
                }
                List<SuggestionRetroactionUrlModel> url= suggestionRetroactionModel.getInfo().getUrl();
                // An empty list leaves urlList2 and the tiles as they were. A non-empty one
                // becomes the source for tile clicks and thumbnails.
                if (suggestionRetroactionModel.getInfo().getUrl().size()>0){
                    urlList2=url;
                    setImage(url);
                }
                // The reply container is shown only when there is reply text; the description
                // container follows the same rule above.
                if(suggestionRetroactionModel.getInfo().getReply_content() != null
                        && !suggestionRetroactionModel.getInfo().getReply_content().isEmpty()){
                    right_ly.setVisibility(View.VISIBLE);
                }
                // Maps response_type codes "1" to "7" to fixed labels. Any other code leaves the
                // type text unchanged.
                if(suggestionRetroactionModel.getInfo().getResponse_type().equals("1")){
                    type.setText("反馈类型:客服投诉");
                }else if (suggestionRetroactionModel.getInfo().getResponse_type().equals("2")){
                    type.setText("反馈类型:公益使者投诉");
                }else if(suggestionRetroactionModel.getInfo().getResponse_type().equals("3")){
                    type.setText("反馈类型:服务商投诉");
                }else if(suggestionRetroactionModel.getInfo().getResponse_type().equals("4")){
                    type.setText("反馈类型:BUG反馈");
                }else if(suggestionRetroactionModel.getInfo().getResponse_type().equals("5")){
                    type.setText("反馈类型:功能建议");
                }else if(suggestionRetroactionModel.getInfo().getResponse_type().equals("6")){
                    type.setText("反馈类型:性能优化");
                }else if(suggestionRetroactionModel.getInfo().getResponse_type().equals("7")){
                    type.setText("反馈类型:其它");
                }
                // The adapter receives the same list instance held in the model, so adapter
                // positions match the indices used in the item listener.
                mImageAdapter=new SuggestionImageAdapter(SuggestionRetroaction.this,suggestionRetroactionModel.getInfo().getUrl());
                left_img.setAdapter(mImageAdapter);
                // Texts are set even when empty, because the visibility checks above already
                // decide whether their containers appear.
                left_txt.setText(suggestionRetroactionModel.getInfo().getDescrible());
                right_txt.setText(suggestionRetroactionModel.getInfo().getReply_content());
                time.setText(suggestionRetroactionModel.getInfo().getResponse_time());
                time_two.setText(suggestionRetroactionModel.getInfo().getReply_time());
            }
        });
    }
    /**
     * Shows the first n tiles for a list of n images, with n from 1 to 5, and loads entries 0 to
     * n-1 into img to img4. For example, a 3-image list shows imgly1 to imgly3 and fills img, img1
     * and img2. Lists of size 0, or larger than 5, change nothing.
     */
    private void setImage(List<SuggestionRetroactionUrlModel> urlList) {
        if (urlList.size()==1){
            imgly1.setVisibility(View.VISIBLE);
            Glide.with(this).load(urlList.get(0).getImage_url() != null?urlList.get(0).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img);
        }else if(urlList.size()==2){
            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            Glide.with(this).load(urlList.get(0).getImage_url() != null?urlList.get(0).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img);
            Glide.with(this).load(urlList.get(1).getImage_url() != null?urlList.get(1).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img1);
        }else if (urlList.size()==3){
            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            imgly3.setVisibility(View.VISIBLE);
            Glide.with(this).load(urlList.get(0).getImage_url() != null?urlList.get(0).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img);
            Glide.with(this).load(urlList.get(1).getImage_url() != null?urlList.get(1).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img1);
            Glide.with(this).load(urlList.get(2).getImage_url() != null?urlList.get(2).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img2);
        }else if (urlList.size()==4){
            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            imgly3.setVisibility(View.VISIBLE);
            imgly4.setVisibility(View.VISIBLE);
            Glide.with(this).load(urlList.get(0).getImage_url() != null?urlList.get(0).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img);
            Glide.with(this).load(urlList.get(1).getImage_url() != null?urlList.get(1).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img1);
            Glide.with(this).load(urlList.get(2).getImage_url() != null?urlList.get(2).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img2);
            Glide.with(this).load(urlList.get(3).getImage_url() != null?urlList.get(3).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img3);
        }else if (urlList.size()==5){
            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            imgly3.setVisibility(View.VISIBLE);
            imgly4.setVisibility(View.VISIBLE);
            imgly5.setVisibility(View.VISIBLE);
            Glide.with(this).load(urlList.get(0).getImage_url() != null?urlList.get(0).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img);
            Glide.with(this).load(urlList.get(1).getImage_url() != null?urlList.get(1).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img1);
            Glide.with(this).load(urlList.get(2).getImage_url() != null?urlList.get(2).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img2);
            Glide.with(this).load(urlList.get(3).getImage_url() != null?urlList.get(3).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img3);
            Glide.with(this).load(urlList.get(4).getImage_url() != null?urlList.get(4).getImage_url():"").asBitmap().placeholder(R.drawable.forum_default_img).into(img4);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.suggestion_retroaction_activity;
    }


}
