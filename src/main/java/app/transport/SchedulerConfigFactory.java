/*
 * Builds the scheduling configuration on each get call. It maps every Priority to its timing rules
 * and pairs that map with a Clock taken from the injected provider. Higher priority gets a shorter
 * base delay, and the lowest priority also waits for an unmetered network and an idle device.
 */
package app.transport;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import di.ModuleFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import com.google.android.datatransport.Priority;

public final class SchedulerConfigFactory implements ModuleFactory {

  public final ModuleFactory<Clock> clock;

  public SchedulerConfigFactory(ModuleFactory<Clock> moduleFactory) {
    clock = moduleFactory;
  }

  @Override
  public Object get() {
    Clock clockValue = clock.get();
    HashMap<Priority, SchedulerConfig.ConfigValue> configs = new HashMap<>();
    Priority defaultPriority = Priority.DEFAULT;
    SchedulerConfig.ConfigValue.Builder defaultConfig = SchedulerConfig.ConfigValue.builder();
    // DEFAULT uses a base delta of 30000 and a cap of 86400000, which is the number of
    // milliseconds in one day.
    defaultConfig.setDelta(30000L);
    defaultConfig.setMaxAllowedDelay(86400000L);
    configs.put(defaultPriority, defaultConfig.build());
    Priority highestPriority = Priority.HIGHEST;
    SchedulerConfig.ConfigValue.Builder highestConfig = SchedulerConfig.ConfigValue.builder();
    // HIGHEST uses a delta of 1000, thirty times shorter than DEFAULT, with the same one-day cap.
    highestConfig.setDelta(1000L);
    highestConfig.setMaxAllowedDelay(86400000L);
    configs.put(highestPriority, highestConfig.build());
    Priority veryLowPriority = Priority.VERY_LOW;
    SchedulerConfig.ConfigValue.Builder veryLowConfig = SchedulerConfig.ConfigValue.builder();
    veryLowConfig.setDelta(86400000L);
    veryLowConfig.setMaxAllowedDelay(86400000L);
    // VERY_LOW waits a full day and requires both flags, which are wrapped in an unmodifiable set
    // before going into the config.
    SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE};
    Set set = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
    veryLowConfig.setFlags(set);
    configs.put(veryLowPriority, veryLowConfig.build());
    Objects.requireNonNull(clockValue, "missing required property: clock");
    // Fails if any Priority constant has no entry. The keys are Priority values, so a smaller key
    // count means one is missing, and any newly added constant must be configured above.
    if (configs.keySet().size() < Priority.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    new HashMap<>();
    return new AutoValue_SchedulerConfig(clockValue, configs);
  }
}
