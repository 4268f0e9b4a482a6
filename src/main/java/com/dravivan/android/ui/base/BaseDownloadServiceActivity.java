/*
 * Keeps a downloads screen bound to the download service while it is resumed, and turns the
 * service's replies into updateDownloadProgress calls. onResume binds, onServiceConnected wraps
 * the binder in a Messenger and sends message 1, and onPause sends message 2 and then unbinds.
 * Every outgoing message carries incomingMessenger as replyTo, so the service's answers come back
 * to IncomingHandler.
 */
package com.dravivan.android.ui.base;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.services.DownloadService;

/**
 * The activity counterpart of BaseDownloadServiceFragment, written from its caller (the downloads
 * screen): while in front it is bound to the download service, which reports each session's
 * download progress (messages 0-2 with "session_id", "pack_id", "progress").
 */
public abstract class BaseDownloadServiceActivity extends BaseToolbarActivity
        implements ServiceConnection, DownloadServiceCommandReceiver {

    protected static final String TAG = "DownloadConnectedActivity";

    /**
     * Handed to the service as replyTo on every message; its handler runs on the looper of the
     * thread that constructed the activity.
     */
    private final Messenger incomingMessenger = new Messenger(new IncomingHandler());
    /**
     * Null until onServiceConnected and again after onServiceDisconnected.
     */
    private Messenger downloadServiceMessenger;
    private boolean mIsServiceBound;

    @SuppressLint("HandlerLeak")
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only codes 0 to 2 that carry a data bundle are read; a missing key gives null for
            // the ids and 0 for progress.
            if (msg.what >= 0 && msg.what <= 2 && msg.getData() != null) {
                Bundle bundle = msg.getData();
                updateDownloadProgress(bundle.getString("session_id"), bundle.getString("pack_id"), bundle.getInt("progress"));
            } else {
                super.handleMessage(msg);
            }
        }
    }

    protected abstract void updateDownloadProgress(String sessionId, String packId, int progress);

    @Override
    public void sendMessageToDownloadService(Message msg) {
        msg.replyTo = incomingMessenger;
        try {
            // A message sent before the connection arrives, or after a disconnection, is skipped
            // without notice.
            if (downloadServiceMessenger != null) {
                downloadServiceMessenger.send(msg);
            }
        } catch (RemoteException e) {
            // A failed send is only logged; the caller is not told.
            Log.e(TAG, "An error has occurred while connecting the download service");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE starts the service if it is not running; the flag below is set at once,
        // before the connection arrives.
        bindService(new Intent(Globals.iApplicationContext, DownloadService.class), this, Context.BIND_AUTO_CREATE);
        mIsServiceBound = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag first means a later pause with no resume in between does not unbind a
        // second time.
        if (mIsServiceBound) {
            mIsServiceBound = false;
            Message msg = new Message();
            // Sent before unbindService, while the messenger still reaches the service.
            msg.what = 2;
            sendMessageToDownloadService(msg);
            unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The service's binder becomes the Messenger every later send goes through.
        downloadServiceMessenger = new Messenger(iBinder);
        Message msg = new Message();
        msg.what = 1;
        sendMessageToDownloadService(msg);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        downloadServiceMessenger = null;
    }
}
