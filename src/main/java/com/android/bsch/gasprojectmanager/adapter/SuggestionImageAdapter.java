/*
 * Shows each SuggestionRetroactionUrlModel as a sugg_image cell holding the record's image and the
 * user's avatar, both loaded with Glide into the holder's views. The image is drawn only when its
 * URL is non-empty. The avatar is read from SharedPreferenceUtil under the key "head" for every
 * row, so all cells show the same avatar. Holders are reused through the view tag set at the end
 * of getView.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.SuggestionRetroactionUrlModel;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SuggestionImageAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<SuggestionRetroactionUrlModel> aList;

    public SuggestionImageAdapter(Context context, List<SuggestionRetroactionUrlModel> arrayList) {
        this.context = context;
        this.aList = arrayList;
        System.out.println("++++++++++aList.size()++++++++++++++++++" + aList.size());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        System.out.println("++++++++++size()++++++++++++++++++" + aList.size());
        return aList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sugg_image, null);
            holer = new ViewHoler();
            holer.img = (ImageView) convertView.findViewById(R.id.img);
            holer.user_head_img_two = (RoundedImageView) convertView.findViewById(R.id.user_head_img_two);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }

        SuggestionRetroactionUrlModel mBean = aList.get(position);
        System.out.println("++++++++++mBean.getImage_url()++++++++++++++++++" + mBean.getImage_url());

        // The image is loaded only for a non-null, non-empty URL. Otherwise any pending load on img
        // is cleared and img is emptied.
        if (mBean.getImage_url() != null && !mBean.getImage_url().equals("")) {
            Glide.with(context)
                    .load(mBean.getImage_url() != null ? mBean.getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.mipmap.default_avatar)
                    .into(holer.img);
        } else {
            // This matters for recycled cells: an earlier Glide load could otherwise still finish
            // into img and show another record's image.
            Glide.clear(holer.img);
            holer.img.setImageDrawable(null);
        }

        // The avatar comes from stored user data, not from mBean. A null stored value is replaced
        // by "" before loading, and default_avatar shows while it loads.
        Glide.with(context)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(holer.user_head_img_two);

        // The tag is set after binding so the else branch can get back the holder on reuse.
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler {
        ImageView img;
        RoundedImageView user_head_img_two;
    }
}
