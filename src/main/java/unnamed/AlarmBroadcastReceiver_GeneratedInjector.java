package unnamed;

import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;

/**
 * Entry point for injecting the fields of an AlarmBroadcastReceiver instance.
 */
public interface AlarmBroadcastReceiver_GeneratedInjector {
    void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver receiver);
}
