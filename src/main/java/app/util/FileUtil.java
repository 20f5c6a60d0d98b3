/*
 * Reads a whole file into a String in one call.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * @Description 文件工具类
 */
public class FileUtil {
    public static String cachedText;

    public static String readFileToString(File file) throws IOException {
        RandomAccessFile randomFile = new RandomAccessFile(file, "r");
        // The buffer is sized from the file length at open time, and readFully fills it
        // completely.
        byte[] bytes = new byte[(int) randomFile.length()];
        randomFile.readFully(bytes);
        randomFile.close();
        // Decodes using the platform default charset.
        return new String(bytes);
    }
}
