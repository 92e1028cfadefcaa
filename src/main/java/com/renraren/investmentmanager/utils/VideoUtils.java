/*
 * Merges several MP4 clips into one file and copies a video into the device gallery. mergeMp4List
 * parses each clip with mp4parser, joins all audio tracks and all video tracks end to end, writes
 * the result and deletes the source clips. saveVideoToAlbum picks a path by Android version. Below
 * Q it copies the file into DCIM/<package name> and asks for a media scan. On Q and later it
 * inserts a MediaStore record built by getVideoContentValues, streams the file into it, then
 * clears IS_PENDING.
 */
package com.renraren.investmentmanager.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoUtils {

    /**
     * Nothing runs until subscription; any exception thrown inside, such as a parse or write
     * failure, reaches the subscriber as onError. One File is emitted on success.
     */
    public static Observable<File> mergeMp4List(List<String> mp4PathList, File mergeVideo) {
        return Observable.create(emitter -> {
            // With one path there is nothing to merge: that file is emitted as-is, mergeVideo is
            // left untouched and the source is not deleted.
            if (mp4PathList.size() == 1) {
                File retfile = new File(mp4PathList.get(0));
                emitter.onNext(retfile);
                return;
            }
            List<Movie> movieList = new ArrayList<>();
            //解析每个mp4文件，存入movieList中
            for (String video : mp4PathList) {

                // Every clip is parsed before anything is written, so one unreadable path fails
                // the whole call with no output and no deletions.
                Movie movie = MovieCreator.build((video));
                movieList.add(movie);
            }
            List<Track> audioTracks = new LinkedList<>();
            List<Track> videoTracks = new LinkedList<>();
            // Tracks are grouped by handler: "soun" for audio and "vide" for video, and other
            // track types are dropped. List order is kept, so the clips play in mp4PathList order.
            for (Movie movie : movieList) {
                for (Track track : movie.getTracks()) {
                    if ("soun".equals(track.getHandler())) {
                        audioTracks.add(track);
                    }
                    if ("vide".equals(track.getHandler())) {
                        videoTracks.add(track);
                    }
                }
            }
            Movie result = new Movie();
            // AppendTrack joins its tracks end to end: three clips with one audio and one video
            // track each give one audio and one video track of the summed length. An empty group
            // adds no track.
            if (!audioTracks.isEmpty()) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new
                        Track[audioTracks.size()])));
            }
            if (!videoTracks.isEmpty()) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new
                        Track[videoTracks.size()])));
            }
            Container container = new DefaultMp4Builder().build(result);
            // Closed in finally so the file handle is released even when writing throws.
            FileChannel fc = new RandomAccessFile(mergeVideo, "rw").getChannel();
            try {
                container.writeContainer(fc);
            } finally {
                fc.close();
            }

            // Sources are deleted only after the merged file is fully written and closed.
            for (String s : mp4PathList) {
                FileUtils.delete(s);
            }
            LogUtils.e("生成文件成功");
            emitter.onNext(mergeVideo);
        });
    }

    /**
     * <p>
     * 保存视频到系统相册
     * </p>
     *
     * @param context   上下文
     * @param videoPath 视频的路径
     */
    public static boolean saveVideoToAlbum(Context context, String videoPath) {
        //Android Q以下版本，保存方式不变
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveVideoToAlbumBeforeQ(context, videoPath);
        }
        //Android Q保存方式
        return saveVideoToAlbumAfterQ(context, videoPath);
    }

    /**
     * <p>
     * Android Q以下版本，保存方式不变
     * </p>
     *
     * @param context   上下文
     * @param videoPath 视频的路径
     */
    private static boolean saveVideoToAlbumBeforeQ(Context context, String videoPath) {
        // The copy goes to DCIM/<package name>/<source file name>. The folder is created here
        // if it is missing.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        File videoFile = new File(videoPath);
        File out = new File(movies, context.getPackageName() + File.separator + videoFile.getName());
        out.getParentFile().mkdirs();
        BufferedOutputStream bos = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(videoFile);
            bos = new BufferedOutputStream(new FileOutputStream(out));
            // Copies in 1024-byte chunks until read signals end of stream: a 2500-byte file is
            // written as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
            //扫描视频文件到相册中
            FileUtils.notifySystemToScan(out);
        } catch (Exception e) {
            // A failure while opening, copying or requesting the scan returns false; the streams
            // are still closed in finally.
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * <p>
     * Android Q保存方式
     * </p>
     *
     * @param context   上下文
     * @param videoPath 视频的路径
     */

    private static boolean saveVideoToAlbumAfterQ(Context context, String videoPath) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File videoFile = new File(videoPath);

            long currentTime = System.currentTimeMillis();
            // This method is reached only on Q devices, so copyFileAfterQ writes into the new
            // record only when the app's targetSdkVersion is also Q or higher.
            ContentValues values = getVideoContentValues(context, videoFile, currentTime);

            //insert语句负责创建一条新的记录，返回值为该记录的全局id索引
            Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            //使用insert方法，向系统添加该记录并返回系统生成的对应的uri
            Uri insertUri = resolver.insert(external, values);
            //写入操作
            copyFileAfterQ(context, resolver, videoFile, insertUri);
            //插入操作执行完毕后，就将该视频的is_pending状态置为0，这个相当于我们给视频文件上了一把
            // "锁"，当我们的App还未完成对这个视频文件的处理时，别的App也拿不到它的实际内容
            values.clear();
            // values is cleared first so this update changes only IS_PENDING and leaves the
            // columns set at insert.
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(insertUri, values, null, null);
            //扫描视频文件到相册中
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    insertUri));

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * <p>
     * 构建视频在媒体库中的信息
     * </p>
     *
     * @param context        上下文
     * @param videoFile      视频文件
     * @param currentTimeSec 时间戳
     */
    public static ContentValues getVideoContentValues(Context context, File videoFile,
                                                      long currentTimeSec) {
        ContentValues values = new ContentValues();
        //设置文件的相对路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Q; it places the file in DCIM/<package name>, the
            // same folder the pre-Q path copies into.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM +
                    File.separator + context.getPackageName());
        }
        //设置文件的名字
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        //设置文件的格式，需要设置video属性，并在后面加上具体的文件格式
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The same timestamp fills all three date columns; saveVideoToAlbumAfterQ passes
        // System.currentTimeMillis(). SIZE below is the source length in bytes.
        values.put(MediaStore.Video.Media.DATE_TAKEN, currentTimeSec);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, currentTimeSec);
        values.put(MediaStore.Video.Media.DATE_ADDED, currentTimeSec);
        //文件的大小
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }

    /**
     * <p>
     * 复制文件
     * </p>
     *
     * @param context    上下文
     * @param resolver   ContentResolver
     * @param sourceFile 源文件
     * @param insertUri  插入的地方
     */
    private static void copyFileAfterQ(Context context, ContentResolver resolver, File sourceFile,
                                       Uri insertUri) throws IOException {
        // Both the device and the app's targetSdkVersion must be Q or higher; otherwise nothing is
        // written and no error is raised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            //适配android 10以上版本写文件
            OutputStream os = resolver.openOutputStream(insertUri);
            try {
                // The stream is closed in finally even when the copy fails; the IOException then
                // propagates to saveVideoToAlbumAfterQ, which returns false.
                Files.copy(sourceFile.toPath(), os);
            } finally {
                os.close();
            }
        }
    }
}
