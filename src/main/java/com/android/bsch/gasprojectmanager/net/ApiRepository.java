/*
 * Stateless singleton: newInstance creates the only instance on its first call and returns that
 * same object afterwards.
 */
package com.android.bsch.gasprojectmanager.net;

public class ApiRepository {


    private static ApiRepository instance;

    private ApiRepository() {

    }

    public static ApiRepository newInstance() {
        if (instance == null) {
            instance = new ApiRepository();
        }
        return instance;
    }
}
