/*
 * Keeps a fragment bound to DownloadService while it is resumed and relays download progress to
 * subclasses. onResume binds. onServiceConnected then wraps the binder in a Messenger and
 * registers incomingMessenger as a client. onPause unregisters before it unbinds. Replies with
 * codes 0, 1 or 2 carry a session id and a progress value, which IncomingHandler forwards to
 * updateDownloadProgress. Any send made while no service Messenger exists is silently dropped.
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

public abstract class BaseDownloadServiceFragment extends BaseFragment implements ServiceConnection, DownloadServiceCommandReceiver {

    protected static final String TAG = "DownloadConnectedFragment";

    /**
     * Handed to the service as replyTo on every outgoing message. Its Handler is tied to the
     * Looper of the thread that constructs the fragment, so progress callbacks run on that thread.
     */
    private Messenger incomingMessenger = new Messenger(new IncomingHandler());
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; a send made in between
     * ends in the caught NullPointerException.
     */
    private Messenger downloadServiceMessenger;
    /**
     * Set as soon as binding is requested, so that onPause unbinds once for each onResume.
     */
    private boolean mIsServiceBound;

    /**
     * Called for each progress reply; a missing session_id arrives as null and a missing progress
     * value as 0.
     */
    protected abstract void updateDownloadProgress(String sessionId, int progress_percentage);

    @SuppressLint("HandlerLeak")
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // initial download data, download progress, download complete
                case 0:
                case 1:
                case 2:

                    // All three codes are handled the same way, and any other code goes to
                    // Handler's default handling.
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        String srToDownload = bundle.getString("session_id");
                        int progress = bundle.getInt("progress");
                        updateDownloadProgress(srToDownload, progress);
                    }
                    break;
                default:
                    super.handleMessage(msg);

            }
        }
    }

    private void registerWithService() {

        Message msg = new Message();
        // register client
        msg.what = 1;
        // replyTo tells the service where to send progress replies for this client.
        msg.replyTo = incomingMessenger;
        try {
            downloadServiceMessenger.send(msg);
        } catch (RemoteException e) {
            Log.e(TAG, "An error has occurred while connecting the download service");
        } catch (NullPointerException e) {
            // Not connected to the service
        }
    }

    private void unregisterWithService() {
        Message msg = new Message();
        // unregister client
        msg.what = 2;
        msg.replyTo = incomingMessenger;

        try {
            downloadServiceMessenger.send(msg);
        } catch (RemoteException e) {
            Log.e(TAG, "An error has occurred while connecting the download service");
        } catch (NullPointerException e) {
            // Not connected to the service
        }
    }

    @Override
    public void sendMessageToDownloadService(Message msg) {
        // Any replyTo the caller set is replaced, so replies always come back to this fragment.
        msg.replyTo = incomingMessenger;

        try {
            downloadServiceMessenger.send(msg);
        } catch (RemoteException e) {
            Log.e(TAG, "An error has occurred while connecting the download service");
        } catch (NullPointerException e) {
            // Not connected to the service
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        connectToService();
    }

    @Override
    public void onPause() {
        super.onPause();
        disconnectFromService();
    }

    private void connectToService() {
        //bind to the service
        Intent downloadServiceIntent = new Intent(Globals.iApplicationContext, DownloadService.class);
        // Binding uses the application context, so the connection is not tied to the hosting
        // activity; BIND_AUTO_CREATE starts the service if it is not running.
        Globals.iApplicationContext.bindService(downloadServiceIntent, this, Context.BIND_AUTO_CREATE);
        mIsServiceBound = true;
    }

    private void disconnectFromService() {
        if (mIsServiceBound) {
            //unbind from the service
            mIsServiceBound = false;
            unregisterWithService();
            Globals.iApplicationContext.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d(TAG, "Download service disconnected");
        // Only the Messenger is cleared and the binding stays, so if the service comes back,
        // onServiceConnected registers again.
        this.downloadServiceMessenger = null;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.downloadServiceMessenger = new Messenger(iBinder);
        Log.d(TAG, "Download service connection created.");
        registerWithService();
    }
}
