/*
 * Generic wrapper whose info field takes the type T for each endpoint, so one class serves every
 * response and the type argument decides how info is read.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 后台返回的外层：status（"success"为成功）、message、errorCode（"100"为登录失效）、
 * info（数据）、commonParams.adminInfo（登录账号的信息）
 *
 * @param <T> info 的类型
 */
public class ResultModel<T> {

    private String status;

    private String message;

    private String errorCode;

    private T info;

    private CommonParams commonParams;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public T getInfo() {
        return info;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    /**
     * Nested holder for adminInfo; getCommonParams may return null, so check it before calling
     * getAdminInfo.
     */
    public static class CommonParams {

        private UserInfo adminInfo;

        public UserInfo getAdminInfo() {
            return adminInfo;
        }
    }
}
