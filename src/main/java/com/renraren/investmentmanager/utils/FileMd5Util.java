/*
 * Produces 32-character lowercase hex MD5 strings in two ways. The File form memory-maps the whole
 * file and hashes its name, length and last-modified time before its content, so renaming or
 * touching a file changes the result. The varargs form hashes the given arrays in order. Both
 * share the hexDigits table and return "" when they fail.
 */
package com.renraren.investmentmanager.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileMd5Util {

    /**
     * 获取文件的MD5码
     * 文件名、大小和最后修改时间也作为MD5码的一部分参与计算
     * @param file 文件
     *
     * @return 成功：文件的MD5码；失败：""
     */
    public static String getFileMD5(File file) {
        // Any I/O failure returns "", so callers cannot tell a missing file from a read error.
        FileInputStream in = null;
        String md5 = "";
        try {
            in = new FileInputStream(file);
            FileChannel ch = in.getChannel();
            // The map covers bytes 0 to file.length(), which means the whole file is hashed in a
            // single update.
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            md5 = getMD5(byteBuffer,file);
        } catch (FileNotFoundException e) {
            return "";
        } catch (IOException e) {
            return "";
        }finally {
            if(null != in){
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return md5;
    }

    private static String getMD5(ByteBuffer byteBuffer, File fi) {
        String md5 = "";
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // The metadata string uses the platform default charset, and it is fed to the digest
            // before the file content.
            String str = fi.getName() + fi.length() + fi.lastModified();
            messagedigest.update(str.getBytes());
            messagedigest.update(byteBuffer);
            byte[] digest = messagedigest.digest();
            char[] c = new char[32];
            int k = 0;
            // Each digest byte becomes two hex chars, high nibble first. For byte 0xA3, which is
            // -93, the value widens to 0xFFFFFFA3, and >>>4 then &0xf gives 0xA, which maps to
            // 'a'. The low nibble &0xf gives 3, which maps to '3'.
            for (int i = 0; i < 16; i++) {
                byte byte0 = digest[i];
                c[k++] = hexDigits[byte0 >>> 4 & 0xf];
                c[k++] = hexDigits[byte0 & 0xf];
            }
            md5 = new String(c);
            byteBuffer.clear();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    private final static char hexDigits[] = {'0', '1', '2',
            '3', '4', '5', '6', '7', '8', '9', 'a',
            'b', 'c', 'd', 'e', 'f'};

    /**
     * Arrays are fed to the digest in argument order, so the result depends on that order. With no
     * arguments it returns the MD5 of empty input.
     */
    public static String getFileMD5(byte[]... fileByte) {
        String md5 = "";
        md5 = getMD5(fileByte);
        return md5;
    }

    private static String getMD5(byte[]... fileByte) {
        String md5 = "";
        try {
            int i,l=fileByte.length;
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            for(i=0;i<l;i++){
               messagedigest.update(fileByte[i]);
            }
            byte[] digest = messagedigest.digest();
            char[] c = new char[32];
            int k = 0;
            for (i = 0; i < 16; i++) {
                byte byte0 = digest[i];
                c[k++] = hexDigits[byte0 >>> 4 & 0xf];
                c[k++] = hexDigits[byte0 & 0xf];
            }
            md5 = new String(c);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }
}
