/*
 * The kind field, set by whichever constructor is used, selects one of two jobs that share four
 * Object fields. Kind 0 cleans the event store under the synchronization guard. It then uploads
 * the context's events or, without a connected network, schedules the next attempt, and it runs
 * the callback on every path. Kind 1 asks the service to stop for its start id and logs and
 * completes the wakeful intent only if that request succeeds.
 */
package uploader;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import measurement.MeasurementLog;
import measurement.ServiceCallbacks;
import measurement.ServiceHelper;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import com.google.android.datatransport.runtime.TransportContext;

/** Runs an upload attempt or completes a wakeful intent of the measurement service. */
public final class UploadTask implements Runnable {

  // 0 runs an upload attempt, 1 completes a wakeful intent.
  public final int kind;
  public final Object uploader;
  public final Object transportContext;
  public final int attemptNumber;
  public final Object callback;

  public UploadTask(Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable callback) {
    this.kind = 0;
    this.uploader = uploader;
    this.transportContext = transportContext;
    this.attemptNumber = attemptNumber;
    this.callback = callback;
  }

  public UploadTask(ServiceHelper helper, int startId, MeasurementLog log, Intent intent) {
    this.kind = 1;
    // The fields are reused: the helper goes in uploader, the start id in attemptNumber, the log
    // in transportContext and the intent in callback, and run casts them back the same way.
    this.uploader = helper;
    this.attemptNumber = startId;
    this.transportContext = log;
    this.callback = intent;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        {
          Uploader uploader = (Uploader) this.uploader;
          TransportContext transportContext = (TransportContext) this.transportContext;
          int attemptNumber = this.attemptNumber;
          Runnable callback = (Runnable) this.callback;
          try {
            // Cleanup runs before the network check, so it happens even when no upload follows.
            uploader.synchronizer.runCriticalSection(
                uploader.eventStore::cleanUp);
            if (!isNetworkAvailable(uploader)) {
              // Without a network the next attempt is scheduled instead.
              uploader.synchronizer.runCriticalSection(
                  new StackTraceFilter(
                      uploader, transportContext, attemptNumber));
            } else {
              uploader.upload(transportContext, attemptNumber);
            }
          } catch (SynchronizationException e) {
            // If the guard cannot be acquired, the next attempt is scheduled directly, outside any
            // critical section.
            uploader.scheduler.schedule(transportContext, attemptNumber + 1);
          } finally {
            // The callback runs after an upload, after a scheduled retry, after a guard failure,
            // and also when upload throws an unchecked exception.
            callback.run();
          }
          return;
        }
      // Any kind other than 0 lands here; the constructors only ever set 0 or 1.
      default:
        {
          ServiceHelper helper = (ServiceHelper) this.uploader;
          int startId = this.attemptNumber;
          MeasurementLog log = (MeasurementLog) this.transportContext;
          Intent intent = (Intent) this.callback;
          // Both log lines and the intent completion happen only when stopSelfResult returns true
          // for this start id.
          if (((ServiceCallbacks) helper.service).stopSelfResult(startId)) {
            log.channel.logValue("Local AppMeasurementService processed last upload request. StartId", startId);
            helper.getLog().channel.log("Completed wakeful intent.");
            ((ServiceCallbacks) helper.service).completeWakefulIntent(intent);
          }
          return;
        }
    }
  }

  private static boolean isNetworkAvailable(Uploader uploader) {
    ConnectivityManager cm =
        (ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    // No active network (null) and a network that is not connected both count as unavailable.
    return networkInfo != null && networkInfo.isConnected();
  }
}
