/*
 * Holds no fields or methods, so an instance carries no data.
 */
package com.android.bsch.gasprojectmanager.model;

public class CardCheckResponse {
}
