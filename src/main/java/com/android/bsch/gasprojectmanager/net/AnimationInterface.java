/*
 * Callback contract with one no-argument success() method that implementers use to signal
 * completion.
 */
package com.android.bsch.gasprojectmanager.net;

public interface AnimationInterface {
     public void success();
}
