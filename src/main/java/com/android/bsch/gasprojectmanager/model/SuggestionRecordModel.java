/*
 * Read-only list item of five Strings. It shares describle, response_time and response_type with
 * SuggestionRetroactionModel, while id and status exist only here.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=responseList 返回的 info 列表中的一项
 */
public class SuggestionRecordModel {

    private String describle;

    private String id;

    private String response_time;

    private String response_type;

    private String status;

    public String getDescrible() {
        return describle;
    }

    public String getId() {
        return id;
    }

    public String getResponse_time() {
        return response_time;
    }

    public String getResponse_type() {
        return response_type;
    }

    public String getStatus() {
        return status;
    }
}
