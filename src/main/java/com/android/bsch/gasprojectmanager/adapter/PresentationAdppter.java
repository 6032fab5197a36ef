/*
 * Turns one vehicle's exhaust test results into a fixed list of grid rows, then binds each row
 * into a recycled cell. The constructor picks the row set by type: "1" gives a header row plus
 * sixteen measurement rows tagged "1" (high idle) or "0" (low idle), and any other value gives a
 * header plus four readings tagged "2". Each row carries a name, this test's value, the first
 * test's value, the difference between them, a tag, and a separate limit label and value. For each
 * row, getView works out the unit icons, the limit column text, the arrow beside the difference
 * and the tag image. The row list is not changed after construction.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.ExaminationList;
import com.android.bsch.gasprojectmanager.model.ExhaustGas;
import com.android.bsch.gasprojectmanager.model.ExhaustQasCom;
import com.android.bsch.gasprojectmanager.model.Firstexhaustgas;
import com.android.bsch.gasprojectmanager.model.Limitvalues;

import java.util.ArrayList;
import java.util.List;

public class PresentationAdppter extends BaseAdapter{

    private Context context;
    private ExhaustGas exhaustGas;
    /**
     * Rows in display order. Index 0 is always the header row because both constructor branches
     * add it first, but getView recognises the header by its text, not its position.
     */
    private List<ExaminationList> list=new ArrayList<>();
    private ExhaustQasCom exhaustQasCom;
    private String type;
    private Firstexhaustgas firstexhaustgas;

    /**
     * Every getter of exhaustGas, firstexhaustgas, exhaustQasCom and limitvalues is called while
     * the rows are built, so none of them may be null; exhaustQasCom and limitvalues are used only
     * here.
     */
    public PresentationAdppter(Context context, ExhaustGas exhaustGas, ExhaustQasCom exhaustQasCom, String type, Firstexhaustgas firstexhaustgas, Limitvalues limitvalues) {
        this.context=context;
        this.type=type;
        this.exhaustGas=exhaustGas;
        this.exhaustGas=exhaustGas;
        this.firstexhaustgas=firstexhaustgas;
        // Only the exact string "1" selects the high/low idle set. A null type or any other value,
        // such as "2", falls through to the four-reading set.
        if ("1".equals(type)){
            /*高怠速和低怠速*/
            list.add(new ExaminationList("车辆体检指标","本次体检","第一次体检","较首次体检","1","排放限值标准","排放限值"));
            // The right-hand pair (limit label, limit value) runs down the grid as its own
            // sequence, independent of the measurement on the left; the NOx row, for instance,
            // holds the lambda-judgement question. Keep each sequence in order when inserting
            // rows.
            list.add(new ExaminationList("碳氢化合物(HC)",exhaustGas.getHCHigh(),firstexhaustgas.getHCHigh(),exhaustQasCom.getHCHigh_com(),"1","高怠速CO限值",limitvalues.getCOHighLimit()));
            list.add(new ExaminationList("一氧化碳(CO)",exhaustGas.getCOHigh(),firstexhaustgas.getCOHigh(),exhaustQasCom.getCOHigh_com(),"1","高怠速HC限值",limitvalues.getHCHighLimit()));
            list.add(new ExaminationList("二氧化碳(CO2)",exhaustGas.getCO2High(),firstexhaustgas.getCO2High(),exhaustQasCom.getCO2High_com(),"1","高怠速CO排放判定",limitvalues.getCOHighJudge()));
            list.add(new ExaminationList("氧气(O2)",exhaustGas.getO2High(),firstexhaustgas.getO2High(),exhaustQasCom.getO2High_com(),"1","高怠速HC排放判定",limitvalues.getHCHighJudge()));
            // Appending "" turns the getter's result into a String. A flag of 1 becomes "1", which
            // getView shows as a yes/no answer for this label instead of pass/fail.
            list.add(new ExaminationList("氮氧化物(NOx)",exhaustGas.getNOHigh(),firstexhaustgas.getNOHigh(),exhaustQasCom.getNOHigh_com(),"1","是否对过量空气系数进行判定",limitvalues.getIsJudgeLambda()+""));
            list.add(new ExaminationList("高怠速转速",exhaustGas.getRevHigh(),firstexhaustgas.getRevHigh(),exhaustQasCom.getRevHigh_com(),"1","过量空气系数限值上限",limitvalues.getLambdaUpLimit()));
            list.add(new ExaminationList("高怠速油温",exhaustGas.getOilHigh(),firstexhaustgas.getOilHigh(),exhaustQasCom.getOilHigh_com(),"1","过量空气系数限值下限",limitvalues.getLambdaBelowLimit()));
            list.add(new ExaminationList("高怠速λ",exhaustGas.getLambdaHigh(),firstexhaustgas.getLambdaHigh(),exhaustQasCom.getLambdaHigh_com(),"1","过量空气系数Lambda排放判定",limitvalues.getLambdaJudge()));
            // From here the tag is "0", so getView shows the low-idle image instead of the
            // high-idle one, while the limit column moves on to the low-idle question and limits.
            list.add(new ExaminationList("碳氢化合物(HC)",exhaustGas.getHCLow(),firstexhaustgas.getHCLow(),exhaustQasCom.getHCLow_com(),"0","是否有进行低怠速检测",limitvalues.getIsTestLI()+""));
            list.add(new ExaminationList("一氧化碳(CO)",exhaustGas.getCOLow(),firstexhaustgas.getCOLow(),exhaustQasCom.getCOLow_com(),"0","低怠速CO限值",limitvalues.getCOLowLimit()));
            list.add(new ExaminationList("二氧化碳(CO2)",exhaustGas.getCO2Low(),firstexhaustgas.getCO2Low(),exhaustQasCom.getCO2Low_com(),"0","低怠速HC限值",limitvalues.getHCLowLimit()));
            list.add(new ExaminationList("氧气(O2)",exhaustGas.getO2Low(),firstexhaustgas.getO2Low(),exhaustQasCom.getO2Low_com(),"0","低怠速CO排放判定",limitvalues.getCOLowJudge()+""));
            list.add(new ExaminationList("氮氧化物(NOx)",exhaustGas.getNOLow(),firstexhaustgas.getNOLow(),exhaustQasCom.getNOLow_com(),"0","低怠速HC排放判定",limitvalues.getHCLowJudge()+""));
            list.add(new ExaminationList("低怠速转速",exhaustGas.getRevLow(),firstexhaustgas.getRevLow(),exhaustQasCom.getRevLow_com(),"0","检测结果总判定",limitvalues.getJudge()));
            // The last two rows have no real limit pair: the label "/" and an empty value, which
            // getView renders as "/" in the limit column.
            list.add(new ExaminationList("低怠速油温",exhaustGas.getOilLow(),firstexhaustgas.getOilLow(),exhaustQasCom.getOilLow_com(),"0","/",""));
            list.add(new ExaminationList("低怠速λ",exhaustGas.getLambdaLow(),firstexhaustgas.getLambdaLow(),exhaustQasCom.getLambdaLow_com(),"0","/",""));
        }else {
            // The header is tagged "2" like the readings below it, so getView hides the tag image
            // for every row in this set.
            list.add(new ExaminationList("车辆体检指标","本次体检","第一次体检","较首次体检","2","排放限值标准","排放限值"));
            list.add(new ExaminationList("第一次",exhaustGas.getValue1(),firstexhaustgas.getValue1(),exhaustQasCom.getValue1_com(),"2","检测结果总判定",limitvalues.getJudge()));
            list.add(new ExaminationList("第二次",exhaustGas.getValue2(),firstexhaustgas.getValue2(),exhaustQasCom.getValue2_com(),"2","怠速转",limitvalues.getIdleRev()));
            list.add(new ExaminationList("第三次",exhaustGas.getValue3(),firstexhaustgas.getValue3(),exhaustQasCom.getValue3_com(),"2","光吸收系数限值",limitvalues.getKlimit()));
            list.add(new ExaminationList("平均值",exhaustGas.getAverage(),firstexhaustgas.getAverage(),exhaustQasCom.getAverage_com(),"2","/",""));
        }
    }

    @Override
    public int getCount() {
        // 17 rows for type "1", 5 otherwise.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, which holds because the row list never changes after
        // construction.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            // Inflated without a parent. The looked-up children are cached in a ViewHolder stored
            // as the view's tag, so findViewById runs only once per cell the grid later hands back
            // for reuse.
            view= LayoutInflater.from(context).inflate(R.layout.item_gridview_presentation,null);
            holder=new ViewHolder();
            holder.name_tv=(TextView)view.findViewById(R.id.name_tv);/*名称*/
            holder.details_tv=(TextView)view.findViewById(R.id.details_tv);/*本次体检数值*/
            holder.range_tv=(TextView)view.findViewById(R.id.range_tv);/*较首次体检差值*/
            holder.arrow_img=(ImageView) view.findViewById(R.id.arrow_img);/*上升或下降*/
            holder.type_img=(ImageView) view.findViewById(R.id.type_img);/*高怠速或低怠速标识*/
            holder.danwei=(ImageView) view.findViewById(R.id.danwei);/*单位图标*/
            holder.baifen=(ImageView) view.findViewById(R.id.baifen);/*百分比单位*/
            holder.zhuansu=(ImageView) view.findViewById(R.id.zhuansu);/*转速 rpm*/
            holder.ssdu=(ImageView) view.findViewById(R.id.ssdu);/*温度 C*/
            holder.details_tv2=(TextView)view.findViewById(R.id.details_tv2);/*第一次体检数值*/
            holder.details_tvpai=(TextView)view.findViewById(R.id.details_tvpai);/*排放限值或是否合格*/
            holder.details_name=(TextView)view.findViewById(R.id.details_name);
            view.setTag(holder);
        }else{
            holder=(ViewHolder) view.getTag();
        }
        // A reused cell keeps whatever visibility its previous row set, so every icon check below
        // sets either VISIBLE or GONE explicitly. HC and NOx rows get the danwei icon; CO, CO2 and
        // O2 rows get the percent icon.
        if(list.get(i).getTypeName().equals("碳氢化合物(HC)")||list.get(i).getTypeName().equals("氮氧化物(NOx)")){
            holder.danwei.setVisibility(View.VISIBLE);
        }else{
            holder.danwei.setVisibility(View.GONE);
        }

        if(list.get(i).getTypeName().equals("一氧化碳(CO)")||list.get(i).getTypeName().equals("二氧化碳(CO2)")||list.get(i).getTypeName().equals("氧气(O2)")){
            holder.baifen.setVisibility(View.VISIBLE);
        }else{
            holder.baifen.setVisibility(View.GONE);
        }

        // Matching is by exact name, so only the high-idle speed and oil rows get the rpm and
        // temperature icons; their low-idle counterparts show neither.
        if(list.get(i).getTypeName().equals("高怠速转速")){
            holder.zhuansu.setVisibility(View.VISIBLE);
        }else{
            holder.zhuansu.setVisibility(View.GONE);
        }

        if(list.get(i).getTypeName().equals("高怠速油温")){
            holder.ssdu.setVisibility(View.VISIBLE);
        }else{
            holder.ssdu.setVisibility(View.GONE);
        }

        // The header hides the tag image. Other rows show it again here, and the tag check at the
        // end may hide it once more for rows tagged "2".
        if(list.get(i).getTypeName().equals("车辆体检指标")){
            holder.type_img.setVisibility(View.GONE);
            holder.name_tv.setTextSize(15);
            holder.name_tv.setText(list.get(i).getTypeName());
        }else{
            holder.type_img.setVisibility(View.VISIBLE);
            holder.name_tv.setText(list.get(i).getTypeName());
            holder.name_tv.setTextSize(15);
        }
        Drawable nav_up =null;
        // Limit column: a null or empty value shows "/", and the header text is shown as is. "0"
        // and "1" are flags, shown as no/yes beside the two question labels and as pass/fail
        // beside any other label. Any other value is shown as written, with the icon at its end.
        // Example: if getCOLowJudge() yields 0, the row value becomes "0", its label is not a
        // question, and "合格" is shown.
        if(list.get(i).getLimitvalues()!=null && !list.get(i).getLimitvalues().equals("")) {
            if (list.get(i).getLimitvalues().equals("排放限值")){
                holder.details_tvpai.setText(list.get(i).getLimitvalues());
                holder.details_tvpai.setTextSize(15);
                nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                // The drawables are cleared because a recycled cell may still carry the icon
                // attached in the plain-value branch.
                holder.details_tvpai.setCompoundDrawables(null, null, null, null);
            } else if (list.get(i).getLimitvalues().equals("0")){
                // equals is called on the limit label, so every row must have a non-null label.
                if ((list.get(i).getPaifangxz()).equals("是否对过量空气系数进行判定")){
                    holder.details_tvpai.setText("否");
                    nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, null, null);
                }else if ((list.get(i).getPaifangxz()).equals("是否有进行低怠速检测")){
                    holder.details_tvpai.setText("否");
                    nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, null, null);
                }else{
                    holder.details_tvpai.setText("合格");
                    nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, null, null);
                }

            }else if (list.get(i).getLimitvalues().equals("1")){
                if ((list.get(i).getPaifangxz()).equals("是否对过量空气系数进行判定")){
                    holder.details_tvpai.setText("是");
                    nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, null, null);
                }else if ((list.get(i).getPaifangxz()).equals("是否有进行低怠速检测")){
                    holder.details_tvpai.setText("是");
                    nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, null, null);
                }else{
                    holder.details_tvpai.setText("不合格");
                    nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.details_tvpai.setCompoundDrawables(null, null, null, null);
                }
            }else {
                holder.details_tvpai.setText(list.get(i).getLimitvalues());
                nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                // setCompoundDrawables uses the drawable's bounds exactly as set, which is why
                // setBounds comes first. This is the only branch that leaves an icon on the limit
                // text.
                holder.details_tvpai.setCompoundDrawables(null, null, nav_up, null);
            }
        }else {
            holder.details_tvpai.setText("/");
            nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.details_tvpai.setCompoundDrawables(null, null, null, null);
        }

        // The label is dereferenced here before the "/" fallback below is reached, so the fallback
        // applies only to a label that is already non-null.
        if(list.get(i).getPaifangxz().equals("排放限值标准")){
            holder.details_name.setTextSize(15);
            holder.details_name.setText(list.get(i).getPaifangxz() != null ? list.get(i).getPaifangxz() : "/");
        }else{
            holder.details_name.setText(list.get(i).getPaifangxz() != null ? list.get(i).getPaifangxz() : "/");
        }

        /*本次体检*/
        if(list.get(i).getNum().equals("本次体检")){
            // Header cell for this test's column: larger text and no icon. The text itself is set
            // again after this branch for every row.
            holder.details_tv.setTextSize(15);
            holder.details_tv.setText(list.get(i).getNum() != null ? list.get(i).getNum() : "/");
            nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.details_tv.setCompoundDrawables(null, null, null, null);
        }else{
            holder.details_tv.setText(list.get(i).getNum() != null ? list.get(i).getNum() : "/");
        }
        holder.details_tv.setText(list.get(i).getNum() != null ? list.get(i).getNum() : "/");

         /*第一次体检*/
         if(list.get(i).getNumm().equals("第一次体检")){
             // Header cell for the first test's column: larger text and no icon.
             holder.details_tv2.setTextSize(15);
             holder.details_tv2.setText(list.get(i).getNumm() != null ? list.get(i).getNumm() : "/");
             nav_up = context.getResources().getDrawable(R.mipmap.physical_examination_company);
             nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
             holder.details_tv2.setCompoundDrawables(null, null, null, null);
         }else{
             holder.details_tv2.setText(list.get(i).getNumm() != null ? list.get(i).getNumm() : "/");
         }

        // Difference column: the header text shows without an arrow. "暂无比较", or any value of two
        // or more characters that parses to zero such as "0.00", also shows without an arrow. A
        // leading "-" gives the down arrow and anything else the up arrow. One-character values
        // such as "0" skip parsing and reach the last branch. Any other text of two or more
        // characters must parse as a double, or parseDouble throws NumberFormatException.
        String rangeTv=list.get(i).getDisparity();
        if(rangeTv.equals("较首次体检")){
            holder.arrow_img.setVisibility(View.GONE);
            holder.range_tv.setTextSize(15);
            holder.range_tv.setText(rangeTv);
        }else if(rangeTv!=null && rangeTv.length()>1){
            if(rangeTv.equals("暂无比较") || (Double.parseDouble(rangeTv) == 0)){
                holder.arrow_img.setVisibility(View.GONE);
                holder.range_tv.setText(rangeTv);
            }else{
                if("-".equals(rangeTv.substring(0,1))){
                    // replace swaps every "-" for a space, so "-1.25" displays as " 1.25" beside
                    // the down arrow.
                    String newRangetv=rangeTv.replace("-", " ");
                    holder.arrow_img.setVisibility(View.VISIBLE);
                    holder.arrow_img.setImageResource(R.mipmap.car_down_arrow);
                    holder.range_tv.setText(newRangetv+"");
                }else{
                    holder.arrow_img.setVisibility(View.VISIBLE);
                    holder.arrow_img.setImageResource(R.mipmap.upward_arrow);
                    holder.range_tv.setText(rangeTv+"");
                }
            }
        }else{
            holder.arrow_img.setVisibility(View.GONE);
            holder.range_tv.setText(rangeTv);
        }
        // Tag image: "1" shows shang, "0" shows xia, and anything else hides it. The first set's
        // header is tagged "1" but stays hidden, because the header check already set it GONE and
        // setting a background does not change visibility.
        if("1".equals(list.get(i).getType())){
            holder.type_img.setBackgroundResource(R.mipmap.shang);
        }else if("0".equals(list.get(i).getType())){
            holder.type_img.setBackgroundResource(R.mipmap.xia);
        }else{
            holder.type_img.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Static, so it holds no reference to the adapter. One instance per inflated cell keeps that
     * cell's children.
     */
    static class ViewHolder{
        TextView name_tv,details_tv,details_tvpai,range_tv,details_name,details_tv2;
        ImageView arrow_img,type_img,danwei,baifen,zhuansu,ssdu;
    }
}
