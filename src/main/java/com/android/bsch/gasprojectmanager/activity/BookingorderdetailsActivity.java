/*
 * Shows one booking's details and sends its single button to a different screen depending on the
 * booking status. onInit copies every value from the launching Intent's extras into string fields
 * and fills four text views. It sets the button label from status: "0" or "3" means upload
 * examination info, anything else means view the report. onClick repeats the same status test: it
 * opens the upload screen for a result, shows a toast for status "2", or opens the report details
 * with the appointment time formatted by stampToDate. When the upload screen returns,
 * onActivityResult passes result 1 back to this screen's caller and finishes.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BookingorderdetailsActivity extends BaseActivity{

	@Bind(R.id.name_id) TextView name_id; //体检人名
	@Bind(R.id.phone_id) TextView phone_id;	//体检人电话
	@Bind(R.id.time_id) TextView time_id;	//预约时间
	@Bind(R.id.cenumber_id) TextView cenumber_id;	//车牌号码
	@Bind(R.id.zt_id) TextView zt_id;	//预约状态
	@Bind(R.id.button) RelativeLayout button;
	
	@Bind(R.id.status)TextView statustxt;


	/**
	 * Each of these is filled in onInit from an Intent extra of a similar name, so a caller must
	 * supply those extras.
	 */
	private String id,name,phone,licence,appointment_time,states,status,user_id,userName;

	private String car_id;

	String engine_mode;

	String model;




	@Override
	protected void onInit() {
		user_id = getIntent().getStringExtra("user_id");
		id = getIntent().getStringExtra("id");
		name = getIntent().getStringExtra("name");
		phone = getIntent().getStringExtra("phone");
		licence = getIntent().getStringExtra("licence");
		appointment_time = getIntent().getStringExtra("appointment_time");
		states = getIntent().getStringExtra("States");
		status = getIntent().getStringExtra("status");
		car_id = getIntent().getStringExtra("car_id");
		userName = getIntent().getStringExtra("user_name");
		engine_mode = getIntent().getStringExtra("engine_mode");

        model = getIntent().getStringExtra("model");

		name_id.setText(name);
		phone_id.setText(phone);
		time_id.setText(appointment_time);
		cenumber_id.setText(licence);


		// equals is called on status, so the "status" extra must be present before onInit runs.
		if (status.equals("0")||status.equals("3")){
			statustxt.setText("上传体检信息");
		}else {
			statustxt.setText("查看体检报告");
		}
	}
	@Override
	protected int getRootViewId() {
		return R.layout.bookingorder_details;
	}



	@OnClick({R.id.button})
	public void onClick(View view){
		switch (view.getId()){
		case R.id.button:
			// This is the same test as in onInit, so the action always matches the label the user
			// saw.
			if (status.equals("0")||status.equals("3")){
				Intent intent = new Intent(this, UploadExaminationDetailsActivity.class);
				intent.putExtra("user_id",user_id);
				intent.putExtra("id",id);
				intent.putExtra("car_num",licence);
				intent.putExtra("car_id",car_id);
				intent.putExtra("user_name",userName);
				intent.putExtra("flag","mianfei");
				// The repeat-tap check guards only this launch, because a second tap would stack
				// two upload screens.
				if (!NoDoubleClickUtils.isDoubleClick()) {
					// Request code 2 is the case that onActivityResult handles.
					startActivityForResult(intent,2);
				}
			}else if (status.equals("2")){
				Toast.makeText(this,"该体检报告尚未审核，不可以查看",Toast.LENGTH_SHORT).show();
			}else {
				startActivity(new Intent(this,PhysicalExaminationDetailsActivity.class)
						.putExtra("username",userName)//车主姓名
						.putExtra("engine_mode",engine_mode)//车型
						.putExtra("licence",licence)//车牌号
						.putExtra("flag","tijian")
						.putExtra("time",stampToDate(appointment_time))
						.putExtra("model",model)
						.putExtra("id",id));
			}

			break;
		}

	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {

	}

	/**
	 * 时间戳（秒）转换成字符串
	 */
	public static String stampToDate(String timeStamp){
		String res = timeStamp;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long lt = Long.parseLong(timeStamp);
		// Date takes milliseconds. For example, "1500000000" becomes 1500000000000 ms, which is
		// formatted in the device's default time zone.
		Date date = new Date(lt * 1000);
		res = simpleDateFormat.format(date);
		return res;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result for request 2, including a cancel, reports result 1 and closes this screen.
		switch (requestCode){
			case 2:
				Intent mIntent = new Intent();
				setResult(1, mIntent);
				finish();
				break;
		}

	}
}
