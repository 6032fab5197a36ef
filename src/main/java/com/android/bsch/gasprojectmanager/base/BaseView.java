/*
 * Marker type with no methods, giving views a common supertype.
 */
package com.android.bsch.gasprojectmanager.base;

public interface BaseView {

}
