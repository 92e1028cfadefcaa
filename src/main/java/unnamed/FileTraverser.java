/*
 * Recursive depth-first walk that hands every regular file to the visitor and never passes it the
 * directories themselves.
 */
package unnamed;

import java.io.File;

/**
 * 遍历目录：对目录下（含子目录）的每个文件调用 visitor；传入文件时只访问它自己
 */
public class FileTraverser {

    public interface Visitor {
        void invoke(File file);
    }

    public static void eachFile(File file, Visitor visitor) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            visitor.invoke(file);
            return;
        }
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory or on an I/O error, and that branch
        // then ends without an error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            eachFile(child, visitor);
        }
    }
}
