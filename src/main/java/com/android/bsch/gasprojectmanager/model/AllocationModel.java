package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;

/**
 * 扫码页传入的提货信息
 */
public class AllocationModel implements Serializable {
}
