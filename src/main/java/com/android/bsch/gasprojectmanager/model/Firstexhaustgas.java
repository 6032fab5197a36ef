package com.android.bsch.gasprojectmanager.model;

/**
 * 首次体检的尾气数据（与本次体检的字段相同）
 */
public class Firstexhaustgas extends ExhaustGas {
}
