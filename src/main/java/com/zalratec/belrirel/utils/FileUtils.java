/*
 * Builds fixed subdirectory paths under the app's internal files directory and offers recursive
 * helpers to create, delete and measure files. The paths are computed when the class is first
 * loaded, so TingShuApp.instance must already be set by then.
 */
package com.zalratec.belrirel.utils;

import com.zalratec.belrirel.TingShuApp;

import java.io.File;

public abstract class FileUtils {

    /// TTS文件夹
    public static final String TTS_DIR = TingShuApp.instance.getFilesDir().getAbsolutePath()
            + File.separator + "tts" + File.separator;
    /// 背景音文件夹
    public static final String BGM_DIR = TingShuApp.instance.getFilesDir().getAbsolutePath()
            + File.separator + "bgm" + File.separator;

    /**
     * Every path ends with a separator, so a file name can be appended directly, as in CACHE_DIR +
     * name.
     */
    public static final String CACHE_DIR = TingShuApp.instance.getFilesDir().getAbsolutePath()
            + File.separator + "cache" + File.separator;
    /// 在线TTS文件夹
    public static final String TTS_ONLINE_DIR = TingShuApp.instance.getFilesDir().getAbsolutePath()
            + File.separator + "ttsonline" + File.separator;
    //内容路径
    public static final String CONTENT_PATH_DIR = TingShuApp.instance.getFilesDir().getAbsolutePath()
            + File.separator + "content_path" + File.separator;

    /**
     * Creates missing ancestors first by recursing toward the root, then creates each directory on
     * the way back. The mkdir results are not checked, so the caller learns of no failure.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void ensureDir(String dirPath) {
        // 创建根目录失败，返回不做处理
        try {
            File dir = new File(dirPath);
            if (dir.getParentFile().exists()) {
                dir.mkdir();
                dir.getAbsolutePath();
            } else {
                ensureDir(dir.getParentFile().getAbsolutePath());
                dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. The method is synchronized on the class, so two deletions through it do not
     * interleave.
     */
    public static synchronized void deleteRecursively(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) return;
            if (file.isDirectory()) {
                for (File f : file.listFiles()) {
                    deleteRecursively(f.getPath());
                }
            }
            file.delete();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sums the lengths of all regular files below file; a missing path counts as 0, and directory
     * entries add nothing themselves.
     */
    public static long computeSize(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                long count = 0;
                for (File f : file.listFiles()) {
                    count += computeSize(f);
                }
                return count;
            } else 
                return file.length();
        } else
            return 0;
    }
}
