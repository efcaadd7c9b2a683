/*
 * Stores downloaded chapter text as one file per chapter under FileUtils.CONTENT_PATH_DIR, and
 * manages the matching chapter rows in the greenDAO session. Every file path is built the same
 * way: the book id with the characters \ / : * ? " < > | and dots removed, then a separator, then
 * the chapter's hcd value followed by data6. writeChapterContent gets its file from getCacheFile,
 * which first creates it empty, and then fills it; the has and read methods only inspect that
 * path. Writes and deleteCache share the ChapterCache class lock, so a book directory is never
 * removed while a chapter write is in progress.
 */
package app.reader;

import android.text.TextUtils;

import app.dialogs.AppContainer;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.beans.hear.ChapterDown;
import com.zalratec.belrirel.dao.BookChapterDao;
import com.zalratec.belrirel.utils.DateUtils;
import com.zalratec.belrirel.utils.FileUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public abstract class ChapterCache {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 是否存在缓存
     */
    public static boolean hasChapterCache(BookChapter chapter) {
        // Example: book id "ab.c/1" with hcd "7" gives CONTENT_PATH_DIR + "abc1" + separator +
        // "7data6". The empty file that getCacheFile creates before the content is written reports
        // false here.
        File file = new File(FileUtils.CONTENT_PATH_DIR + chapter.getBookId().replaceAll("[\\\\/:*?\"<>|.]", "")
                + File.separator + chapter.hcd + "data6");
        return file.exists() && file.length() > 0;
    }

    /**
     * Uses the download's id and cod in place of bookId and hcd, stripped the same way, so it
     * checks the same path a chapter with those values is written to.
     */
    public static boolean hasDownloadCache(ChapterDown down) {
        // Unlike hasChapterCache, an empty file counts as present here.
        File file = new File(FileUtils.CONTENT_PATH_DIR + down.getId().replaceAll("[\\\\/:*?\"<>|.]", "")
                + File.separator + down.getCod() + "data6");
        return file.exists();
    }

    /**
     * Null ids are ignored. The id is stripped as in the file paths so that it names the directory
     * writeChapterContent fills. Being static synchronized, this method holds the same lock as the
     * write block in writeChapterContent.
     */
    public static synchronized void deleteCache(String bookId) {
        if (bookId == null) {
            return;
        }
        bookId = bookId.replaceAll("[\\\\/:*?\"<>|.]", "");
        String path = FileUtils.CONTENT_PATH_DIR + bookId;
        deleteDirectory(path);
    }

    /**
     * 递归删除目录及其中的文件，全部删除成功才返回 true
     */
    public static boolean deleteDirectory(String path) {
        String separator = File.separator;
        // A separator is appended only when it is missing. A path that does not exist, or that is
        // a plain file, returns false and nothing is deleted.
        String dirPath = !path.endsWith(separator) ? path + separator : path;
        File dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            boolean success = true;
            // Children are handled in listing order. The loop stops at the first file or
            // subdirectory that cannot be removed, which leaves the remaining entries and the
            // directory itself on disk.
            for (File child : files) {
                if (child.isFile()) {
                    String absolutePath = child.getAbsolutePath();
                    File file = new File(absolutePath);
                    if (file.exists() && file.isFile() && file.delete()) {
                        success = true;
                    } else {
                        success = false;
                    }
                    if (!success) {
                        break;
                    }
                } else if (child.isDirectory()) {
                    success = deleteDirectory(child.getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }
            if (!success) {
                return false;
            }
            // The directory is deleted only after all of its children are gone, because
            // File.delete fails on a non-empty directory.
            if (dir.delete()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Only the in-memory book changes: readTime gets DateUtils.now() and readMills gets epoch
     * milliseconds. Nothing here saves the book.
     */
    public static void updateReadTime(HearBook book) {
        book.readTime = DateUtils.now();
        book.readMills = System.currentTimeMillis();
    }

    /**
     * 从缓存中加载内容
     */
    public static String readChapterContent(BookChapter chapter) {
        // Returns null when the file is absent. Otherwise the whole file is read in 1000-byte
        // chunks and decoded as UTF-8, including the title and blank lines that
        // writeChapterContent adds.
        File file = new File(FileUtils.CONTENT_PATH_DIR + chapter.getBookId().replaceAll("[\\\\/:*?\"<>|.]", "")
                + File.separator + chapter.getHcd() + "data6");
        if (!file.exists()) {
            return null;
        }

        byte[] b = null;
        ByteArrayOutputStream baos;
        FileInputStream fis;

        try {
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream(1000);
            byte[] buff = new byte[1000];
            int readLen;
            while ((readLen = fis.read(buff)) != -1) {
                baos.write(buff, 0, readLen);
            }
            fis.close();
            baos.close();
            b = baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(b, UTF8);
    }

    /**
     * Null content returns before any file is created. The layout is title, blank line, content,
     * blank line: title "Ch 1" with content "Hi" is stored as "Ch 1\n\nHi\n\n". FileWriter
     * truncates an existing file, so rewriting a chapter replaces the old text.
     */
    public static void writeChapterContent(final String bookId, final String hcd, final String title, final String content) {
        if (content == null) {
            return;
        }
        synchronized (ChapterCache.class) {
            File file = getCacheFile(bookId, hcd);
            // 字符流
            try(BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                writer.write(title + "\n\n");
                writer.write(content);
                writer.write("\n\n");
                writer.flush();
            }catch (IOException e) {
                // An IOException ends the write without reaching the caller, and the file may be
                // left empty or partly written.
                e.getMessage();
            }
        }
    }

    /**
     * Builds the same path as the readers and creates missing parent directories and the empty
     * file, so the writer can open it. This runs under the FileUtils class lock, and a failed
     * createNewFile is ignored, so the returned File may not exist.
     */
    public static File getCacheFile(final String bookId, final String hcd) {
        String path = FileUtils.CONTENT_PATH_DIR + bookId.replaceAll("[\\\\/:*?\"<>|.]", "")
                + File.separator + hcd + "data6";
        File file;
        synchronized (FileUtils.class) {
            file = new File(path);
            try {
                if (!file.exists()) {
                    String parent = file.getParent();
                    File parentDir = new File(parent);
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    file.createNewFile();
                }
            } catch (IOException e) {
            }
        }
        return file;
    }

    /**
     * The raw bookId is compared here, not the stripped form used for file names. Returns null for
     * a null or empty id; otherwise returns that book's chapters in ascending Id order.
     */
    public static List<BookChapter> queryChapters(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        return AppContainer.getSession().getBookChapterDao().queryBuilder()
                .where(BookChapterDao.Properties.BookId.eq(bookId))
                .orderAsc(BookChapterDao.Properties.Id).build().list();
    }

    /**
     * Removes all rows with this bookId in one delete query, and entities already loaded stay in
     * the session's identity scope. Null or empty ids do nothing, and cached files are left for
     * deleteCache.
     */
    public static void deleteChapters(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        AppContainer.getSession().getBookChapterDao()
                .queryBuilder()
                .where(BookChapterDao.Properties.BookId.eq(bookId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
