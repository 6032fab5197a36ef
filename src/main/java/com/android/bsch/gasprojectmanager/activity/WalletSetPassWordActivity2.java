/*
 * Takes the first entry of a six-digit payment password on an in-screen keypad. Key taps write one
 * digit per cell in order, with currentIndex tracking the last filled cell. When the sixth cell
 * receives a digit, its TextWatcher joins all six cells and starts WalletSetPassWordActivity3 with
 * the password and the incoming extra_flag. onResume empties the cells, so coming back from the
 * confirm step starts a fresh entry.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.KeyboardAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码第一遍：数字键盘输满6位后进 WalletSetPassWordActivity3 再输一遍确认。
 * extra_flag "first" 首次设置，"reset" 找回，没有时是修改（都原样带给下一步）。
 */
public class WalletSetPassWordActivity2 extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_pass1)
    TextView tvPass1;
    @Bind(R.id.tv_pass2)
    TextView tvPass2;
    @Bind(R.id.tv_pass3)
    TextView tvPass3;
    @Bind(R.id.tv_pass4)
    TextView tvPass4;
    @Bind(R.id.tv_pass5)
    TextView tvPass5;
    @Bind(R.id.tv_pass6)
    TextView tvPass6;
    @Bind(R.id.gv_keybord)
    GridView gridView;

    /*WalletSetPassWordActivity3 设置成功或放弃时关掉这一页*/
    public static WalletSetPassWordActivity2 instance;

    /**
     * Filled in setView; the array index is the cell's position, 0 for the first digit.
     */
    private TextView[] tvList = new TextView[6];
    /**
     * The twelve key labels, indexed by grid position.
     */
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();
    /**
     * -1 means no digit has been entered; otherwise it is the index of the last filled cell, 0 to
     * 5.
     */
    private int currentIndex = -1;

    @Override
    protected void onDestroy() {
        // The static is cleared only if it still points here, so destroying an older copy does not
        // drop a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        titleTv.setText("设置支付密码");
        setView();
        tvPass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the last cell gains a character. Clearing it by backspace or
                // onResume leaves length 0 and does not proceed. For example, cells 1 to 6 join to
                // "123456".
                if (s.toString().length() == 1) {
                    String strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    Intent intent = new Intent(WalletSetPassWordActivity2.this, WalletSetPassWordActivity3.class);
                    // The flag is passed on unchanged, and stays null when this screen got none.
                    intent.putExtra("extra_flag", getIntent().getStringExtra("extra_flag"));
                    intent.putExtra(WalletSetPassWordActivity3.EXTRA_PASSWORD, strPassword);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 第二遍输错回到这里时重新输入
        for (TextView tv : tvList) {
            tv.setText("");
        }
        // Resetting the index along with the cells makes the next digit go into the first cell.
        currentIndex = -1;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_set_pass_word_2;
    }

    /*设置控件*/
    private void setView() {
        tvList[0] = tvPass1;
        tvList[1] = tvPass2;
        tvList[2] = tvPass3;
        tvList[3] = tvPass4;
        tvList[4] = tvPass5;
        tvList[5] = tvPass6;

        // i runs 1 to 12, so grid position is i - 1. Positions 0 to 8 are "1" to "9", 9 is blank,
        // 10 is "0" and 11 is "<-".
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "<-");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        gridView.setAdapter(new KeyboardAdapter(this, valueList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 to 8 and 10 are digits; the blank key at 9 does nothing.
                if (position < 11 && position != 9) { //点击0~9按钮
                    // The pre-increment moves to the next cell before writing; at index 5 all
                    // cells are full and more digits are ignored.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    if (position == 11) { //点击退格键
                        // The current cell is cleared and then the index steps back. For example,
                        // at index 2, cell 2 is emptied and the index becomes 1. At -1 there is
                        // nothing to delete.
                        if (currentIndex - 1 >= -1) {
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });
    }
}
