/*
 * A shared singleton Runnable that does no work beyond a static field read; INSTANCE holds it.
 */
package uploader;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class NoOpRunnable implements Runnable {

  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public void run() {
    // Only reads the receiver's static field.
    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
  }
}
