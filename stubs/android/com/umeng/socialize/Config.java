package com.umeng.socialize;

/**
 * Stand-in for Umeng's Config: the global settings the app writes.
 */
public class Config {

    public static String REDIRECT_URL;

    public static boolean dialogSwitch = true;
}
