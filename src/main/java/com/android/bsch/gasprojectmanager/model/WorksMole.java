/*
 * Holds one entry of the info list returned by the station, station type and goods relation
 * requests, and is Serializable so it can travel in an Intent or Bundle. Only type can be changed
 * after construction; every other field is read-only through its getter.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;

/**
 * phone.php?app=station&act=lists、app=stationType&act=lists、app=goods&act=Relation 返回的 info 列表中的一项
 */
public class WorksMole implements Serializable {

    private String description;

    private String id;

    private String name;

    private String sn;

    private String type;

    private String work_time;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWork_time() {
        return work_time;
    }
}
