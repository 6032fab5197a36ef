/*
 * Callback signalled when password input finishes; it passes no value.
 */
package com.android.bsch.gasprojectmanager.view;

public interface OnPasswordInputFinish{
	void inputFinish();
}
