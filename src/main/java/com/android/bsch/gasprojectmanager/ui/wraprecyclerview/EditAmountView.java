/*
 * Quantity stepper made of a minus button, a plus button and an editable number field, used for
 * list rows. The buttons keep amount between 1 and goods_storage and report each step through
 * OnAmountChangeListener. Typed numbers update amount through OnEditAmountListener. Both callbacks
 * carry the group and child positions set by setChildPosition, so one listener can serve many
 * rows. When ismodify is false neither button changes the amount, and plus shows a toast instead.
 */
package com.android.bsch.gasprojectmanager.ui.wraprecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

/**
 * Description：专门处理 加减修改数量的控件
 */
public class EditAmountView extends LinearLayout implements View.OnClickListener,
        TextWatcher {
    private static final String TAG = "AmountView";
    /**
     * Current quantity. The buttons never take it below 1; setAmount and typed text can set other
     * values.
     */
    private int amount = 1;

    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    private OnAmountChangeListener mListener;
    private OnEditAmountListener mEditListener;

    private int groupPosition;
    private int childPosition;
    /**
     * Upper bound for the plus button only; typed text is not compared against it.
     */
    private int goods_storage = 10000;
    private boolean ismodify = true;

    /**
     * Positions are only echoed back in both listener callbacks, so an adapter must reset them
     * whenever it rebinds the view to a new row.
     */
    public void setChildPosition(int groupPosition,int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }


    public EditAmountView(Context context) {
        this(context, null);
    }

    public EditAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater
                .inflate(R.layout.view_edit_amount, this);

        etAmount = (EditText) view.findViewById(R.id.etAmount);
        btnDecrease = (Button) view.findViewById(R.id.btnDecrease);
        btnIncrease = (Button) view.findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);



        //get attrs
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Styleable values are read by index: 0 is button text size, 1 is button width (default
        // 100 px), 2 is field text size and 3 is field width (default 80 px). A text size of 0
        // means the layout's own size is kept.
        int btnWidth = a.getDimensionPixelSize(1, 100);
        int tvWidth = a.getDimensionPixelSize(3, 80);
        int tvTextSize = a.getDimensionPixelSize(2, 0);
        int btnTextSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        // One LayoutParams instance is shared by both buttons, so they always get the same width
        // and full height.
        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LayoutParams tvParams = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    public void setOnAmountChangeListener(
            OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setOnEditAmountListener(
            OnEditAmountListener onEditAmountListener) {
        this.mEditListener = onEditAmountListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The branches work like this: a locked plus press shows the tip; a locked minus press
        // matches neither branch and does nothing; when unlocked both buttons are handled below.
        if(!ismodify && id == R.id.btnIncrease ){
            ToastUtils.showToastShort(getContext(), getContext().getString(R.string.package_tips));
        }else if(ismodify || id != R.id.btnDecrease){
            if (id == R.id.btnDecrease) {
                // At 1, minus does nothing and fires no callback.
                if (amount <= 1)
                    return;
                amount = amount - 1;
                // setText re-enters onTextChanged, but amount already equals the new text, so the
                // edit listener is not called for button steps.
                etAmount.setText(amount + "");
                if (mListener != null) {
                    mListener.onAmountChange(this, amount, false,groupPosition,childPosition);
                }
            } else if (id == R.id.btnIncrease) {
                // With goods_storage 5 and amount 5, plus returns without changing anything.
                if (amount >= goods_storage){
                    return;
                }
                amount = amount + 1;
                etAmount.setText(amount + "");
                if (mListener != null) {
                    mListener.onAmountChange(this, amount, true,groupPosition,childPosition);
                }
            }
            // Dropping focus after a button press stops the field from keeping a cursor on the
            // number the button just changed.
            if(etAmount.isFocused()){
                etAmount.clearFocus();
            }
        }
    }


    public int getAmount() {
        return amount;
    }

    /**
     * No bounds check and no callback: the setText below re-enters onTextChanged, finds amount
     * equal to the text and stops there.
     */
    public void setAmount(int num) {
        amount = num;
        etAmount.setText(num + "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typed input is only applied when an edit listener is set; without one, typing changes
        // the field but not amount.
        if (mEditListener != null&&!TextUtils.isEmpty(s)) {
            int typed;
            try {
                // Text that is not a valid int, such as one beyond int range, is ignored, and
                // amount keeps its old value.
                typed = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (amount != typed) {
                // Typing 0 empties the field and leaves amount as it was; the nested call for the
                // empty text is skipped by the isEmpty check.
                if(typed == 0){
                    etAmount.setText("");
                }else {
                    try{
                        // For example, with amount 3, typing "12" sets amount to 12 and passes the
                        // raw text "12" to the listener.
                        amount = Integer.valueOf(s.toString());
                        mEditListener.onEditAmountChange(etAmount,s,groupPosition,childPosition);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Increase is true for a plus press and false for a minus press; amount is the value after the
     * step.
     */
    public interface OnAmountChangeListener {
        /**
         *
         * @param view
         * @param amount 当前改变后的数量
         */
        void onAmountChange(View view, int amount, boolean Increase,int groupPosition,int childPosition);
    }

    /**
     * Receives the EditText and its raw text rather than a parsed number.
     */
    public interface OnEditAmountListener {
        /**
         *
         * @param view
         * @param amount 当前改变后的数量
         */
        void onEditAmountChange(View view, CharSequence amount,int groupPosition,int childPosition);

    }

}
