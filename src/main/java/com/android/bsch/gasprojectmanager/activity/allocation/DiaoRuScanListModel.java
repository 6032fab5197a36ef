/*
 * Holds one row of goods-receipt scan data as seven strings, with an empty constructor, one that
 * fills every field, and a getter and setter for each field. Quantities are kept as text, so any
 * arithmetic on them must parse them first, and nothing here checks that actual_num, from_num and
 * differ_num agree with one another.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

public class DiaoRuScanListModel {



    /**
     * Fields are package-private, so classes in this package can read or write them directly as
     * well as through the accessors.
     */
    String FMaterial_CODE;//    物料编码
    String FMaterial_TEXT;//    物料描述
    String FLOT_TEXT;//    生产批次
    String FDestStock_name;//    仓库名称
    String actual_num;//    实收数量
    String differ_num;//    差异数量
    String from_num;//    库存数量  来源数量

    public DiaoRuScanListModel() {
    }

    /**
     * Arguments follow field order: code, description, batch, warehouse name, actual, difference,
     * source. Swapping two of them still compiles but puts values under the wrong columns.
     */
    public DiaoRuScanListModel(String FMaterial_CODE, String FMaterial_TEXT, String FLOT_TEXT, String FDestStock_name, String actual_num, String differ_num, String from_num) {
        this.FMaterial_CODE = FMaterial_CODE;
        this.FMaterial_TEXT = FMaterial_TEXT;
        this.FLOT_TEXT = FLOT_TEXT;
        this.FDestStock_name = FDestStock_name;
        this.actual_num = actual_num;
        this.differ_num = differ_num;
        this.from_num = from_num;
    }

    public String getFMaterial_CODE() {
        return FMaterial_CODE;
    }

    public void setFMaterial_CODE(String FMaterial_CODE) {
        this.FMaterial_CODE = FMaterial_CODE;
    }

    public String getFMaterial_TEXT() {
        return FMaterial_TEXT;
    }

    public void setFMaterial_TEXT(String FMaterial_TEXT) {
        this.FMaterial_TEXT = FMaterial_TEXT;
    }

    public String getFLOT_TEXT() {
        return FLOT_TEXT;
    }

    public void setFLOT_TEXT(String FLOT_TEXT) {
        this.FLOT_TEXT = FLOT_TEXT;
    }

    public String getFDestStock_name() {
        return FDestStock_name;
    }

    public void setFDestStock_name(String FDestStock_name) {
        this.FDestStock_name = FDestStock_name;
    }

    public String getActual_num() {
        return actual_num;
    }

    public void setActual_num(String actual_num) {
        this.actual_num = actual_num;
    }

    public String getDiffer_num() {
        return differ_num;
    }

    public void setDiffer_num(String differ_num) {
        this.differ_num = differ_num;
    }

    public String getFrom_num() {
        return from_num;
    }

    public void setFrom_num(String from_num) {
        this.from_num = from_num;
    }
}
