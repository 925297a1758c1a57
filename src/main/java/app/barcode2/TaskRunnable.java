/*
 * Packs one of fourteen deferred jobs into a single Runnable. Each constructor records a type tag
 * and three arguments in arg1 to arg3, and which argument goes in which slot differs between
 * constructors. run switches on the tag and casts the slots back. The jobs fill in event details
 * for listeners, read the install referrer, store default event parameters, forward events and
 * conditional properties, fetch the app instance id, finish an upload job, log an error event and
 * handle an intent.
 */
package app.barcode2;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.stats.ConnectionTracker;
import core.EventProto;
import core.FeatureFlags;
import core.FeatureSet;
import core.FlagProvider;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import core.ParamProto;
import core.ResultCallback;
import app.holder.TaggedHolder;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import locales.LocaleUtils;
import logging.FrozenList;
import logging.ServiceListener;
import logging.ServiceResult;
import measurement.AppDatabase;
import measurement.AppHost;
import measurement.AppInfo;
import measurement.ConditionalEvent;
import measurement.ConditionalUserProperty;
import measurement.Event;
import measurement.EventFactory;
import measurement.EventProcessor;
import measurement.EventWriter;
import measurement.InstanceIdClient;
import measurement.JobHost;
import measurement.ParamBundle;
import measurement.ReferrerHandler;
import measurement.ReferrerHelper;
import measurement.ServiceFlags;
import measurement.ServiceHost;
import measurement.ServiceLogger;
import measurement.UploadJobService;
import measurement.UploadLogger;
import com.google.firebase.messaging.EnhancedIntentService;
import service.ServiceHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import util.TagFormat;
import com.google.android.gms.common.internal.LibraryVersion;

public final class TaskRunnable implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 to 13. It picks the branch in run, which
     * must cast arg1 to arg3 to the types the matching constructor stored.
     */
    public final int type;
    /**
     * The meaning of each slot depends on type. For example, type 2 keeps the referrer service in
     * arg1 and the handler in arg2, while type 3 keeps the bundle in arg2 and the app info in
     * arg3.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TaskRunnable(LatencyReporter latencyReporter, TaggedHolder taggedHolder, ServiceRequestInfo serviceRequestInfo) {
        type = 0;
        arg1 = latencyReporter;
        arg2 = taggedHolder;
        arg3 = serviceRequestInfo;
    }

    public TaskRunnable(ServiceListener serviceListener, TaggedHolder taggedHolder, ServiceResult serviceResult) {
        type = 1;
        arg1 = serviceListener;
        arg2 = taggedHolder;
        arg3 = serviceResult;
    }

    /**
     * The service or the connection may be null. run then logs a warning instead of querying, or
     * skips the unbind.
     */
    public TaskRunnable(ReferrerHandler referrerHandler, IGetInstallReferrerService installReferrerService, ServiceConnection serviceConnection) {
        type = 2;
        arg2 = referrerHandler;
        arg1 = installReferrerService;
        arg3 = serviceConnection;
    }

    public TaskRunnable(EventProcessor eventProcessor, AppInfo appInfo, Bundle bundle) {
        type = 3;
        arg1 = eventProcessor;
        arg3 = appInfo;
        arg2 = bundle;
    }

    /**
     * Shares its first two parameter types with the next constructor. The static type of the third
     * argument decides the job: a String app id gives type 6 and an AppInfo gives type 5.
     */
    public TaskRunnable(EventProcessor eventProcessor, Event event, String appId) {
        type = 6;
        arg2 = eventProcessor;
        arg1 = event;
        arg3 = appId;
    }

    public TaskRunnable(EventProcessor eventProcessor, Event event, AppInfo appInfo) {
        type = 5;
        arg2 = eventProcessor;
        arg1 = event;
        arg3 = appInfo;
    }

    public TaskRunnable(EventProcessor eventProcessor, ConditionalUserProperty conditionalUserProperty, AppInfo appInfo) {
        type = 7;
        arg2 = eventProcessor;
        arg1 = conditionalUserProperty;
        arg3 = appInfo;
    }

    public TaskRunnable(EventProcessor eventProcessor, ConditionalEvent conditionalEvent, AppInfo appInfo) {
        type = 4;
        arg2 = eventProcessor;
        arg1 = conditionalEvent;
        arg3 = appInfo;
    }

    public TaskRunnable(AppHost appHost, AppInfo appInfo, ResultCallback resultCallback) {
        type = 8;
        arg2 = appHost;
        arg1 = appInfo;
        arg3 = resultCallback;
    }

    /**
     * The reference doubles as the monitor a waiting thread blocks on. run fills it with the
     * instance id and then notifies.
     */
    public TaskRunnable(AppHost appHost, AtomicReference atomicReference, AppInfo appInfo) {
        type = 9;
        arg2 = appHost;
        arg1 = atomicReference;
        arg3 = appInfo;
    }

    public TaskRunnable(AppHost appHost, Bundle bundle, AppInfo appInfo) {
        type = 10;
        arg2 = appHost;
        arg1 = bundle;
        arg3 = appInfo;
    }

    public TaskRunnable(UploadJobService uploadJobService, UploadLogger uploadLogger, JobParameters jobParameters) {
        type = 11;
        arg1 = uploadJobService;
        arg3 = uploadLogger;
        arg2 = jobParameters;
    }

    public TaskRunnable(ServiceHost serviceHost, String appId, Bundle bundle) {
        type = 12;
        arg2 = serviceHost;
        arg1 = appId;
        arg3 = bundle;
    }

    /**
     * The only constructor that sets type 13, which run handles in its default branch.
     */
    public TaskRunnable(EnhancedIntentService intentHandler, Intent intent, TaskCompletionSource intentCompleter) {
        type = 13;
        arg1 = intentHandler;
        arg3 = intent;
        arg2 = intentCompleter;
    }

    /**
     * Builds an "_err" event for the app id in arg1, with the params bundle in arg3, origin "auto"
     * and the current wall-clock time, then dispatches it for that app. The database clock must be
     * non-null, or a NullPointerException is thrown before the event is built.
     */
    private final void logErrorEvent() {
        EventFactory factory = ((ServiceHost) arg2).app.database.writer();
        String appId = (String) arg1;
        Bundle params = (Bundle) arg3;
        Objects.requireNonNull(((ServiceHost) arg2).app.database.clock);
        Event event = factory.createEvent(appId, "_err", params, "auto", System.currentTimeMillis(), false, false);
        ((ServiceHost) arg2).app.dispatch(event, (String) arg1);
    }

    /**
     * Completes the task source with a null result in finally, so anything waiting on it is
     * released even when handle throws. The exception still propagates to run's caller.
     */
    private final void handleIntent() {
        EnhancedIntentService intentHandler = (EnhancedIntentService) arg1;
        Intent intent = (Intent) arg3;
        TaskCompletionSource intentCompleter = (TaskCompletionSource) arg2;
        Objects.requireNonNull(intentHandler);
        try {
            intentHandler.handle(intent);
        } finally {
            intentCompleter.app.setResult(null);
        }
    }

    @Override
    public final void run() {
        switch (type) {
            // Stores the request info on the holder's primary state, fills an EventDetails from
            // the reporter, the cached language tags and the holder's name, and hands the holder
            // to the reporter's listener. The cast fails with ClassCastException if primary is not
            // a PrimaryState.
            case 0: {
                LatencyReporter latencyReporter = (LatencyReporter) arg1;
                TaggedHolder taggedHolder = (TaggedHolder) arg2;
                ServiceRequestInfo serviceRequestInfo = (ServiceRequestInfo) arg3;
                Objects.requireNonNull(latencyReporter);
                ((PrimaryState) taggedHolder.primary).context = serviceRequestInfo;
                String orNA = taggedHolder.getNameOrNA();
                EventDetails details = new EventDetails(0);
                details.packageName = latencyReporter.packageName;
                details.appVersion = latencyReporter.appVersion;
                TagList languageTags;
                // The system language tags are collected once and cached
                synchronized (LatencyReporter.class) {
                    languageTags = LatencyReporter.languageTags;
                    if (languageTags == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        TagListBuilder builder = new TagListBuilder();
                        for (int index = 0; index < locales.list.size(); index++) {
                            Locale locale = locales.get(index);
                            TagFormat format = LocaleUtils.FORMAT;
                            builder.add(locale.toLanguageTag());
                        }
                        languageTags = builder.build();
                        LatencyReporter.languageTags = languageTags;
                    }
                }
                details.languages = languageTags;
                details.enabled = Boolean.TRUE;
                details.name = orNA;
                // Uses the sendTimer value when present and otherwise the library version for the
                // app id. Source follows the same present-or-fallback pattern.
                details.version = latencyReporter.sendTimer.isPresent() ? latencyReporter.sendTimer.get() : LibraryVersion.INSTANCE.getVersion(latencyReporter.appId);
                details.source = latencyReporter.clockSource.isPresent() ? latencyReporter.clockSource.get() : latencyReporter.dataSource.load();
                // Masking with Integer.MAX_VALUE only clears the sign bit, so 10 stays 10.
                details.code = 10 & Integer.MAX_VALUE;
                taggedHolder.secondary = details;
                // The listener gets the holder only after secondary has been set.
                latencyReporter.listener.accept(taggedHolder);
                return;
            }
            // Mirrors type 0 for a ServiceHolder, but collects the language tags into a FrozenList
            // through a hand-grown array.
            case 1: {
                ServiceListener serviceListener = (ServiceListener) arg1;
                TaggedHolder taggedHolder2 = (TaggedHolder) arg2;
                ServiceResult serviceResult = (ServiceResult) arg3;
                Objects.requireNonNull(serviceListener);
                ((ServiceHolder) taggedHolder2.primary).callback = serviceResult;
                String orNA2 = taggedHolder2.getNameOrNA();
                EventDetails details2 = new EventDetails(1);
                details2.packageName = serviceListener.packageName;
                details2.appVersion = serviceListener.appVersion;
                FrozenList<String> languageTags;
                // The system language tags are collected once and cached
                synchronized (ServiceListener.class) {
                    languageTags = ServiceListener.languageTags;
                    if (languageTags == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        // Starts with room for 4 tags, which covers the usual short locale list
                        // without a copy.
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int index = 0; index < locales.list.size(); index++) {
                            Locale locale = locales.get(index);
                            TagFormat format = LocaleUtils.FORMAT;
                            String tag = locale.toLanguageTag();
                            Objects.requireNonNull(tag);
                            int newCount = count + 1;
                            int capacity = tags.length;
                            // Grow the array by about half when it is full
                            if (capacity < newCount) {
                                // When a fifth tag arrives at capacity 4, newCapacity is 4 + 2 + 1
                                // = 7.
                                int newCapacity = capacity + (capacity >> 1) + 1;
                                if (newCapacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(newCount - 1);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                // A sum that overflows to a negative number is clamped to
                                // Integer.MAX_VALUE.
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newCapacity);
                            }
                            tags[count] = tag;
                            count = newCount;
                        }
                        // Only the first count slots hold tags. Any unused tail of the array is
                        // not part of the list.
                        languageTags = FrozenList.fromArray(tags, count);
                        ServiceListener.languageTags = languageTags;
                    }
                }
                details2.languages = languageTags;
                details2.enabled = Boolean.TRUE;
                details2.name = orNA2;
                details2.version = serviceListener.sendTimer.isPresent() ? serviceListener.sendTimer.get() : LibraryVersion.INSTANCE.getVersion(serviceListener.appId);
                details2.source = serviceListener.clockSource.isPresent() ? serviceListener.clockSource.get() : serviceListener.dataSource.load();
                details2.code = 10 & Integer.MAX_VALUE;
                taggedHolder2.secondary = details2;
                serviceListener.listener.accept(taggedHolder2);
                return;
            }
            // Queries the install referrer service for this package, validates the response and
            // logs an "_cmp" campaign event at most once per install timestamp. The service
            // connection is then unbound.
            case 2: {
                ReferrerHandler referrerHandler = (ReferrerHandler) arg2;
                ReferrerHelper referrerHelper = referrerHandler.helper;
                String packageName = referrerHandler.packageName;
                IGetInstallReferrerService installReferrerService = (IGetInstallReferrerService) arg1;
                ServiceConnection serviceConnection = (ServiceConnection) arg3;
                // Must run on the scheduler's thread. checkOnThread is repeated after the remote
                // call, before the response is used.
                referrerHelper.app.scheduler().checkOnThread();
                // Stays null when the service is missing, returns null or throws, which skips
                // straight to the unbind.
                Bundle response = null;
                if (installReferrerService == null) {
                    referrerHelper.app.logger().warn.log("Attempting to use Install Referrer Service while it is not initialized");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    try {
                        Bundle installReferrer = installReferrerService.getInstallReferrer(bundle);
                        if (installReferrer == null) {
                            referrerHelper.app.logger().error.log("Install Referrer Service returned a null response");
                        } else {
                            response = installReferrer;
                        }
                    } catch (Exception e) {
                        referrerHelper.app.logger().error.logArg("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                }
                referrerHelper.app.scheduler().checkOnThread();
                if (response != null) {
                    // The response gives seconds and the code works in milliseconds, so 12 becomes
                    // 12000. A missing key yields 0, which is treated as absent.
                    long installTimestamp = response.getLong("install_begin_timestamp_seconds", 0L) * 1000;
                    if (installTimestamp == 0) {
                        referrerHelper.app.logger().warn.log("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = response.getString("install_referrer");
                        if (referrer == null || referrer.isEmpty()) {
                            referrerHelper.app.logger().error.log("No referrer defined in Install Referrer response");
                        } else {
                            referrerHelper.app.logger().verbose.logArg("InstallReferrer API result", referrer);
                            // Prefixing "?" makes the referrer text parse as a URI query string,
                            // from which parseCampaign reads the campaign parameters.
                            Bundle campaign = referrerHelper.app.writer().parseCampaign(Uri.parse(referrer.length() != 0 ? "?".concat(referrer) : new String("?")));
                            if (campaign == null) {
                                referrerHelper.app.logger().error.log("No campaign params defined in Install Referrer result");
                            } else {
                                // Breaking out of this block drops an ad campaign that has no
                                // click timestamp, without logging or recording it.
                                campaignCheck:
                                {
                                    String medium = campaign.getString("medium");
                                    // A medium that is present and is neither "(not set)" nor
                                    // "organic" (ignoring case) is treated as an ad campaign, and
                                    // it must carry a click timestamp.
                                    if ((medium == null || "(not set)".equalsIgnoreCase(medium) || "organic".equalsIgnoreCase(medium)) ? false : true) {
                                        long clickTimestamp = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000;
                                        if (clickTimestamp == 0) {
                                            referrerHelper.app.logger().error.log("Install Referrer is missing click timestamp for ad campaign");
                                            break campaignCheck;
                                        }
                                        campaign.putLong("click_timestamp", clickTimestamp);
                                    }
                                    // A stored timestamp equal to this install's means the
                                    // campaign was already logged, so it is not sent twice.
                                    if (installTimestamp == referrerHelper.app.prefs().referrerTimestamp.get()) {
                                        referrerHelper.app.logger().verbose.log("Install Referrer campaign has already been logged");
                                    } else if (!((FeatureSet) FeatureFlags.SUPPLIER.get()).enabled() || !referrerHelper.app.config.isEnabled(ServiceFlags.CAMPAIGN_FLAG) || referrerHelper.app.isActive()) {
                                        // The timestamp is recorded before the event is logged, so
                                        // a repeat run for the same install stops at the check
                                        // above.
                                        referrerHelper.app.prefs().referrerTimestamp.set(installTimestamp);
                                        referrerHelper.app.logger().verbose.logArg("Logging Install Referrer campaign from sdk with ", "referrer API");
                                        // Marks the source. The type 5 branch uses this marker to
                                        // rename such campaign events to "_cmpx".
                                        campaign.putString("_cis", "referrer API");
                                        referrerHelper.app.events().logEvent("auto", "_cmp", campaign);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached after every response path, including a null response, so the binding is
                // released whenever a connection was supplied.
                if (serviceConnection != null) {
                    ConnectionTracker.getInstance().unbind(referrerHelper.app.context, serviceConnection);
                    return;
                }
                return;
            }
            // Cleans the caller's default parameters and stores them for the app as a serialized
            // EventProto in the default_event_params table.
            case 3: {
                EventProcessor eventProcessor = (EventProcessor) arg1;
                AppInfo appInfo = (AppInfo) arg3;
                Bundle bundle2 = (Bundle) arg2;
                AppDatabase database = eventProcessor.service.database();
                String appId = appInfo.appId;
                database.verifyThread();
                database.verifyInitialized();
                ServiceLogger logger = database.app;
                // Takes the app id and the literal "dep" before any parameters are read.
                com.google.android.gms.common.internal.a_2.f(appId);
                com.google.android.gms.common.internal.a_2.f("dep");
                TextUtils.isEmpty("");
                ParamBundle params;
                // A null or empty bundle is stored as an event with no parameters.
                if (bundle2 != null && !bundle2.isEmpty()) {
                    // Filters a copy, so the caller's bundle keeps its entries.
                    Bundle bundle3 = new Bundle(bundle2);
                    Iterator<String> it = bundle3.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (key == null) {
                            logger.logger().error.log("Param name can't be null");
                            it.remove();
                        } else {
                            // Each value is normalized first. A key whose normalized value is null
                            // is removed, and otherwise the normalized value replaces the
                            // original.
                            Object value = logger.writer().normalizeParam(key, bundle3.get(key));
                            if (value == null) {
                                logger.logger().warn.logArg("Param value can't be null", logger.names().paramName(key));
                                it.remove();
                            } else {
                                logger.writer().putParam(bundle3, key, value);
                            }
                        }
                    }
                    params = new ParamBundle(bundle3);
                } else {
                    params = new ParamBundle(new Bundle());
                }
                EventWriter eventWriter = database.eventWriter();
                EventProto.Builder builder = EventProto.newBuilder();
                // A builder that has already produced a message copies its state before the next
                // change, so the earlier message is left unchanged.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                EventProto.initValue(builder.instance, 0L);
                // Adds one ParamProto per surviving key, each with its name and converted value.
                for (String key : params.bundle.keySet()) {
                    ParamProto.Builder paramBuilder = ParamProto.newBuilder();
                    paramBuilder.setName(key);
                    eventWriter.setParamValue(paramBuilder, params.get(key));
                    builder.addParam(paramBuilder);
                }
                byte[] data = ((EventProto) builder.build()).toByteArray();
                database.logger().verbose.logArgs("Saving default event parameters, appId, data size", database.formatter().appIdLabel(appId), data.length);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on
                    // a unique constraint is replaced. A return of -1 means the insert failed and
                    // is logged.
                    if (database.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                        database.logger().error.logArg("Failed to insert default event parameters (got -1). appId", UploadLogger.wrapAppId(appId));
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    database.logger().error.logArgs("Error storing default event parameters. appId", UploadLogger.wrapAppId(appId), e);
                    return;
                }
            }
            // After the readiness check, a condition with a null value clears the property and any
            // other value applies it.
            case 4:
                ((EventProcessor) arg2).service.checkReady();
                if (((ConditionalEvent) arg1).condition.getValue() == null) {
                    ((EventProcessor) arg2).service.clearProperty((ConditionalEvent) arg1, (AppInfo) arg3);
                    return;
                } else {
                    ((EventProcessor) arg2).service.applyProperty((ConditionalEvent) arg1, (AppInfo) arg3);
                    return;
                }
            // Forwards an event for the given app. An "_cmp" event whose "_cis" source is one of
            // the two referrer markers is first renamed to "_cmpx".
            case 5: {
                EventProcessor eventProcessor2 = (EventProcessor) arg2;
                Event event = (Event) arg1;
                AppInfo appInfo2 = (AppInfo) arg3;
                Objects.requireNonNull(eventProcessor2);
                boolean filtered = false;
                if ("_cmp".equals(event.name)) {
                    ParamBundle eventParams = event.params;
                    // A null or empty parameter bundle cannot carry a source, so such an event
                    // passes through under its own name.
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        String source = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            filtered = true;
                        }
                    }
                }
                // Campaign events from the referrer are renamed so they are not counted twice
                if (filtered) {
                    eventProcessor2.service.logger().debug.logArg("Event has been filtered ", event.toString());
                    // Only the name changes. Params, origin and timestamp carry over.
                    event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                }
                eventProcessor2.service.checkReady();
                eventProcessor2.service.processEvent(event, appInfo2);
                return;
            }
            // Same forwarding as type 5, but for a bare app id and without the campaign rename.
            case 6:
                ((EventProcessor) arg2).service.checkReady();
                ((EventProcessor) arg2).service.processEventForApp((Event) arg1, (String) arg3);
                return;
            // A conditional property with a null value is cleared, and any other value is applied.
            case 7:
                ((EventProcessor) arg2).service.checkReady();
                if (((ConditionalUserProperty) arg1).getValue() == null) {
                    ((EventProcessor) arg2).service.clearConditional((ConditionalUserProperty) arg1, (AppInfo) arg3);
                    return;
                } else {
                    ((EventProcessor) arg2).service.applyConditional((ConditionalUserProperty) arg1, (AppInfo) arg3);
                    return;
                }
            // Fetches the app instance id for the callback in arg3, updating the cached id and the
            // stored preference.
            case 8: {
                String instanceId = null;
                // The finally block runs on every exit, including the early returns, so the
                // callback always gets a result. That result is null when consent is denied, no
                // client exists or the call throws.
                try {
                    // The consent check applies only when both the provider and the consent flag
                    // are enabled. Then denied analytics consent clears the cached and stored ids.
                    if (FlagProvider.isEnabled() && ((AppHost) arg2).app.config.isEnabled(ServiceFlags.CONSENT_FLAG) && !((AppHost) arg2).storage().consent().allowsAnalytics()) {
                        ((AppHost) arg2).logger().info.log("Analytics storage consent denied; will not get app instance id");
                        ((AppHost) arg2).identity().cachedInstanceId.set(null);
                        ((AppHost) arg2).storage().instanceIdPref.set(null);
                        return;
                    }
                    InstanceIdClient instanceIdClient = ((AppHost) arg2).client;
                    if (instanceIdClient == null) {
                        ((AppHost) arg2).logger().error.log("Failed to get app instance id");
                        return;
                    }
                    instanceId = instanceIdClient.getAppInstanceId((AppInfo) arg1);
                    // A null id leaves the cached and stored values as they were, but updateState
                    // still runs.
                    if (instanceId != null) {
                        ((AppHost) arg2).identity().cachedInstanceId.set(instanceId);
                        ((AppHost) arg2).storage().instanceIdPref.set(instanceId);
                    }
                    ((AppHost) arg2).updateState();
                } catch (RemoteException e) {
                    ((AppHost) arg2).logger().error.logArg("Failed to get app instance id", e);
                } finally {
                    ((AppHost) arg2).dispatcher().deliverResult((ResultCallback) arg3, instanceId);
                }
                return;
            }
            // Does the same fetch as type 8 but hands the result back through the shared reference
            // to a waiting thread.
            case 9: {
                AtomicReference atomicReference = (AtomicReference) arg1;
                // Holding the reference's monitor is required for notify in the finally block, and
                // it keeps the waiter from reading a half-set value.
                synchronized (atomicReference) {
                    try {
                        // The inverse of the type 8 test: fetch unless the consent check is active
                        // and analytics consent is denied.
                        if (!FlagProvider.isEnabled() || !((AppHost) arg2).app.config.isEnabled(ServiceFlags.CONSENT_FLAG) || ((AppHost) arg2).storage().consent().allowsAnalytics()) {
                            InstanceIdClient client = ((AppHost) arg2).client;
                            if (client == null) {
                                ((AppHost) arg2).logger().error.log("Failed to get app instance id");
                                // The notify in finally still runs, and the reference keeps
                                // whatever it already held.
                                return;
                            }
                            ((AtomicReference) arg1).set(client.getAppInstanceId((AppInfo) arg3));
                            String instanceId = (String) ((AtomicReference) arg1).get();
                            if (instanceId != null) {
                                ((AppHost) arg2).identity().cachedInstanceId.set(instanceId);
                                ((AppHost) arg2).storage().instanceIdPref.set(instanceId);
                            }
                            ((AppHost) arg2).updateState();
                        } else {
                            ((AppHost) arg2).logger().info.log("Analytics storage consent denied; will not get app instance id");
                            ((AppHost) arg2).identity().cachedInstanceId.set(null);
                            ((AppHost) arg2).storage().instanceIdPref.set(null);
                            ((AtomicReference) arg1).set(null);
                        }
                    } catch (RemoteException e) {
                        ((AppHost) arg2).logger().error.logArg("Failed to get app instance id", e);
                    } finally {
                        // Wakes the thread waiting for the instance id
                        ((AtomicReference) arg1).notify();
                    }
                }
                return;
            }
            // Sends the default event parameters for the app to the client. A missing client or a
            // RemoteException is only logged.
            case 10: {
                InstanceIdClient client = ((AppHost) arg2).client;
                if (client == null) {
                    ((AppHost) arg2).logger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    client.setDefaultEventParams((Bundle) arg1, (AppInfo) arg3);
                    return;
                } catch (RemoteException e) {
                    ((AppHost) arg2).logger().error.logArg("Failed to send default event parameters to service", e);
                    return;
                }
            }
            // Logs that the last upload request was processed and finishes the job. false is
            // passed to finishJob together with the job parameters.
            case 11: {
                UploadJobService uploadJobService = (UploadJobService) arg1;
                UploadLogger uploadLogger = (UploadLogger) arg3;
                JobParameters jobParameters = (JobParameters) arg2;
                Objects.requireNonNull(uploadJobService);
                uploadLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobHost) uploadJobService.context).finishJob(jobParameters, false);
                return;
            }
            // Type 12 logs the stored bundle as an "_err" event for the app id.
            case 12:
                logErrorEvent();
                return;
            // Constructors only set types 0 to 13, so this branch handles the type 13 intent job.
            default:
                handleIntent();
                return;
        }
    }
}
