/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.android.bsch.gasprojectmanager;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.android.bsch.gasprojectmanager.permission.JPUSH_MESSAGE";
    }
}
