/*
 * Displays a QR code image and lets the user save it. Glide loads the image from the value stored
 * under the user preference key erwm_img. A long press opens a confirmation dialog. Choosing yes
 * copies the image view's drawing cache into a bitmap, and saveBitmapFile writes it as a JPEG,
 * then asks the media scanner to index the file.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.utils.PathUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.bumptech.glide.Glide;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CityDevelepActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.erwm_img)
    ImageView erwm_img;
    @Override
    protected int getRootViewId() {
        return R.layout.activity_city_develep;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        titleTv.setText("公益使者发展二维码");
        // The stored value goes straight to Glide's load. placeholder(null) leaves the view empty
        // until the image arrives.
        String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("erwm_img");
        System.out.println("+++++++++++++++++++"+mUserType);
        Glide.with(this)
                .load(mUserType)
                .asBitmap()
                .placeholder(null)
                .into(erwm_img);

        erwm_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The yes label sits on the negative button and the no label on the positive one,
                // so the save runs from setNegativeButton.
                new AlertDialog.Builder(CityDevelepActivity.this)
                        .setMessage("是否保存图片")//这里是设置提示框的内容
                        .setTitle("")//这里是设置提示框的标题
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // 构建Cache图片
                                erwm_img.buildDrawingCache(true);
                                erwm_img.buildDrawingCache();
                                // 获取Cache图片
                                Bitmap bitmap = erwm_img.getDrawingCache();
                                saveBitmapFile(bitmap);
                            }
                        })
                        .setPositiveButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                return true;
            }
        });

    }

    public void saveBitmapFile(Bitmap bitmap) {
        File temp = new File("/sdcard/erweima/");
        // mkdir creates only the final directory. If the folder is still missing, opening the
        // stream below throws IOException, which the catch prints.
        if(!temp.exists()){
            temp.mkdir();
        }
        // The name is fixed, so each save overwrites the previous erweima.jpg.
        File file = new File("/sdcard/erweima/" + "erweima" +".jpg");//将要保存图片的路径
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // The scan broadcast makes the new file visible to gallery apps. It and the success
            // toast are reached only when the write succeeded.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            Toast.makeText(CityDevelepActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            PathUtils.closeQuietly(bos);
        }
    }
}
