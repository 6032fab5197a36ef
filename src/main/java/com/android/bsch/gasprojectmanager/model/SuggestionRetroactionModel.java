/*
 * Read-only detail of five Strings plus a list of image entries, with getters only. reply_content
 * and reply_time are separate from the response fields and can be null on their own.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=user&act=responseInfo 返回的 info
 */
public class SuggestionRetroactionModel {

    private String describle;

    private String reply_content;

    private String reply_time;

    private String response_time;

    private String response_type;

    /**
     * Despite its name, url holds a list of objects, each wrapping one image_url; it can be null
     * or empty, so check it before iterating.
     */
    private List<SuggestionRetroactionUrlModel> url;

    public String getDescrible() {
        return describle;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_time() {
        return reply_time;
    }

    public String getResponse_time() {
        return response_time;
    }

    public String getResponse_type() {
        return response_type;
    }

    public List<SuggestionRetroactionUrlModel> getUrl() {
        return url;
    }
}
