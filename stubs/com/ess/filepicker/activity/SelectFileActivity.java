// Stand-in for FilePicker (com.ess.filepicker): the picker screen; picks through the system picker, copies the picked documents to files and returns them as EssFiles.
package com.ess.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.ess.filepicker.model.EssFile;
import com.ess.filepicker.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectFileActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "extra_max_count";
    public static final String EXTRA_FILE_TYPES = "extra_file_types";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Hands the choice to the system document picker, with the allowed extensions passed on as
        // MIME types, instead of showing the library's own browser of the device's folders.
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        List<String> mimeTypes = new ArrayList<>();
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        if (types != null) {
            for (String type : types) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.toLowerCase());
                if (mime != null && !mimeTypes.contains(mime)) {
                    mimeTypes.add(mime);
                }
            }
        }
        if (!mimeTypes.isEmpty()) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        ArrayList<EssFile> files = new ArrayList<>();
        File dir = new File(getCacheDir(), "file_picker/" + System.currentTimeMillis());
        for (Uri uri : picked) {
            if (files.size() >= maxCount) {
                break;
            }
            String name = displayName(uri);
            if (!accepted(name, types)) {
                Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
                continue;
            }
            try {
                files.add(new EssFile(toFile(uri, dir, name)));
            } catch (IOException e) {
                Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
            }
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, files);
        setResult(files.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private static boolean accepted(String name, String[] types) {
        if (types == null || types.length == 0) {
            return true;
        }
        String extension = FileUtils.getExtension(name);
        for (String type : types) {
            if (type.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    private String displayName(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).getName();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no name column: the last path segment is used
        }
        return uri.getLastPathSegment();
    }

    /** A file holding the document: the file itself for file Uris, else a copy under dir. */
    private File toFile(Uri uri, File dir, String name) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Content documents are copied under the cache folder, so the EssFiles returned for them
        // point at these copies rather than at files the user browsed to.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}
