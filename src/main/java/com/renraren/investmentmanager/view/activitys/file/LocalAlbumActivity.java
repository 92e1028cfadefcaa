/*
 * Shows the device's local media folders as a list, sorted by how many items each holds, and opens
 * a folder's detail screen when one is tapped. Gallery data is loaded on a worker thread, and the
 * list adapter is attached on the main thread afterwards. The adapter's constructor fills the
 * shared folderNames list, which the click listener and getView both read by position. The upload
 * context received in the launch intent is passed on unchanged to the detail screen. Any
 * UpLoadMoreEvent on RxBus closes this screen, and that subscription is disposed in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.LocalAlbumBaseActivity;
import com.renraren.investmentmanager.event.UpLoadMoreEvent;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.Observer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 本地相册
 */
public class LocalAlbumActivity extends LocalAlbumBaseActivity {

    private ListView albumList;
    /**
     * Folder keys sorted by item count, largest first; list positions index this list, so it must
     * match the adapter's order.
     */
    private List<String> folderNames;
    private MediaGalleryManager albumManager;
    /**
     * Holds the launching intent at first, then is reused for each detail-screen intent.
     */
    private Intent intent;
    /**
     * These values come from the launch extras and are only forwarded to the detail screen.
     */
    private int projectId;
    private String pathName;
    private int parentId;
    private String auditProjectId;
    private int docType;
    private boolean isVersion;
    private int projectOrClient;
    private int clientId;
    private String crmType;
    private String fileDocId;
    private String clientName;
    private String picType;
    private int userId;
    private int orgId;
    /**
     * Set in onSubscribe so onDestroy can end the RxBus subscription.
     */
    private io.reactivex.disposables.Disposable upLoadMoreDisposable;

    /***
     * 获取图片的旋转角度
     * @param path 图片路径
     * @return 旋转角度
     */
    private int getBitmapDegree(String path) {
        // Stays 0 when the file can't be read and ExifInterface throws IOException.
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; for example ROTATE_180 gives 180,
            // while flipped or transposed orientations fall to default and give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Builds a FolderAdapter from the manager's folder map; a null map makes the constructor's
     * entrySet call throw NullPointerException, handled below.
     */
    public void initAdapter() {
        try {
            albumList.setAdapter(new FolderAdapter(this, albumManager.getFolderMap()));
        } catch (NullPointerException e) {
            runOnUiThread(() -> {
                // Stores photo_is_ready = true in the RD_SP_NAME preferences before closing the
                // screen.
                SPUtils.getInstance("RD_SP_NAME").put("photo_is_ready",true);
                finish();
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_album);
        // The dialog stays up until the adapter is attached on the main thread after loading.
        ToastAndDialogUtils.showLoadingDialog(this);
        albumManager = MediaGalleryManager.getInstance();

        // getInstance can return null before init has run, so the manager is created with the
        // application context and fetched again.
        if (albumManager == null) {
            MediaGalleryManager.init(TouHangApplication.sContext);
            albumManager = MediaGalleryManager.getInstance();
        }
        // Missing int extras read as 0, missing strings as null and is_Version as false.
        intent = getIntent();
        pathName = intent.getStringExtra("path_name");
        projectId = intent.getIntExtra("project_id", 0);
        parentId = intent.getIntExtra("parent_id", 0);
        auditProjectId = intent.getStringExtra("audit_project_id");
        docType = intent.getIntExtra("DOCTYPE", 0);
        isVersion = intent.getBooleanExtra("is_Version", false);
        projectOrClient = intent.getIntExtra("project_or_client", 0);
        clientId = getIntent().getIntExtra("client_id",0);
        crmType = getIntent().getStringExtra("crm_type");
        fileDocId = getIntent().getStringExtra("file_doc_id");
        clientName = getIntent().getStringExtra("client_name");
        picType = getIntent().getStringExtra("pic_type");
        userId = getIntent().getIntExtra("USER_ID", 0);
        orgId = getIntent().getIntExtra("org_id",0);

        albumList = findViewById(R.id.local_album_list);

        // The on-screen back button clears the manager's data before closing, just as the hardware
        // back key does.
        findViewById(R.id.album_back).setOnClickListener(view -> {
            albumManager.clear();
            finish();
        });
        // 在后台线程中加载相册数据，完成后回到主线程设置适配器
        new Thread(() -> {
            if (albumManager == null) {
                MediaGalleryManager.init(TouHangApplication.sContext);
            }
            // initImage runs on this worker thread; a NullPointerException shows a toast, sets the
            // ready flag and closes the screen, all posted to the main thread.
            try {
                albumManager.initImage();
            } catch (NullPointerException e) {
                runOnUiThread(() ->{
                    ToastAndDialogUtils.toast("相册视频正在加载,请稍后...",2000);
                    SPUtils.getInstance("RD_SP_NAME").put("photo_is_ready",true);
                    finish();

                });
            }
            // Posted after any failure post above, so it runs second; the isDestroyed check keeps
            // the adapter from being attached to a screen already torn down.
            runOnUiThread(() -> {
                if(!isDestroyed){
                    initAdapter();
                    ToastAndDialogUtils.dismissLoadingDialog();
                }
            });
        }).start();
        // Position i indexes folderNames, the same sorted list getView uses, so the tapped row and
        // the opened folder agree; empty folders open nothing.
        albumList.setOnItemClickListener((adapterView, view, i, l) -> {
            if (albumManager.getFolder(folderNames.get(i)).size() > 0) {
                intent = new Intent(LocalAlbumActivity.this, LocalAlbumDetailActivity.class);
                intent.putExtra("local_folder_name", folderNames.get(i));
                intent.putExtra("project_id", projectId);
                intent.putExtra("parent_id", parentId);
                intent.putExtra("path_name", pathName);
                intent.putExtra("audit_project_id", auditProjectId);
                intent.putExtra("DOCTYPE", docType);
                intent.putExtra("is_Version", isVersion);
                intent.putExtra("project_or_client",projectOrClient);
                intent.putExtra("client_id",clientId);
                intent.putExtra("crm_type",crmType);
                intent.putExtra("file_doc_id",fileDocId);
                intent.putExtra("client_name",clientName);
                intent.putExtra("pic_type",picType);
                intent.putExtra("USER_ID", userId);
                intent.putExtra("org_id",orgId);
                // With FLAG_ACTIVITY_FORWARD_RESULT, a result the detail screen sets goes back to
                // whichever activity started this one for a result.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
            }
        });

        // Each UpLoadMoreEvent closes this screen; errors and completion are ignored.
        RxBus.getDefault().toObservable(UpLoadMoreEvent.class).subscribe(new Observer<UpLoadMoreEvent>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {
                upLoadMoreDisposable = d;

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull UpLoadMoreEvent upLoadMoreEvent) {
                LocalAlbumActivity.this.finish();
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Null if onSubscribe was never called.
        if (upLoadMoreDisposable != null) {
            upLoadMoreDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tests the event's own key code and action, not the keyCode parameter; back clears the
        // manager, finishes and returns false instead of passing the key to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MediaGalleryManager.getInstance().clear();
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Turns the folder map into list rows showing the folder name, item count and a cover
     * thumbnail.
     */
    public class FolderAdapter extends BaseAdapter {
        Context context;
        Map<String, List<MediaGalleryManager.MediaItem>> folders;

        FolderAdapter(Context context, Map<String, List<MediaGalleryManager.MediaItem>> folders) {
            this.folders = folders;
            this.context = context;
            // Replaces the outer folderNames, so the click listener always follows the most
            // recently built adapter's order.
            folderNames = new ArrayList<>();
            for (Map.Entry<String, List<MediaGalleryManager.MediaItem>> entry : folders.entrySet()) {
                String key = entry.getKey();
                folderNames.add(key);
            }
            // 按文件夹内文件数量从多到少排序
            Collections.sort(folderNames, (s, s1) -> {
                // Counts come from albumManager.getFolder, not the passed map; with A holding 3
                // items and B 10, B sorts first, and equal counts keep map order because
                // Collections.sort is stable.
                Integer firstCount = albumManager.getFolder(s).size();
                Integer secondCount = albumManager.getFolder(s1).size();

                return secondCount.compareTo(firstCount);
            });
        }

        @Override
        public int getCount() {
            // Equals folderNames.size(), since both come from the same map's keys.
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A view without a ViewHolder tag is inflated fresh; otherwise the tagged holder is
            // reused, avoiding findViewById on each bind.
            if (convertView == null || convertView.getTag() == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_albumfoler, null);
                viewHolder.imageView = convertView.findViewById(R.id.imageView);
                viewHolder.textView = convertView.findViewById(R.id.textview);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String key = folderNames.get(position);
            List<MediaGalleryManager.MediaItem> imagesInFolder = folders.get(key);
            // The label is the key followed by the item count, for example a folder with 12 items
            // shows as "Camera(12)".
            viewHolder.textView.setText(key + "(" + imagesInFolder.size() + ")");
            if (imagesInFolder.size() > 0) {
                // The folder's first item's thumbnail URI is the cover image, loaded by Glide into
                // the row.
                Glide.with(LocalAlbumActivity.this).load(imagesInFolder.get(0).getThumbnailUri()).into(viewHolder.imageView);
            }
            return convertView;
        }

        private class ViewHolder {
            ImageView imageView;
            TextView textView;
        }
    }


}
