/*
 * Bottom tab bar whose five ImageText items are looked up once inflation finishes. Every click
 * first resets all items to grey text and their default icons through initBottomPanel. It then
 * marks the tapped item as checked and reports that item's tab index to the callback, but only
 * when the index differs from the last one reported. setClickItem selects a tab by index as if it
 * were tapped. onLayout resizes every item to an equal share of the inner width.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.bsch.gasprojectmanager.R;

public class BottomPanelLayout extends RelativeLayout implements View.OnClickListener
{
	private ImageText mIndexBtn ,mModelBtn ,mFindBtn ,mMeBtn,mHuo ;
	private BottomPanelCallBackProtocal mCallBackProtocal ;
	
	/**
	 * Last index reported to the callback. The starting value -1 means the first recognised click
	 * is always reported.
	 */
	int current_index = -1 ;
	
	public BottomPanelLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public void setCallBackProtocal(BottomPanelCallBackProtocal callBackProtocal)
	{
		this.mCallBackProtocal = callBackProtocal ;
	}
	public void initBottomPanel(){
		initItemBtn(mIndexBtn,"首页", R.mipmap.main_menu_home_d);
		initItemBtn(mModelBtn,"联盟服务商", R.mipmap.lianmengfuwu);
		initItemBtn(mFindBtn,"", 0);
		initItemBtn(mMeBtn,"论坛", R.mipmap.main_menu_forum_d);
		initItemBtn(mHuo,"个人中心", R.mipmap.main_menu_user_d);
	}

	/**
	 * Null items are skipped, so a call made before onFinishInflate has found the children does
	 * nothing.
	 */
	private void initItemBtn(ImageText item,String str,int imageRs){
		if (item != null){
			item.setText(str);
			item.setTextColor(0xff999999);
			item.setImage(imageRs);
		}
	}

	public void defaultChecked(){
		// Only gives the home item its checked look. It does not update current_index or invoke
		// the callback.
		mIndexBtn.setChecked(2);
	}
	@Override protected void onFinishInflate()
	{
		super.onFinishInflate();
		mIndexBtn = (ImageText) findViewById(R.id.index_btn);
		mModelBtn = (ImageText) findViewById(R.id.model_btn);
		mFindBtn = (ImageText) findViewById(R.id.find_btn);
		mMeBtn = (ImageText) findViewById(R.id.me_btn);
		mHuo = (ImageText)  findViewById(R.id.me_huo);
		// A listener is set on every direct child, not only the five items. A child with an
		// unmatched id still resets all items, but it leaves index at -1, so nothing is reported.
		initClickEvent();
	}
	private void initClickEvent(){
		int childCount = getChildCount();
		if(childCount == 0) 
			return ;
		for(int i=0;i<childCount;i++) 
			getChildAt(i).setOnClickListener(this);
		
	}
	public void setClickItem(int item){
		switch(item){
		case 0:
			onClick(mIndexBtn);
			break;
		case 1:
			onClick(mModelBtn);
			break;
		case 2:
			onClick(mMeBtn);
			break;
		case 3:
			onClick(mHuo);
			break;
		case 4:
			onClick(mFindBtn);
			break;
		default:
			break;
		}
	}
	@Override
	public void onClick(View v)
	{
		initBottomPanel();
		int index = - 1 ;
		switch(v.getId()){
			case R.id.find_btn:
				index = 4 ;
				mFindBtn.setChecked(8);
				break ;
			case R.id.index_btn:
				index = 0 ;
				mIndexBtn.setChecked(2);
				break ;
			case R.id.me_btn:
				index = 2 ;
				mMeBtn.setChecked(32);
				break ;
			case R.id.me_huo:
				index=3;
				mHuo.setChecked(16);
				break ;
			case R.id.model_btn:
				index = 1 ;
				mModelBtn.setChecked(4);
                break;
		}
		// Repeated taps on the current tab restyle it but are not reported again; for example,
		// tapping index 1 twice calls onClickCallBack(1) once. Without a callback, current_index
		// is not updated.
		if (null != mCallBackProtocal && index != -1 && current_index != index){
			current_index = index ;
			mCallBackProtocal.onClickCallBack(index);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		layoutItem(l,t,r,b);
	}
	private void layoutItem(int l,int t,int r,int b){
		int child_nums = getChildCount();
		int children_all_width =0;
		for(int i=0;i<child_nums;i++){
			int child_width=getChildAt(i).getWidth();
			children_all_width +=child_width;
		}
		// Each item gets the inner width divided by the child count. For example, 1080 px with no
		// padding and five children gives 216 px per item.
		int childBlankWidth =(r-l-getPaddingLeft()-getPaddingRight())/child_nums;
		LayoutParams paramsIndext = (LayoutParams) mIndexBtn.getLayoutParams() ;
		paramsIndext.width = childBlankWidth;
		mIndexBtn.setLayoutParams(paramsIndext);

		LayoutParams paramsModel = (LayoutParams) mModelBtn.getLayoutParams() ;
		paramsModel.width = childBlankWidth*1;
		mModelBtn.setLayoutParams(paramsModel);

		LayoutParams paramsFind = (LayoutParams) mFindBtn.getLayoutParams() ;
		paramsFind.width = childBlankWidth*1;
		mFindBtn.setLayoutParams(paramsFind);

		LayoutParams paramsMe = (LayoutParams) mMeBtn.getLayoutParams() ;
		paramsMe.width = childBlankWidth*1;
		mMeBtn.setLayoutParams(paramsMe);

		LayoutParams paramsHuo = (LayoutParams) mHuo.getLayoutParams() ;
		paramsHuo.width = childBlankWidth*1;
		mHuo.setLayoutParams(paramsHuo);
	}

	public interface BottomPanelCallBackProtocal
	{
		public void onClickCallBack(int index) ;
	}
}
