/*
 * Copies a file out of the app's assets to a local path and reports the result through a callback:
 * the absolute local path on success, or null on failure. Both methods follow the same flow. An
 * existing target is either reused or deleted, depending on the overwrite flag, and then the asset
 * stream is piped into a new file. Only copyAssetsToLocal runs ModelManager.checkFile on the copy
 * before it reports.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;

import org.bouncycastle.util.io.Streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetCopier {
	/**
	 *从assets目录中复制文件到本地，复制后校验文件
	 *
	 *  @param  context  Context
	 *
	 *  @param  assetsPath   String  assets中的文件路径
	 *
	 *  @param  localPath   String  复制后路径
	 *
	 *  @param  overwrite   已存在时是否覆盖
	 *
	 *  @param  callback   回调本地路径，失败时为 null
	 *
	 */
	public static void copyAssetsToLocal(Context context, String assetsPath, String localPath, boolean overwrite, ActionCallback<String> callback) {
		File target = new File(localPath);
		// When a file already exists and overwrite is false, it is reported as success without
		// being opened or checked.
		if (target.exists()) {
			if (!overwrite) {
				callback.call(target.getAbsolutePath());
				return;
			} else {
				target.delete();
			}
		}
		// Any exception from opening the asset, piping, or checking lands in the catch below.
		try {
			AssetManager assetManager = context.getResources().getAssets();
			try (InputStream oldFIn = assetManager.open(assetsPath);
				 FileOutputStream newFOut = new FileOutputStream(target)) {
				Streams.pipeAll(oldFIn, newFOut);
				ModelManager.checkFile(target);
				callback.call(target.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Removes a partly written or rejected file, so that a later call with overwrite false
			// does not report it as a valid copy.
			if (target.exists()) {
				target.delete();
			}
			callback.call(null);
		}
	}

	/**
	 * Same flow as copyAssetsToLocal, but without the check after copying.
	 */
	public static void copySingleAssetsToLocal(Context context, String assetsPath, String localPath, boolean overwrite, ActionCallback<String> callback) {
		File target = new File(localPath);
		if (target.exists()) {
			if (!overwrite) {
				callback.call(target.getAbsolutePath());
				return;
			} else {
				target.delete();
			}
		}
		try {
			AssetManager assetManager = context.getResources().getAssets();
			try (InputStream oldFIn = assetManager.open(assetsPath);
				 FileOutputStream newFOut = new FileOutputStream(target)) {
				Streams.pipeAll(oldFIn, newFOut);
				callback.call(target.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (target.exists()) {
				target.delete();
			}
			callback.call(null);
		}
	}
}
