/*
 * Copies native libraries from a source directory into the app's private "rd_libs" directory and
 * loads them with System.load. Callers run copySo before loadSo, because loadSo reads only that
 * private directory. loadSoFile loads one given file directly. Every outcome is reported through a
 * finish(boolean) callback instead of being thrown. One shared instance holds a weak reference to
 * the first Context it was given.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class NativeLibLoader {
    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private volatile static NativeLibLoader instance;
    private WeakReference<Context> contextRef;
    private static final String LIB_DIR_NAME = "rd_libs";
    private NativeLibLoader(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Only the Context from the first call is stored; Contexts passed on later calls are ignored.
     */
    public static NativeLibLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (NativeLibLoader.class) {
                if (instance == null) {
                    instance = new NativeLibLoader(context);
                }
            }
        }

        return instance;
    }

    /**
     * Reads the whole source file into memory, then writes it out in one call. Any exception, such
     * as a missing file or a write error, makes it return false.
     */
    private static boolean copySdcardFile(String fromFile, String toFile){
        try(FileInputStream fosfrom = new FileInputStream(fromFile);
            FileOutputStream fosto = new FileOutputStream(toFile)){

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while( ( len = fosfrom.read(buffer) ) != -1 ){
                baos.write(buffer, 0, len);
            }
            byte[] buf = baos.toByteArray();
            fosto.write(buf);
            baos.close();
            fosto.close();
            fosfrom.close();
            return true;
        }catch(Exception ex){
            return false;
        }
    }

    public void copySo(String fromFile, boolean isCover, CopyListener copyListener) {
        File libPathFile = new File(fromFile);
        if (!libPathFile.exists()) {
            copyListener.finish(false);
            return;
        }

        File[] files = libPathFile.listFiles();
        if (files == null || files.length == 0) {
            copyListener.finish(false);
            return;
        }
        File dir = contextRef.get().getDir(LIB_DIR_NAME, Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (isCover) {
            File[] fileList = dir.listFiles();
            for (File del : fileList) {
                del.delete();
            }
        }

        boolean isAllSuccess = true;
        for (int i = 0; i < files.length; ++i) {
            // Matching is by substring, so a name such as "libx.so.1" is copied too, while files
            // without ".so" are skipped.
            if (files[i].getName().contains(".so")) {
                // Because && short-circuits, once one copy fails the remaining libraries are not
                // copied, and the listener receives false.
                isAllSuccess = isAllSuccess && copySdcardFile(files[i].getPath(), dir + File.separator + files[i].getName());
            }
        }

        copyListener.finish(isAllSuccess);
    }

    public void loadSo(LoadListener loadListener) {
        File dir = contextRef.get().getDir(LIB_DIR_NAME, Context.MODE_PRIVATE);
        LogUtils.e(dir.getAbsolutePath());
        // Every file in rd_libs is loaded, whatever its name. A null listing, for example when the
        // directory cannot be read, is reported as failure.
        File[] files = dir.listFiles();
        if (files == null) {
            loadListener.finish(false);
            return;
        }
        // The first library that fails to load stops the loop; libraries loaded before it stay
        // loaded.
        try {
            for (int i = 0; i < files.length; ++i) {
                System.load(files[i].getAbsolutePath());
            }
            loadListener.finish(true);
        } catch (Exception | UnsatisfiedLinkError e) {
            LogUtils.e(e);
            loadListener.finish(false);
        }
    }

    public void loadSoFile(File soFile, LoadListener loadListener) {
        // Only an existing, non-empty regular file is loaded; anything else reports false without
        // calling System.load.
        if (soFile.exists() && soFile.isFile() && soFile.length() > 0) {
            try {
                System.load(soFile.getAbsolutePath());
                loadListener.finish(true);
                return;
            } catch (Exception | UnsatisfiedLinkError e) {
                LogUtils.e(e);
            }
        }
        loadListener.finish(false);
    }

    public interface CopyListener {
        void finish(boolean result);
    }

    public interface LoadListener {
        void finish(boolean result);
    }
}
