/*
 * Collects up to six File references, each with its own getter and setter, so they can be filled
 * one at a time and read back later. Any slot that was never set returns null, so code that sends
 * these files must skip or reject the missing ones. bank_id is a File despite its name. The
 * accessors for mKaihuPhoto and mYingyPhoto keep the m prefix, as in getmKaihuPhoto, which matters
 * to any code that finds properties by name.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.File;

/**
 * 会集申请时压缩后待上传的图片文件
 */
public class MyPhoneModel {

    private File bank_id;

    private File head_photo;

    private File mKaihuPhoto;

    private File mYingyPhoto;

    private File opposite_photo;

    private File positive_photo;

    public File getBank_id() {
        return bank_id;
    }

    public void setBank_id(File bank_id) {
        this.bank_id = bank_id;
    }

    public File getHead_photo() {
        return head_photo;
    }

    public void setHead_photo(File head_photo) {
        this.head_photo = head_photo;
    }

    public File getmKaihuPhoto() {
        return mKaihuPhoto;
    }

    public void setmKaihuPhoto(File mKaihuPhoto) {
        this.mKaihuPhoto = mKaihuPhoto;
    }

    public File getmYingyPhoto() {
        return mYingyPhoto;
    }

    public void setmYingyPhoto(File mYingyPhoto) {
        this.mYingyPhoto = mYingyPhoto;
    }

    public File getOpposite_photo() {
        return opposite_photo;
    }

    public void setOpposite_photo(File opposite_photo) {
        this.opposite_photo = opposite_photo;
    }

    public File getPositive_photo() {
        return positive_photo;
    }

    public void setPositive_photo(File positive_photo) {
        this.positive_photo = positive_photo;
    }
}
