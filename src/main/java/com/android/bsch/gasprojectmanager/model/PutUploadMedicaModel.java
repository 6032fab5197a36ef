package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=car&act=uploadMedical 返回的 info
 */
public class PutUploadMedicaModel {
}
