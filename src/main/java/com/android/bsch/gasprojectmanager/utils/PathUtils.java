/*
 * Small helpers for closing streams and removing a path. DeleteFolder makes a single File.delete
 * call, so a non-empty directory stays and no result is returned.
 */
package com.android.bsch.gasprojectmanager.utils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class PathUtils {
	/**
	 * 关闭流，忽略关闭时的异常；null 时什么也不做
	 */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}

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
