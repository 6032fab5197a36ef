/*
 * Full report for one vehicle check, combining vehicle and owner strings, test conditions,
 * detector data, two picture lists and three exhaust-gas blocks. exhaustgas holds the current
 * readings. first_exhaust_gas holds the first ones and has the same getters, because
 * Firstexhaustgas extends ExhaustGas. exhaust_gas_com holds the differences. Reading one field
 * from each of the three gives the current, first and difference values for the same measure.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=examination&act=infos、app=examination&act=info 返回的 info
 */
public class ExaminationDetails {

    private String atmos;

    private String detector_code;

    private String detector_model;

    /**
     * endoscope_pic and prev_endoscope_pic both hold Picparams lists, and either is null when the
     * source has no such key.
     */
    private List<Picparams> endoscope_pic;

    private String engine_mode;

    private ExhaustQasCom exhaust_gas_com;

    private ExhaustGas exhaustgas;

    /**
     * Typed as Firstexhaustgas rather than ExhaustGas, yet it exposes the same getters, so code
     * written against ExhaustGas reads it unchanged.
     */
    private Firstexhaustgas first_exhaust_gas;

    /**
     * humidity, temperature and atmos are stored as strings, so any numeric use needs parsing, and
     * a missing value is null rather than zero.
     */
    private String humidity;

    private String licence;

    private Limitvalues limit_values;

    private String model;

    private String modify_time;

    private String operator;

    private List<Picparams> prev_endoscope_pic;

    private String state;

    private String temperature;

    private String test_basis;

    private String unit_code;

    private String unit_facturer;

    private String username;

    public String getAtmos() {
        return atmos;
    }

    public String getDetector_code() {
        return detector_code;
    }

    public String getDetector_model() {
        return detector_model;
    }

    public List<Picparams> getEndoscope_pic() {
        return endoscope_pic;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public ExhaustQasCom getExhaust_gas_com() {
        return exhaust_gas_com;
    }

    public ExhaustGas getExhaustgas() {
        return exhaustgas;
    }

    public Firstexhaustgas getFirst_exhaust_gas() {
        return first_exhaust_gas;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getLicence() {
        return licence;
    }

    public Limitvalues getLimit_values() {
        return limit_values;
    }

    public String getModel() {
        return model;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getOperator() {
        return operator;
    }

    public List<Picparams> getPrev_endoscope_pic() {
        return prev_endoscope_pic;
    }

    public String getState() {
        return state;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTest_basis() {
        return test_basis;
    }

    public String getUnit_code() {
        return unit_code;
    }

    public String getUnit_facturer() {
        return unit_facturer;
    }

    public String getUsername() {
        return username;
    }
}
