package com.android.bsch.gasprojectmanager.utils;

import java.io.File;

public class PathUtils {
	/**
	 * DeleteFolder，删除文件或空文件夹
	 */
	public static void DeleteFolder(String sPath) {
		File file = new File(sPath);
		// 判断文件是否存在
		if (file.exists()) {
			file.delete();
		}
	}
}
