/*
 * Quantity stepper built from a minus button, a text field and a plus button inflated from a
 * layout. The constructor reads optional size attributes and applies them to the three children.
 * Clicks move the amount within the range 1 to goods_storage, and each change is reported to the
 * registered listener together with the row's group and child positions. setIsmodify(false) locks
 * the control: plus then shows a toast and minus does nothing. setAmount writes the value directly
 * and does not notify the listener.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

/**
 * 自定义购买的数量控制组合控件，主要属性有：加减按钮的大小、加减按钮文字大小、加减按钮之间TextView的文本大小、加减按钮之间TextView的宽度
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";
    private TextView etAmount;
    private Button btnDecrease, btnIncrease;
    //默认的购买数量
    private int amount = 1;
    //默认的库存
    private int goods_storage = 10000;
    /**
     * When false, neither button changes the amount; onClick checks this before the normal
     * branches.
     */
    private boolean ismodify = true;
    private OnAmountChangeListener mListener;
    /**
     * These positions are passed back unchanged in every listener callback so the receiver can
     * tell which row changed. They stay 0 until setChildPosition is called.
     */
    private int groupPosition;
    private int childPosition;

    public void setChildPosition(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (TextView) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // 获得这个控件对应的属性。
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.AmountView);

        // When the attributes are absent, the button width falls back to 100 px and the text width
        // to 80 px. Text sizes fall back to 0, which below means the layout's own size is kept.
        int btnWidth = 100, tvWidth = 80;
        int tvTextSize = 0, btnTextSize = 0;

        // 获得TypedArray中的数据
        btnWidth = a.getDimensionPixelSize(
                R.styleable.AmountView_btnWidth, btnWidth);
        tvWidth = a.getDimensionPixelSize(
                R.styleable.AmountView_tvWidth, tvWidth);

        tvTextSize = a.getDimensionPixelSize(
                R.styleable.AmountView_tvTextSize, tvTextSize);
        btnTextSize = a.getDimensionPixelSize(
                R.styleable.AmountView_btnTextSize, btnTextSize);

        // 回收
        a.recycle();

        // One params object is shared by both buttons, so they get equal width and full height. A
        // new object is made for the text view because it needs its own width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);

        btnDecrease.setLayoutParams(params);
        btnIncrease.setLayoutParams(params);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        params = new LinearLayout.LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(params);

        if (tvTextSize != 0)
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * 设置库存　的 方法
     *
     * @param goods_storage
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The locked cases are tested first, so the normal decrease and increase branches only run
        // while ismodify is true.
        if (!ismodify && id == R.id.btnIncrease) {
            ToastUtils.showToastShort(getContext(), getContext().getString(R.string.package_tips));
        } else if (!ismodify && id == R.id.btnDecrease) {
            // 不可修改时减少按钮无效
        } else if (id == R.id.btnDecrease) {
            // The lower bound is 1. At amount 1 a decrease click changes nothing and fires no
            // callback.
            if (amount > 1) {
                amount = amount - 1;
                etAmount.setText(amount + "");
                if (mListener != null) {
                    // growOrsub is false for a decrease and true for an increase.
                    mListener.onAmountChange(this, amount, false, groupPosition, childPosition);
                }
            }
        } else if (id == R.id.btnIncrease) {
            // The upper bound is goods_storage. With storage 3 and amount 3, an increase is
            // ignored. If storage is later set below the current amount, increase stays blocked
            // while decrease still works.
            if (amount < goods_storage) {
                amount = amount + 1;
                etAmount.setText(amount + "");
                if (mListener != null) {
                    mListener.onAmountChange(this, amount, true, groupPosition, childPosition);
                }
            }
        }
    }

    /**
     * These TextWatcher callbacks are empty. amount changes only through the buttons and
     * setAmount.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Updates the value and the shown text without calling the listener and without checking the
     * range 1 to goods_storage.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        etAmount.setText(amount + "");
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, boolean growOrsub, int groupPosition, int childPosition);
    }
}
