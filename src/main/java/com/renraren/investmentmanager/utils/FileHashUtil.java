/*
 * Computes an MD5 fingerprint of a file off the caller's thread, choosing how much of the file to
 * read from its size. Empty files hash only name, length and modification time; files up to 300 MB
 * hash all content; larger files hash the properties plus a start, middle and end block of 70 MB
 * or 100 MB. Each strategy emits one hex string through an Observable composed with
 * RxHelper.rxSchedulerHelper, and the result or any thrown exception reaches the FileHashCallback.
 * Helpers also read fixed-size blocks and copy a byte range into a separate ".part" file.
 */
package com.renraren.investmentmanager.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileHashUtil {
    /**
     * Sizes in bytes, e.g. 300 MB = 314,572,800; all of them fit in an int.
     */
    public static final int SIZE_10MB = 10 * 1024 * 1024;
    public static final int SIZE_70MB = 70 * 1024 * 1024;
    public static final int SIZE_100MB = 100 * 1024 * 1024;
    public static final int SIZE_400MB = 400 * 1024 * 1024;
    public static final int SIZE_300MB = 300 * 1024 * 1024;

    /**
     * Makes one read of up to blockSize bytes at offset: an empty array at end of file, a trimmed
     * copy after a short read, null on IOException. Example: a 150-byte file, offset 100, block
     * 100 gives 50 bytes.
     */
    public static byte[] getBlock(long offset, File file, int blockSize) {
        // The full blockSize buffer, up to 100 MB, is allocated before reading.
        byte[] result = new byte[blockSize];

        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            accessFile.seek(offset);

            int readSize = accessFile.read(result);
            if (readSize == -1) {
                return new byte[0];
            } else if (readSize == blockSize) {
                return result;
            } else {
                byte[] tmpByte = new byte[readSize];
                System.arraycopy(result, 0, tmpByte, 0, readSize);
                return tmpByte;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    private static void getHashByFileProp(File file, FileHashCallback callback) {
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        StringBuffer buffer = new StringBuffer();

                        // Name, length and timestamp are joined without separators, and their
                        // bytes are taken in the platform default charset.
                        buffer.append(file.getName());
                        buffer.append(file.length());
                        buffer.append(file.lastModified());

                        String fileMD5 = FileMd5Util.getFileMD5(buffer.toString().getBytes());
                        // An exception thrown inside subscribe is routed by RxJava to onError, and
                        // so to callback.onError.
                        emitter.onNext(fileMD5);
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void getHashByFixedSize(File file, int blockSize, FileHashCallback splitFileResult) {
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        StringBuffer buffer = new StringBuffer();

                        buffer.append(file.getName());
                        buffer.append(file.length());
                        buffer.append(file.lastModified());

                        //取文件开头、中间、结尾三块数据，与文件属性一起计算
                        // Each block goes into the digest as soon as it is read, so only one is held
                        // at a time; the result equals FileMd5Util.getFileMD5 over all four.
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        digest.update(buffer.toString().getBytes());
                        digest.update(getBlock(0, file, blockSize));
                        // Middle block begins one byte before the halfway point; tail block begins
                        // blockSize + 1 bytes before the end. For 367,001,600 bytes and 70 MB
                        // blocks these offsets are 183,500,799 and 293,601,279.
                        digest.update(getBlock(file.length() / 2 - 1, file, blockSize));
                        digest.update(getBlock(file.length() - blockSize - 1, file, blockSize));

                        // Changing the order, block size or offsets gives different
                        // hashes than before for the same file.
                        String fileMD5 = String.format("%032x", new BigInteger(1, digest.digest()));
                        emitter.onNext(fileMD5);
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        splitFileResult.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        splitFileResult.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private static void getHashByWholeFile(File file, FileHashCallback callback) {
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        String fileMD5 = FileMd5Util.getFileMD5(file);
                        emitter.onNext(fileMD5);
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static byte[] getSplitFileChunk(File file,long i) {
        // Chunk i covers bytes i·10 MB up to (i+1)·10 MB, e.g. i = 3 starts at 31,457,280; the
        // multiplication is done in long because i is long. The last chunk may be shorter, and
        // past the end it is empty.
        return getBlock(i * 10 * 1024 * 1024, file, 10 * 1024 * 1024);
    }

    /**
     * Copies from offset pCount until the read pointer reaches writeSize, into
     * "<path>_<pStart>.part", and returns the pointer where copying stopped, or 0 if an exception
     * occurred.
     */
    private static long getWrite(File file, int pStart, long pCount, long writeSize) {
        long nowWriteSize = 0;
        try {
            RandomAccessFile inputFile = new RandomAccessFile(file, "r");

            RandomAccessFile outputFile = new RandomAccessFile(new File(file.getAbsolutePath() + "_" + pStart + ".part"), "rw");

            byte[] bt = new byte[1024];
            int length = 0;

            inputFile.seek(pCount);
            // The position is checked before each 1024-byte read, and end of file also stops the
            // loop.
            while (inputFile.getFilePointer() < writeSize) {
                length = inputFile.read(bt);
                if (length == -1) {
                    break;
                }
                outputFile.write(bt, 0, length);
            }
            nowWriteSize = inputFile.getFilePointer();
            inputFile.close();
            outputFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return nowWriteSize;
    }

    /**
     * 根据文件大小选择方式计算文件哈希
     */
    public static void splitFile(File file, FileHashCallback splitFileResult) {

        // A file of exactly 300 MB takes the whole-file branch, so the next test only sees larger
        // files; 400 MB and above use 100 MB blocks.
        if (file.length() == 0) {
            //空文件，取文件属性（文件名 + 文件大小 + 文件最后修改时间）计算
            getHashByFileProp(file, splitFileResult);
        } else if (file.length() <= SIZE_300MB) {
            //不超过300M
            getHashByWholeFile(file, splitFileResult);
        } else if (SIZE_300MB <= file.length() && file.length() < SIZE_400MB) {
            getHashByFixedSize(file, SIZE_70MB, splitFileResult);
        } else {
            getHashByFixedSize(file, SIZE_100MB, splitFileResult);
        }
    }

    /**
     * Receives the 32-digit lowercase hex hash or the error from whichever strategy ran.
     */
    public interface FileHashCallback {

        void onSuccess(String fileHash);

        void onError(Throwable error);
    }

    public interface SplitChunkCallback {
        void onSuccess(byte[] bytes);

        void onError(Throwable error);
    }
}
