/*
 * Classifies a Word file by unpacking it as a zip archive and scanning its customXml parts, then
 * reports one FileType to a callback. analyseFile answers common at once, on the calling thread,
 * for a missing, empty or non-doc/docx file. Otherwise it prepares an unpack folder, does the
 * unzip and scan on an IO thread, and delivers the result on the Android main thread. The nested
 * enums hold the line patterns, part-name patterns and archive paths the scan uses, and isWord
 * repeats the extension test.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.enums.FileType;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.zeroturnaround.zip.ZipUtil;

import io.reactivex.schedulers.Schedulers;
import unnamed.FileTraverser;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class XBUtils {

    public static void analyseFile(final File fileXB, final ActionCallback<FileType> callback) {
        LogUtils.e("analyseFile 1 ");
        if (!fileXB.exists() || fileXB.length() == 0) {
            callback.call(FileType.common);
            return;
        }
        LogUtils.e("analyseFile 2 ");
        String extension = FileUtils.getFileExtension(fileXB);
        if (!extension.equalsIgnoreCase("doc") && !extension.equalsIgnoreCase("docx")) {
            callback.call(FileType.common);
            return;
        }
        LogUtils.e("analyseFile 3 ");
        // The folder is named after the trimmed file name without its extension, so files with the
        // same base name share one folder; any leftover contents are cleared before unpacking.
        final File unpackDir = new File(PathConstants.UNZIP_DIR, FileUtils.getFileNameNoExtension(fileXB).trim());
        if (unpackDir.exists()) {
            FileUtils.deleteAllInDir(unpackDir);
        } else {
            unpackDir.mkdirs();
        }
        LogUtils.e("analyseFile 4 >>>" + unpackDir + "<<<");
        // Errors from unpacking or scanning go to onError, and the subscriber turns them into a
        // common result, so failure looks the same to the callback as an ordinary file.
        Observable.create((ObservableOnSubscribe<FileType>) observableEmitter -> {
            // Both start at 0 so the finally block can always log. If unpacking throws, unpackTime
            // stays 0 and the whole elapsed time is reported as parse time.
            long start = 0;
            long unpackTime = 0;
            try {
                start = System.currentTimeMillis();
                ZipUtil.unpack(fileXB, unpackDir);
                unpackTime = System.currentTimeMillis() - start;
                LogUtils.e("解压完成", unpackDir, unpackDir.isDirectory(), unpackDir.listFiles());
                List<File> items = new ArrayList<>();
                List<File> itemProps = new ArrayList<>();
                final File customXml = new File(unpackDir, XBFilePathEnum.rd.regex);
                LogUtils.e("解压完成", 2, customXml, customXml.exists());
                // A missing customXml entry, or a plain file with that name, means there are no
                // custom parts to inspect; these returns still run the finally cleanup.
                if (!customXml.exists()) {
                    observableEmitter.onNext(FileType.common);
                    return;
                }
                if (!customXml.isDirectory()) {
                    observableEmitter.onNext(FileType.common);
                    return;
                }
                // Empty parts are skipped. Names are sorted by pattern: item1.xml goes only to
                // items, and itemProps1.xml goes only to itemProps.
                FileTraverser.eachFile(customXml, file -> {
                    String fileName = file.getName();
                    if (file.length() <= 0) {
                        return;
                    }
                    if (XBFileRexEnum.item.regex.matcher(fileName).find()) {
                        items.add(file);
                    }
                    if (XBFileRexEnum.itemProps.regex.matcher(fileName).find()) {
                        itemProps.add(file);
                    }
                });
                // The first matching line decides the type and ends the analysis
                for (final File file : items) {
                    // A read failure in one part is logged, and the scan moves on to the next part
                    // instead of failing the whole analysis.
                    try (final Source source = Okio.source(file)) {
                        BufferedSource sourceBuffer = Okio.buffer(source);
                        for (String lineString = ""; (lineString = sourceBuffer.readUtf8Line()) != null; ) {
                            if (XBRexEnum.rd.regex.matcher(lineString).find()) {
                                observableEmitter.onNext(FileType.inSideXB);
                                return;
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.e(e);
                    }
                }
                // itemProps parts are searched only when no item part matched, so inSideXB takes
                // priority over outSideXB.
                for (final File file : itemProps) {
                    try (final Source source = Okio.source(file)) {
                        BufferedSource sourceBuffer = Okio.buffer(source);
                        for (String lineString = ""; (lineString = sourceBuffer.readUtf8Line()) != null; ) {
                            if (XBRexEnum.bjs.regex.matcher(lineString).find()) {
                                observableEmitter.onNext(FileType.outSideXB);
                                return;
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.e(e);
                    }
                }
                observableEmitter.onNext(FileType.common);
            } catch (Exception e) {
                observableEmitter.onError(e);
            } finally {
                long end = System.currentTimeMillis();
                LogUtils.e(String.format("解压 xb = %s , 解压时间 = %s ，解析事件 = %s ， 总耗时 = %s", fileXB.length(), unpackTime, end - start - unpackTime, end - start));
                // The unpack folder is cleared on every exit from the emitter, whether it ends in
                // a result, an early return or an error.
                FileUtils.deleteAllInDir(unpackDir);
                observableEmitter.onComplete();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::call, throwable -> callback.call(FileType.common));
    }

    public static boolean isWord(File file) {
        String extension = FileUtils.getFileExtension(file);
        return extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx");
    }

    enum XBRexEnum {
        /**
         * Each pattern is matched with find against single lines, so the text only has to occur
         * somewhere within one line of a part.
         */
        rd("http://dms.example/mapping"),
        bjs("neeq");

        final Pattern regex;

        XBRexEnum(final String regex) {
            this.regex = Pattern.compile(regex);
        }
    }

    enum XBFileRexEnum {
        /**
         * itemProps is matched with find, so it can sit anywhere in the name. item is anchored to
         * the whole name and allows one digit 0-9, so item10.xml is not collected. In both
         * patterns the dot matches any single character.
         */
        itemProps("itemProps[\\d].xml"),
        item("^item[\\d].xml$");

        final Pattern regex;

        XBFileRexEnum(final String regex) {
            this.regex = Pattern.compile(regex);
        }
    }

    enum XBFilePathEnum {
        rd("customXml"),
        bjs1("bjs1"),
        bjs2("word/document.xml");

        /**
         * Despite the field name, these are plain paths relative to the unpack folder, not
         * compiled patterns; rd names the customXml folder the scan reads.
         */
        final String regex;

        XBFilePathEnum(final String regex) {
            this.regex = regex;
        }
    }
}
