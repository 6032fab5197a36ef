/*
 * Wraps one read-only String, image2; nothing in the class assigns it.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=userImage 返回的 info
 */
public class UserImage {

    private String image2;

    public String getImage2() {
        return image2;
    }
}
