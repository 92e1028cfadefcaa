/*
 * Demo screen that loads the cutting model at startup, lets the user pick a gallery image into an
 * ImageView, and on the detect button runs AiCut on what the view currently draws. onCreate copies
 * the model asset into the cache directory and initialises AiCut from that copy. Picking goes
 * through onClick, the system picker and onActivityResult, which resolves the returned Uri to a
 * file path and displays it. Detection reads back the displayed pixels, logs the result and shows
 * the angle and the elapsed time.
 */
package com.renraren.ai;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView;
    TextView textView;
    Button btn_detect, btn_choose_photo;
    Uri imageUri;
    long module_;
    public static final int TAKE_CAMERA = 101;
    public static final int PICK_PHOTO = 102;

    static {
        System.loadLibrary("native-lib");
    }

    private AiCut instance;

    private boolean copyAssetAndWrite(String fileName) {
        try {
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // An existing file over 10 bytes counts as an earlier complete copy and is not
            // rewritten; a new file, or one of 10 bytes or fewer, is filled from the asset.
            File outFile = new File(cacheDir, fileName);
            if (!outFile.exists()) {
                if (!outFile.createNewFile()) {
                    return false;
                }

            } else {
                if (outFile.length() > 10) { //表示已经写入一次
                    return true;
                }
            }

            InputStream is = getAssets().open(fileName);
            FileOutputStream fos = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks until read returns -1; any IOException makes the method
            // return false.
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            is.close();
            fos.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void displayImage(String imagePath) {
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            imageView.setImageBitmap(bitmap);
        } else {
            Toast.makeText(MainActivity.this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows;
     * selection narrows the query, as in the media-document case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Three Uri forms are resolved: document Uris from the media or downloads provider, plain
        // content Uris, and file Uris. Anything else leaves the path null, and displayImage then
        // shows the failure toast.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has a type prefix before the colon; for "image:42" the
                // selection becomes _id=42 on the external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a number and appended to the public
                // downloads content Uri.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {

            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        imageView.setImageBitmap(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Picked images are only handled on KitKat and later; on earlier versions the
                    // result is ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detect) {
            // The model sees the view's rendered pixels at the view's size, not the picked file at
            // its own resolution.
            imageView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
            imageView.setDrawingCacheEnabled(false);


            // The elapsed time covers cutImage and the logging after it, but not the bitmap
            // capture.
            long startTime = System.currentTimeMillis();
            RecoResult result = instance.cutImage(bitmap);
            LogUtils.e(result);

            // Only the first detection is read, with its corners logged in the order 0, 1, 3, 2.
            // With no detection, landmarks is empty and no corners are logged.
            if (result.landmarks.length > 0) {
                LogUtils.e(new Point(result.landmarks[0][0][0], result.landmarks[0][0][1]),
                        new Point(result.landmarks[0][1][0], result.landmarks[0][1][1]),
                        new Point(result.landmarks[0][3][0], result.landmarks[0][3][1]),
                        new Point(result.landmarks[0][2][0], result.landmarks[0][2][1]));
            }

            long endTime = System.currentTimeMillis();

            long dur = endTime - startTime;
            imageView.setImageBitmap(bitmap);
            textView.setText("识别结果：" + "朝向角度为" + result.imageAngle + "   || 耗时:" + dur + " ms");
        } else if (v.getId() == R.id.photo) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Without storage permission the picker is not opened. The request reuses
                // TAKE_CAMERA as its code, and the user must tap again after granting.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView = (ImageView) findViewById(R.id.image);
        // The image view and text view share this handler, but onClick only acts on the detect and
        // photo ids.
        imageView.setOnClickListener(this);
        textView = findViewById(R.id.textView);
        textView.setOnClickListener(this);

        btn_detect = findViewById(R.id.detect);
        btn_detect.setOnClickListener(this);
        btn_choose_photo = findViewById(R.id.photo);
        btn_choose_photo.setOnClickListener(this);

        String name = "yolov5n_v1.mnn";
        // The copy must come first, because init throws a RuntimeException if the cached model
        // file is missing or not both readable and writable.
        copyAssetAndWrite(name);
        AiCut.init(new File(getCacheDir(), name).getAbsolutePath());
        instance = AiCut.getInstance();
    }
}
