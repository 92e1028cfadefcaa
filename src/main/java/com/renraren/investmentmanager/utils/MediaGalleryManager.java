package com.renraren.investmentmanager.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.bean.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaGalleryManager {

    private static final String[] imageProjection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.ORIENTATION,
    };


    private static final String[] thumbnailProjection = {
            MediaStore.Images.Thumbnails._ID,
            MediaStore.Images.Thumbnails.DATA,
    };
    private static MediaGalleryManager instance;
    private TouHangApplication context;
    private ArrayList<ImageModel.PictureBean> checkedItems;
    private List<MediaItem> allItems;
    private Map<String, List<MediaItem>> folderMap;
    private boolean loading = false;
    private int currentSize;
    private boolean resultOk;

    private MediaGalleryManager(TouHangApplication app) {
        checkedItems = new ArrayList<>();
        allItems = new ArrayList<>();
        folderMap = new HashMap<>();
        this.context = app;
    }

    public static MediaGalleryManager getInstance() {
        return instance;
    }

    private String getThumbnail(int imageId) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, MediaStore.Images.Thumbnails.IMAGE_ID + " = ?", new String[]{imageId + ""}, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int thumnailImageId = cursor.getInt(0);
            String uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(thumnailImageId)).build().toString();
            cursor.close();
            return uri;
        }
        cursor.close();
        return null;
    }

    public static Bitmap getVideoPhoto(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }


    public static void init(TouHangApplication app) {
        instance = new MediaGalleryManager(app);
        new Thread(() -> instance.initImage()).start();
    }

    public void clear() {
        checkedItems.clear();
        currentSize = 0;
        String path = TouHangApplication.sContext.getCacheDir() + "/PostPicture/";
        File file = new File(path);
        if (file.exists()) {
            deleteFile(file);
        }
    }

    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
        }
    }

    public ArrayList<ImageModel.PictureBean> getCheckedItems() {
        return checkedItems;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public List<MediaItem> getFolder(String path) {
        return folderMap.get(path);
    }

    public Map<String, List<MediaItem>> getFolderMap() {
        return folderMap;
    }

    public synchronized void initImage() {
        if (loading)
            return;
        loading = true;
        if (isInited())
            return;
        Cursor mImgCursor = context.getContentResolver().query
                (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, null, null
                        , MediaStore.Images.Media.DATE_TAKEN + " DESC");

        Cursor vodeCursor = context.getContentResolver().query
                (MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null
                        , MediaStore.Video.Media.DATE_TAKEN + " DESC");


        if (mImgCursor == null || vodeCursor == null)
            return;
        while (vodeCursor.moveToNext()) {
            int id = vodeCursor.getInt(0);
            String data = vodeCursor.getString(1);
            LogUtils.e(data);

            if (TextUtils.isEmpty(data))
                continue;
            File file = new File(data);
            if (!file.exists())
                continue;

            String parent = file.getParentFile().getName();
            MediaItem item = new MediaItem();

            String uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();

            item.setOriginalUri(uri);
            item.setThumbnailUri(uri);
            item.setPath(data);
            item.setFilename(file.getName());
            item.setFilesize(file.length());
            item.setRfsid(file.hashCode() + "");
            item.setData(DateUtils.formatTimeToString(file.lastModified()) + "");
            allItems.add(item);
            if (folderMap.containsKey("视频")) {
                folderMap.get("视频").add(item);
            } else {
                List<MediaItem> list = new ArrayList<>();
                list.add(item);
                folderMap.put("视频", list);
            }
        }
        while (mImgCursor.moveToNext()) {
            int id = mImgCursor.getInt(0);
            String data = mImgCursor.getString(1);
            if (TextUtils.isEmpty(data))
                continue;
            File file = new File(data);
            if (!file.exists())
                continue;
            String thumbnaiPath = getThumbnail(id);
            String imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();
            if (StringUtils.isEmpty(imgUri))
                continue;
            if (StringUtils.isEmpty(thumbnaiPath)) {
                thumbnaiPath = imgUri;
            }
            String parent = file.getParentFile().getName();
            MediaItem item = new MediaItem();
            item.setOriginalUri(imgUri);
            item.setThumbnailUri(thumbnaiPath);
            item.setPath(data);
            item.setPath(data);
            item.setFilename(file.getName());
            item.setFilesize(file.length());
            item.setRfsid(file.hashCode() + "");
            item.setData(DateUtils.formatTimeToString(file.lastModified()) + "");
            allItems.add(item);
            if (folderMap.containsKey(parent)) {
                folderMap.get(parent).add(item);
            } else {
                List<MediaItem> list = new ArrayList<>();
                list.add(item);
                folderMap.put(parent, list);
            }
        }
        folderMap.put("所有图片", allItems);
        mImgCursor.close();
        vodeCursor.close();
        loading = false;
    }

    public boolean isInited() {
        return allItems.size() > 0;
    }

    public boolean isResultOk() {
        return resultOk;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }


    public static class MediaItem {

        private String originalUri;
        private String thumbnailUri;
        private String path;
        private String data;
        private String filename;
        private long filesize;
        private String rfsid;


        public MediaItem() {

        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public long getFilesize() {
            return filesize;
        }

        public void setFilesize(long filesize) {
            this.filesize = filesize;
        }

        public String getOriginalUri() {
            return originalUri;
        }

        public void setOriginalUri(String originalUri) {
            this.originalUri = originalUri;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getRfsid() {
            return rfsid;
        }

        public void setRfsid(String rfsid) {
            this.rfsid = rfsid;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }

        public void setThumbnailUri(String thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }
    }
}
