/*
 * Shows reservation orders as list rows and picks the action button's label and visibility from
 * the order's string status fields. bindView fills the row's text views from list.get(position).
 * Orders whose goods count is "0" hide the goods views and label the button from car_status. Other
 * orders show the goods, a gift label and a combined product title, then choose the button through
 * check_flag, type, licence, check status, status and ck. Every row shares one click listener,
 * which turns the button's tag back into a position and passes that order to the OnClickOrderItem
 * callback, so setOnClickOrderItem must be called before any button can be tapped.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.content.Context;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.model.ReservationOrder;
import com.bumptech.glide.Glide;

public class PagingResercenAdapter extends BaseRecyAdapter<YuyueDdHolderHolder, ReservationOrder> {
    private OnClickOrderItem onClickOrderItem;
    private Context context;
    /**
     * Written in bindView: 0 when the button offers the outbound action and 1 when it offers ship
     * confirmation. Because one field serves all rows, it only holds the value from the row bound
     * most recently.
     */
    private int actionType;

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    /**
     * One listener instance serves every row; it finds which order was tapped from the view's tag
     * rather than from its own state.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.sm_button:
                    // The tag is the string set in bindView, so a row bound at position 3 carries
                    // "3" and is parsed back to 3 before getItem looks up the order.
                    int myID = Integer.parseInt(v.getTag().toString());
                    ReservationOrder mStrings = getItem(myID);
                    // onClickOrderItem is only assigned through setOnClickOrderItem, so the
                    // callback has to be registered before the first tap.
                    onClickOrderItem.nextDeatils(mStrings);
                    break;
            }
        }
    };

    public void setContext(Context context) {
        this.context = context;
    }


    @Override
    protected int getItemLayout() {
        return R.layout.rescet_item;
    }

    @Override
    protected void bindView(final YuyueDdHolderHolder holder, ReservationOrder mList, final int position) {
        // Stores the position as a string for the shared listener to parse; it is rewritten on
        // every bind, so a recycled holder reports its current row.
        holder.sm_button.setTag("" + position);
        holder.sm_button.setOnClickListener(onClickListener);
        holder.cp_number.setText(list.get(position).getOrdersn());//单号
        holder.lq_xm.setText(list.get(position).getUsername());//汽车车主姓名
        holder.lq_number.setText(list.get(position).getPhone());//汽车车主电话
        holder.sp_numbew.setText(list.get(position).getNum());//物品数量
        holder.cp_lince.setText(list.get(position).getLicence());//车牌号
        holder.lq_time.setText(list.get(position).getAdd_time());//下单时间

        // Orders without goods only show the vehicle check state
        if (list.get(position).getNum().equals("0")) {

            holder.lbtype_ly.setVisibility(View.GONE);
            holder.text_l.setVisibility(View.GONE);
            holder.sp_id.setVisibility(View.GONE);
            holder.sp_img.setVisibility(View.GONE);
            holder.sp_numbew.setVisibility(View.GONE);
            // Only the car_status values "2", "0" and "1" are handled; for any other value the
            // button keeps whatever visibility and text the reused holder already had.
            if (list.get(position).getCar_status().equals("2")) {//去体检
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("去体检");
            } else if (list.get(position).getCar_status().equals("0")) {//审核中
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("审核中");
            } else if (list.get(position).getCar_status().equals("1")) {//查看体检报告
                holder.sm_button.setVisibility(View.VISIBLE);
                holder.sm_button.setText("查看体检报告");
            }


        } else {
            holder.text_l.setVisibility(View.VISIBLE);

            holder.sp_id.setVisibility(View.VISIBLE);
            holder.sp_img.setVisibility(View.VISIBLE);
            holder.sp_numbew.setVisibility(View.VISIBLE);

            // Gift types "1" and "2" show the label row. Any other value hides it and clears the
            // text, so a recycled holder does not show a stale label.
            if (list.get(position).getGift_type().equals("1")) {
                holder.lb_type.setText("养护礼包");
                holder.lbtype_ly.setVisibility(View.VISIBLE);
            } else if (list.get(position).getGift_type().equals("2")) {
                holder.lb_type.setText("体验礼包");
                holder.lbtype_ly.setVisibility(View.VISIBLE);
            } else {
                holder.lbtype_ly.setVisibility(View.GONE);
                holder.lb_type.setText("");
            }
            // With no add-on name the title stands alone; otherwise the add-on and its count are
            // appended. For example, title "A", add-on "B" and count 2 give "A+B×2".
            if (list.get(position).getLube_added_name() == null || list.get(position).getLube_added_name().isEmpty()) {
                holder.sp_id.setText(list.get(position).getTitle());//商品名称
            } else {
                holder.sp_id.setText(list.get(position).getTitle() + "+" + list.get(position).getLube_added_name() + "×" + list.get(position).getLube_added_num());//商品名称
            }

            // With check_flag "1" the button depends on the vehicle check. A missing licence or an
            // unpassed check leads to the scan-out label. A passed check falls through to status:
            // "0" gives an outbound label (plain when ck is "1", scan otherwise), "3" gives ship
            // confirmation and any other value hides the button.
            if (list.get(position).getCheck_flag().equals("1")) {
                if (list.get(position).getType().equals("3")) {
                    if (list.get(position).getLicence() != null && !list.get(position).getLicence().isEmpty()) {
                        // Type "3" orders read the passed-check flag from by_check_status; the
                        // else branch below reads check_status instead.
                        if (list.get(position).getBy_check_status().equals("1")) {
                            // A null status sets nothing at this point; the check after these
                            // branches makes the button visible but leaves its text unchanged.
                            if (list.get(position).getStatus() != null) {
                                if (list.get(position).getStatus().equals("0")) {
                                    holder.sm_button.setVisibility(View.VISIBLE);
                                    if (list.get(position).getCk().equals("1")) {
                                        holder.sm_button.setText("出库");
                                    } else {
                                        holder.sm_button.setText("扫码出库");
                                    }

                                    actionType = 0;
                                } else if (list.get(position).getStatus().equals("3")) {
                                    holder.sm_button.setVisibility(View.VISIBLE);
                                    actionType = 1;
                                    holder.sm_button.setText("确定发货");
                                } else {
                                    holder.sm_button.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            holder.sm_button.setVisibility(View.VISIBLE);
                            holder.sm_button.setText("扫码出库");
                        }

                    } else {
                        holder.sm_button.setVisibility(View.VISIBLE);
                        holder.sm_button.setText("扫码出库");
                    }
                } else {
                    if (list.get(position).getLicence() != null && !list.get(position).getLicence().isEmpty()) {
                        if (list.get(position).getCheck_status().equals("1")) {
                            if (list.get(position).getStatus() != null) {
                                if (list.get(position).getStatus().equals("0")) {
                                    holder.sm_button.setVisibility(View.VISIBLE);

                                    if (list.get(position).getCk().equals("1")) {
                                        holder.sm_button.setText("出库");
                                    } else {
                                        holder.sm_button.setText("扫码出库");
                                    }
                                    actionType = 0;
                                } else if (list.get(position).getStatus().equals("3")) {
                                    holder.sm_button.setVisibility(View.VISIBLE);
                                    actionType = 1;
                                    holder.sm_button.setText("确定发货");
                                } else {
                                    holder.sm_button.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.sm_button.setVisibility(View.VISIBLE);
                            holder.sm_button.setText("扫码出库");
                        }
                    } else {
                        holder.sm_button.setVisibility(View.VISIBLE);
                        holder.sm_button.setText("扫码出库");
                    }
                }

            } else {
                // Without check_flag "1" the check steps are skipped, and only ck picks between
                // the plain and scan outbound labels.
                holder.sm_button.setVisibility(View.VISIBLE);
                if (list.get(position).getCk().equals("1")) {
                    holder.sm_button.setText("出库");
                } else {
                    holder.sm_button.setText("扫码出库");
                }
                actionType = 0;
            }

            // Runs after all the branches above, so status "1" hides the button whatever they
            // chose. Writing the comparison as "1".equals keeps a null status from throwing; a
            // null status then forces the button visible.
            if ("1".equals(list.get(position).getStatus())) {
                holder.sm_button.setVisibility(View.GONE);
            } else if (list.get(position).getStatus() == null) {
                holder.sm_button.setVisibility(View.VISIBLE);
            }

            // Appending "" makes the argument a String even when getUrl() returns null; in that
            // case it becomes the text "null". The placeholder image shows until the load
            // finishes.
            Glide.with(holder.sp_img.getContext()).load(list.get(position).getUrl() + "").asBitmap().placeholder
                    (R.drawable.forum_default_img).into(holder.sp_img);

        }

    }

    @Override
    protected YuyueDdHolderHolder getHolder(View itemView) {
        return new YuyueDdHolderHolder(itemView);
    }

    /**
     * Implemented by the hosting screen; receives the whole order of the row whose button was
     * tapped.
     */
    public interface OnClickOrderItem {
        void nextDeatils(ReservationOrder id);
    }


}
