// Stand-in for Matisse (com.zhihu.matisse): MatisseActivity, picks through the system picker (and camera), applies the filters and the maximum, and returns the Uris.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;

/**
 * Unlike Matisse, which shows its own grid of the device's media, this hands picking to the system
 * chooser, with the camera as an extra choice, and filters only the returned result.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_PICK = 1;
    private static final String STATE_CAPTURE_URI = "capture_uri";

    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
            return;
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        if (spec.mimeTypeSet != null && !spec.mimeTypeSet.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            for (MimeType type : spec.mimeTypeSet) {
                names.add(type.getMimeTypeName());
            }
            pick.putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (spec.capture && spec.captureStrategy != null) {
            Intent camera = captureIntent(spec.captureStrategy);
            if (camera != null) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    private Intent captureIntent(CaptureStrategy strategy) {
        File dir = strategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        if (strategy.directory != null) {
            dir = new File(dir, strategy.directory);
        }
        dir.mkdirs();
        File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        try {
            captureUri = FileProvider.getUriForFile(this, strategy.authority, photo);
        } catch (IllegalArgumentException e) {
            return null; // no such FileProvider: no camera offered
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return camera;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAPTURE_URI, captureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        } else if (captureUri != null) {
            picked.add(captureUri);
        }

        SelectionSpec spec = SelectionSpec.getInstance();
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : picked) {
            // Picks beyond maxSelectable are silently dropped here, where Matisse stops the user
            // from selecting more.
            if (uris.size() >= spec.maxSelectable) {
                break;
            }
            IncapableCause cause = refusal(spec, new Item(uri, getContentResolver().getType(uri), sizeOf(uri)));
            if (cause != null) {
                // Every refusal is shown as a toast here, even one whose form is DIALOG, which
                // Matisse shows in a dialog.
                Toast.makeText(this, cause.message, Toast.LENGTH_LONG).show();
                continue;
            }
            uris.add(uri);
            // For a non-file Uri the path list gets the Uri string, where Matisse gives a file
            // system path.
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        if (spec.onSelectedListener != null && !uris.isEmpty()) {
            // Called once at the end and only for a non-empty pick, where Matisse calls it each
            // time the selection changes.
            spec.onSelectedListener.onSelected(uris, paths);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(uris.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private IncapableCause refusal(SelectionSpec spec, Item item) {
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                return cause;
            }
        }
        return null;
    }

    private long sizeOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            // no size column: treated as unknown
        }
        return 0;
    }
}
