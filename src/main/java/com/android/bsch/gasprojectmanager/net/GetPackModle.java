/*
 * Carries one message-center message between screens as a Parcelable. writeToParcel writes the
 * eight string fields in a fixed order, and the Parcel constructor, which CREATOR calls when the
 * receiver unpacks the object, reads them back in that same order. Only form has a setter; the
 * other fields are read through getters.
 */
package com.android.bsch.gasprojectmanager.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息中心的一条消息；以 Parcelable 传给消息详情页
 */
public class GetPackModle implements Parcelable {

    private String add_time;

    private String content;

    private String deal;

    private String form;

    private String id;

    private String status;

    private String title;

    private String type;

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Adding or reordering a
     * field on one side but not the other shifts every later value into the wrong field.
     */
    protected GetPackModle(Parcel in) {
        add_time = in.readString();
        content = in.readString();
        deal = in.readString();
        form = in.readString();
        id = in.readString();
        status = in.readString();
        title = in.readString();
        type = in.readString();
    }

    public static final Creator<GetPackModle> CREATOR = new Creator<GetPackModle>() {
        @Override
        public GetPackModle createFromParcel(Parcel in) {
            return new GetPackModle(in);
        }

        @Override
        public GetPackModle[] newArray(int size) {
            return new GetPackModle[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor depends on.
        dest.writeString(add_time);
        dest.writeString(content);
        dest.writeString(deal);
        dest.writeString(form);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(type);
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getDeal() {
        return deal;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
