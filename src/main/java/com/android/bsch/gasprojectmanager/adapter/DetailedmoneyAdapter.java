/*
 * Turns Infodata records into money-detail rows. bindView writes the modify time, a coloured type
 * label, the amount cut to at most two decimals and the note into a Detailedmoneyhodle. Missing
 * values become empty strings, or "0.00" for the amount.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.Infodata;

public class DetailedmoneyAdapter extends BaseRecyAdapter<Detailedmoneyhodle, Infodata> {
    @Override
    protected int getItemLayout() {
        return R.layout.dateid_item;
    }

    @Override
    protected void bindView(Detailedmoneyhodle holder, Infodata moneyModle, int position) {
        holder.time_date.setText(moneyModle.getModify_time() != null ? moneyModle.getModify_time() : "");
        // Type "0" is shown as online income, "3" as a failed withdrawal and anything else as
        // expenditure. A null type leaves the label untouched.
        if (null != moneyModle.getType()) {
            if (moneyModle.getType().equals("0")) {
                holder.time_date1.setTextColor(holder.time_date1.getResources().getColor(
                        R.color.user_tv_circle_color));
                holder.time_date1.setText("在线收益");
            } else if (moneyModle.getType().equals("3")) {
                holder.time_date1.setTextColor(holder.time_date1.getResources().getColor(
                        R.color.red));
                holder.time_date1.setText("提现失败");
            } else {
                holder.time_date1.setTextColor(holder.time_date1.getResources().getColor(
                        R.color.red));
                holder.time_date1.setText("支出");
            }
        }
        if (moneyModle.getAmount() != null) {
            if (!moneyModle.getAmount().equals("")) {
                // Takes the text after the first dot. With no dot, indexOf gives -1 and this is
                // the whole amount, which is why the check below also tests contains(".").
                String ss = moneyModle.getAmount().substring(moneyModle.getAmount().
                                indexOf(".") + 1,
                        moneyModle.getAmount().length());
                // cut to two decimal places only when the amount has a fractional part
                if (moneyModle.getAmount().contains(".") && ss.length() > 2) {
                    // Keeps the dot plus two digits without rounding: "12.3456" gives "12.34", and
                    // "12.349" also gives "12.34".
                    String s = moneyModle.getAmount().
                            substring(0, moneyModle.getAmount().indexOf(".") + 3);
                    holder.time_date2.setText(s);
                } else {
                    // Amounts with no dot, or with at most two decimals such as "12" or "12.5",
                    // are shown as given.
                    holder.time_date2.setText(moneyModle.getAmount());
                }
            } else {
                holder.time_date2.setText("0.00");
            }
        } else {
            holder.time_date2.setText("0.00");
        }
        holder.time_date4.setText(moneyModle.getNote() != null ? moneyModle.getNote() : "");
    }

    @Override
    protected Detailedmoneyhodle getHolder(View itemView) {
        return new Detailedmoneyhodle(itemView);
    }
}
