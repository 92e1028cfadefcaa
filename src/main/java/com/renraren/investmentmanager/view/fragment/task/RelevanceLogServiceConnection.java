/*
 * Holds FileService's FileBinder in the owning RelevanceLogFragment's mMyBinder between connection
 * and disconnection, so the fragment can reach the service while it is bound.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renraren.investmentmanager.view.services.FileService;

/**
 * Keeps FileService's binder on the fragment while it is bound.
 */
class RelevanceLogServiceConnection implements ServiceConnection {
    final RelevanceLogFragment fragment;

    RelevanceLogServiceConnection(RelevanceLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast requires the bound service to return a FileService.FileBinder.
        fragment.mMyBinder = (FileService.FileBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared on disconnect, so the fragment sees null once the service is gone.
        fragment.mMyBinder = null;
    }
}
