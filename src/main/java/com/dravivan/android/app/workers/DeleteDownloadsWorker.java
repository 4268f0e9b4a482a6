/*
 * Background WorkManager job that removes the downloads the download repository reports as due for
 * deletion. The constructor takes the repository from the application's component. doWork
 * subscribes to the ids to delete, calls deleteDownload for each id and logs it. onStopped
 * disposes that subscription. Errors go to ErrorHandler.INSTANCE, and doWork reports success
 * without looking at the outcome of the stream.
 */
package com.dravivan.android.app.workers;

import com.dravivan.android.app.AppComponentImpl;
import app.core.base.common.handlers.ErrorHandler;
import app.core.base.data.downloads.DownloadRepository;
import app.util.rx.common.helpers.internal.Preconditions;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dravivan.android.app.HsApplication;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class DeleteDownloadsWorker extends Worker {

    /**
     * Starts as an empty disposable, so onStopped can dispose it safely even if doWork never ran.
     */
    public Disposable disposable = Preconditions.emptyDisposable();
    public DownloadRepository downloadsRepository;

    public DeleteDownloadsWorker(Context context, WorkerParameters params) {
        super(context, params);
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        downloadsRepository = appComponent.getDownloadRepository();
    }

    @Override
    public Result doWork() {
        disposable = downloadsRepository.getDownloadsToDelete()
                .a(entityId -> {
                    downloadsRepository.deleteDownload(entityId);
                })
                .subscribe(entityId -> Timber.d("Download deleted: %s", entityId), ErrorHandler.INSTANCE);
        return new Result.Success();
    }

    @Override
    public void onStopped() {
        disposable.dispose();
    }
}
