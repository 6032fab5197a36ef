/*
 * content is a list of Strings, while version and isNecessary are single Strings. Comparing
 * version or testing isNecessary therefore means parsing text, and content may be null.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=set&act=getANVersionInfo 返回的 info
 */
public class VersionModel {

    private List<String> content;

    private String isNecessary;

    private String url;

    private String version;

    public List<String> getContent() {
        return content;
    }

    public String getIsNecessary() {
        return isNecessary;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
