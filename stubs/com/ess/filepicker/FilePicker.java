// Stand-in for FilePicker (com.ess.filepicker): FilePicker, the entry point of a file picking.
package com.ess.filepicker;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class FilePicker {
    private final WeakReference<Activity> activity;

    private FilePicker(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    /** Picks files by their type. */
    public SelectCreator chooseForMimeType() {
        return new SelectCreator(this);
    }

    Activity getActivity() {
        return activity.get();
    }
}
