/*
 * Bundles many unrelated jobs into one class, and the integer kind set by each constructor picks
 * which job an instance does. The jobs are modular and Reed-Solomon polynomial arithmetic and
 * QR/UPC scanning helpers over ZXing types, a cached Gservices key lookup, a cross-process file
 * lock, custom attributes, log-record serialization, SQLite argument binding, upload completion
 * handling, task continuations and image encoding delegation. Each constructor stores its inputs
 * in the untyped fields primary and secondary, and each method casts them to the types its kind
 * stored, so calling a method on the wrong kind fails with ClassCastException. Polynomial methods
 * return new kind-20 holders, and the Gservices path links a kind-0 loader, a kind-8 query holder
 * and the shared GservicesCache state.
 */
package app.holder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.EncodeStrategy;

import app.barcode2.ConfigHolder;
import app.barcode2.ContactInfo;
import app.barcode2.EventInfo;
import app.barcode2.Intrinsics;
import app.barcode2.LogDetails;
import app.barcode2.LogEncoderConfig;
import app.barcode2.LogEnvelope;
import app.barcode2.LogExtras;
import app.barcode2.LogRecord;
import app.barcode2.ProtoEncoder;
import app.barcode2.ProtoEncoderBuilder;
import app.barcode2.TextUtil;
import com.google.zxing.Binarizer;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.PlatformVersion;
import androidx.core.content.ContextCompat;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import app.fcm.ResultContinuations;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import app.image.pipeline.ImageEncoderProvider;
import app.image.pipeline.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import app.logging.SupportLogRecord;
import app.measurement.MeasurementService;
import app.measurement.MeasurementStore;
import app.measurement.TimestampPref;
import app.measurement.UploadCallback;
import com.google.android.gms.cloudmessaging.Rpc;
import app.messaging.RpcHelpers;
import app.observer.GservicesObserver;
import com.google.zxing.pdf417.decoder.ec.ModulusGF;
import com.google.zxing.qrcode.detector.AlignmentPattern;
import com.google.zxing.qrcode.detector.AlignmentPatternFinder;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GenericGFPoly;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import app.support.SupportDetails;
import app.support.SupportEncoderConfig;
import app.support.SupportEventInfo;
import app.support.SupportExtras;
import app.support.SupportLogEnvelope;
import app.support.SupportProtoEncoder;
import app.support.SupportProtoEncoderBuilder;
import app.support.SupportRegistry;
import app.support.SupportTextUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.TransportContext;
import transport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import uploader.Uploader;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.common.detector.MathUtils;

/**
 * Each interface is served by particular kinds; for example getSql and bindArguments assume kind
 * 2, and encodeDrawable and getEncodeStrategy assume kind 3.
 */
public class TaggedHolder
    implements ValueQuery, SupportSQLiteQuery, ImageEncoderProvider, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Continuation, FlagReader, UploadCallback {
    /**
     * Shared loader built lazily by getInstance and cleared by resetInstance; both lock on the
     * TaggedHolder class.
     */
    public static TaggedHolder instance = null;
    /**
     * First payload, typed by kind: for example a Context for kind 0, a BitMatrix for kind 21, the
     * ModulusGF field for kind 20 and the package name for kind 13.
     */
    public Object primary;
    /**
     * Set once by the constructor; toByteArray, getNameOrNA, processTaskResult and toString switch
     * on it, and their default branches treat the holder as kind 12, kind 12, kind 15 and a plain
     * object respectively.
     */
    public int kind;
    /**
     * Second payload: the coefficient array for kind 20 (highest degree first), the growing
     * generator list for kind 18, the attribute map for kind 14 and the lazily cached black matrix
     * for kind 17.
     */
    public Object secondary;


    /**
     * Kind 16: the open channel and the lock held on it, as produced by createCrossProcessLock and
     * later freed together by release.
     */
    public TaggedHolder(FileChannel channel, FileLock lock) {
        this.kind = 16;
        this.primary = channel;
        this.secondary = lock;
    }

    /**
     * Kind 15: the context and intent that the default branch of processTaskResult uses to bind to
     * a service.
     */
    public TaggedHolder(Context context, Intent uri) {
        this.kind = 15;
        this.primary = context;
        this.secondary = uri;
    }

    /**
     * Kind 3: encodeDrawable hands this pool to the BitmapResource it builds, and both encoding
     * calls are forwarded to the wrapped provider.
     */
    public TaggedHolder(BitmapPool target, ImageEncoderProvider provider) {
        this.kind = 3;
        this.primary = target;
        this.secondary = provider;
    }

    /**
     * Kind 4: fetchValue asks this uploader's event store about the given transport context.
     */
    public TaggedHolder(Uploader dataFetcher, TransportContext priority) {
        this.kind = 4;
        this.primary = dataFetcher;
        this.secondary = priority;
    }

    /**
     * Kind 1: only the view is stored, so getTextClassifier falls through to the view's context
     * for a classifier.
     */
    public TaggedHolder(TextView textView) {
        this.kind = 1;
        this.primary = textView;
    }

    /**
     * Kind 11: a fresh ContactInfo(0) is created here; toByteArray later sets its flags and
     * attaches it to the record.
     */
    public TaggedHolder(LogRecord logRecord) {
        this.kind = 11;
        this.secondary = new ContactInfo(0);
        this.primary = logRecord;
    }

    /**
     * Generic constructor; only kinds 10, 14 and 19 get payloads, and every other kind starts with
     * both fields null, including the kind 0 that getInstance uses when the permission is missing.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind == 10) {
            this.primary = new ConcurrentHashMap<>(16, 0.75f, 10);
            this.secondary = new ReferenceQueue<>();
        } else if (kind == 14) {
            this.primary = null;
            // Kind 14 keeps custom attributes in a concurrent map that setCustomAttribute writes
            // and getAttributes exposes.
            this.secondary = new ConcurrentHashMap<>();
        } else if (kind == 19) {
            // Kind 19 reuses these four run-length counters on every decodeDigits call; that
            // method does not touch the builder.
            this.primary = new int[4];
            this.secondary = new StringBuilder();
        } else {
            this.primary = null;
            this.secondary = null;
        }
    }

    /**
     * Kind 12 counterpart of the kind-11 constructor, using ContactInfo(1).
     */
    public TaggedHolder(SupportLogRecord firebaseInAppMessagingDisplay) {
        this.kind = 12;
        this.secondary = new ContactInfo(1);
        this.primary = firebaseInAppMessagingDisplay;
    }

    /**
     * Kind 8: binds a kind-0 loader to one key so queryValue can reach the loader's context.
     */
    public TaggedHolder(TaggedHolder context, String key) {
        this.kind = 8;
        this.primary = context;
        this.secondary = key;
    }

    /**
     * Kind 21: the matrix scanned by countLineTransitions, calculateModuleSize and
     * findAlignmentPattern.
     */
    public TaggedHolder(BitMatrix binaryBitmap) {
        this.kind = 21;
        this.primary = binaryBitmap;
    }

    /**
     * Kind 18: the generator cache starts with the constant polynomial 1 at index 0, so
     * getGenerator can always extend from the last entry and index the list by degree.
     */
    public TaggedHolder(GenericGF field) {
        this.kind = 18;
        this.primary = field;
        ArrayList<GenericGFPoly> arrayList = new ArrayList<GenericGFPoly>();
        this.secondary = arrayList;
        arrayList.add(new GenericGFPoly(field, new int[]{1}));
    }

    /**
     * Kind 6: the RPC client and the request bundle that processTaskResult may send again.
     */
    public TaggedHolder(Rpc cloudDependencies, Bundle bundle) {
        this.kind = 6;
        this.primary = cloudDependencies;
        this.secondary = bundle;
    }

    /**
     * Kind 17: the black matrix stays null until getBitMatrix first computes it.
     */
    public TaggedHolder(Binarizer binarizer) {
        this.kind = 17;
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.primary = binarizer;
    }

    /**
     * Kind 2: SQL text with optional positional arguments for bindArguments; a null array means
     * nothing is bound.
     */
    public TaggedHolder(String query, Object[] bindArgs) {
        this.kind = 2;
        this.primary = query;
        this.secondary = bindArgs;
    }

    /**
     * Kind 22: the package fragment provider that resolveClass searches for top-level classes, and
     * the resolver cache it checks for source classes.
     */
    public TaggedHolder(LazyJavaPackageFragmentProvider computedLazyConstructor, JavaResolverCache purely) {
        this.kind = 22;
        this.primary = computedLazyConstructor;
        this.secondary = purely;
    }

    /**
     * Kind 20: a polynomial over the ModulusGF field, stored highest-degree coefficient first; an
     * empty array is rejected.
     */
    public TaggedHolder(ModulusGF field, int[] coefficients) {
        this.kind = 20;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int length = coefficients.length;
        // Leading zeros are stripped so the first entry is nonzero unless the polynomial is zero,
        // which isZero and getDegree rely on; for example {0, 0, 3, 1} becomes {3, 1} and {0, 0}
        // becomes {0}. A single-entry array or one whose first entry is nonzero is kept as given
        // rather than copied, so the caller must not change it afterwards.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length) {
                if (coefficients[firstNonZero] != 0) break;
                ++firstNonZero;
            }
            if (firstNonZero == length) {
                this.secondary = new int[]{0};
            } else {
                this.secondary = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.secondary, 0, ((int[]) this.secondary).length);
            }
        } else {
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 13: the order is swapped compared with most kinds, with the service in secondary and
     * the package name in primary.
     */
    public TaggedHolder(MeasurementService service, String packageName) {
        this.kind = 13;
        this.secondary = service;
        this.primary = packageName;
    }

    /**
     * Kind 0 with Gservices access: registers an observer on the content URI and its descendants,
     * which resetInstance unregisters again.
     */
    public TaggedHolder(Context context) {
        this.kind = 0;
        this.primary = context;
        this.secondary = new GservicesObserver(2);
        context.getContentResolver().registerContentObserver(GservicesCache.CONTENT_URI, true, (ContentObserver) this.secondary);
    }

    /**
     * Kind 2 with no bind arguments.
     */
    public TaggedHolder(String query) {
        this(query, null);
    }

    /**
     * Trims surrounding whitespace and keeps at most the first 1024 characters; null passes
     * through as null. For example "  id  " becomes "id", and a 1500-character string keeps
     * characters 0 to 1023.
     */
    public static String trimToLimit(String string) {
        if (string != null) {
            if ((string = string.trim()).length() > 1024) {
                string = string.substring(0, 1024);
            }
            return string;
        }
        return string;
    }

    /**
     * Creates the single shared loader on first call. If the permission is granted
     * (checkSelfPermission returns 0), the loader holds the context and a registered observer.
     * Otherwise it is an empty kind-0 holder, and its readGservicesValue always returns null
     * because its context is null.
     */
    public static TaggedHolder getInstance(Context context) {
        synchronized (TaggedHolder.class) {
            if (instance == null) {
                boolean canReadGservices = ContextCompat.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0;
                instance = canReadGservices ? new TaggedHolder(context) : new TaggedHolder(0);
            }
            return instance;
        }
    }

    /**
     * Static synchronized uses the same class monitor as getInstance, so a reset cannot interleave
     * with creation. The observer is unregistered only when this instance registered one, and the
     * next getInstance builds a fresh holder.
     */
    public static synchronized void resetInstance() {
        if (instance != null) {
            if (instance.primary != null && instance.secondary != null) {
                ((Context) instance.primary).getContentResolver().unregisterContentObserver((ContentObserver) instance.secondary);
            }
        }
        instance = null;
    }

    /**
     * Opens or creates the named file in the app's files directory and blocks in FileChannel.lock
     * until the exclusive lock is held. On any IOException, Error or OverlappingFileLockException
     * it logs, frees whatever was obtained and returns null, so callers must handle a null result.
     */
    public static TaggedHolder createCrossProcessLock(Context context, String fileName) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new TaggedHolder(channel, lock);
        }
        catch (IOException | Error | OverlappingFileLockException throwable) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", throwable);
            // lock is still null when lock() itself threw, and in that case only the channel is
            // closed.
            if (lock != null) {
                try {
                    lock.release();
                }
                catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                }
                catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Negates a kind-20 polynomial term by term as 0 minus each coefficient in the field, keeping
     * the degree; subtract uses it.
     */
    public TaggedHolder mapCoefficients() {
        int i;
        int length = ((int[]) this.secondary).length;
        int[] negated = new int[length];
        for (i = 0; i < length; ++i) {
            negated[i] = ((ModulusGF) this.primary).subtract(0, ((int[]) this.secondary)[i]);
        }
        return new TaggedHolder((ModulusGF) this.primary, negated);
    }

    /**
     * Releases the lock before closing its channel. An IOException from either call is logged and
     * swallowed, and if release throws, the close is skipped.
     */
    public void release() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
            return;
        }
        catch (IOException iOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", iOException);
            return;
        }
    }

    /**
     * Kind 22: resolves a Java class to a class descriptor. A named class whose origin is SOURCE
     * yields null, after requiring the cache to be the Empty variant. A top-level class is looked
     * up in the first package fragment of its parent package. A nested class first resolves its
     * outer class recursively, then looks up its simple name in that class's inner-classes scope,
     * so the recursion depth equals the nesting depth.
     */
    public ClassDescriptor resolveClass(JavaClass javaClass) {
        FqName fqName = javaClass.getFqName();
        ClassDescriptor result = null;
        if (fqName != null && javaClass.getLightClassOriginKind() == LightClassOriginKind.SOURCE) {
            Objects.requireNonNull((JavaResolverCache.Empty) (JavaResolverCache) this.secondary);
            return null;
        }
        JavaClass outerClass = javaClass.getOuterClass();
        // A top-level class without a fully qualified name cannot be located and yields null.
        if (outerClass == null) {
            if (fqName == null) {
                return null;
            }
            LazyJavaPackageFragmentProvider resolver = (LazyJavaPackageFragmentProvider) this.primary;
            FqName packageFqName = fqName.parent();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageFqName, "fqName.parent()");
            Objects.requireNonNull(resolver);
            // Only the first non-null fragment for the package is searched; if there is none, the
            // result stays null.
            LazyJavaPackageFragment fragment = CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.listOfNotNull(resolver.getPackageFragments(packageFqName)));
            if (fragment != null) {
                LazyJavaPackageScope javaScope = fragment.scope.javaScope;
                Objects.requireNonNull(javaScope);
                result = javaScope.findClassifierByJavaClass(javaClass.getName(), javaClass);
            }
            return result;
        }
        ClassDescriptor outerDescriptor = this.resolveClass(outerClass);
        MemberScope innerScope = outerDescriptor == null ? null : outerDescriptor.getUnsubstitutedInnerClassesScope();
        ClassifierDescriptor classifier = innerScope == null ? null : innerScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER);
        // An unresolved outer class, a missing inner scope, or a classifier that is not a
        // ClassDescriptor all give null.
        return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : result;
    }

    /**
     * Kind 14: stores a trimmed key and value, capped at 64 distinct keys. A null key throws, and
     * a null value is stored as the empty string. Once 64 keys exist, a new key is dropped with a
     * debug log, while existing keys can still be overwritten. For example, with 64 entries,
     * setting an existing key replaces its value but a 65th key is ignored.
     */
    public void setCustomAttribute(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String key = TaggedHolder.trimToLimit(name);
        if (((ConcurrentHashMap) this.secondary).size() >= 64 && !((ConcurrentHashMap) this.secondary).containsKey(key)) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Exceeded maximum number of custom attributes (64)", null);
            }
            return;
        }
        value = value == null ? "" : TaggedHolder.trimToLimit(value);
        ((ConcurrentHashMap) this.secondary).put(key, value);
    }

    // Walks a line between the two points and measures up to the end of a black-white-black run
    public float countLineTransitions(int fromX, int fromY, int toX, int toY) {
        // For lines steeper than 45 degrees, x and y are swapped so the loop always steps one
        // pixel along the major axis; realX and realY swap them back when reading the matrix.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int deltaX = Math.abs(toX - fromX);
        int deltaY = Math.abs(toY - fromY);
        // Bresenham error term: starting at minus half the major length makes the minor coordinate
        // step at the midpoint of each span.
        int error = -deltaX / 2;
        int xs = fromX < toX ? 1 : -1;
        int ys = fromY < toY ? 1 : -1;
        int pos = 0;
        int xLimit = toX + xs;
        int y = fromY;
        for (int x = fromX; x != xLimit; x += xs) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // pos counts finished runs. In state 0 (the run holding the start pixel) a white pixel
            // moves to state 1; in state 1 a black pixel moves to state 2; in state 2 the next
            // white pixel ends the scan and returns the distance from the start to that pixel.
            if ((pos == 1) == ((BitMatrix) this.primary).get(realX, realY)) {
                if (pos == 2) {
                    return MathUtils.distance(x, y, fromX, fromY);
                }
                pos++;
            }
            error += deltaY;
            if (error > 0) {
                // Stopping once y already equals toY keeps the minor coordinate from overshooting
                // the end point.
                if (y == toY) break;
                y += ys;
                error -= deltaX;
            }
        }
        // Reaching the end while still in the final black run counts as a full run, measured to
        // one step past the end point along the major axis; stopping in any earlier state gives
        // NaN.
        if (pos == 2) {
            return MathUtils.distance(xLimit, toY, fromX, fromY);
        }
        return Float.NaN;
    }

    /**
     * Measures the black-white-black run from the start toward the end point, then again from the
     * start in the mirrored direction, and adds the two minus one because the start pixel lies on
     * both walks. When the mirrored end point falls outside the matrix, it is pulled back toward
     * the start by scaling both coordinates.
     */
    public float calculateModuleSize(int startX, int startY, int endX, int endY) {
        float distanceToEnd = this.countLineTransitions(startX, startY, endX, endY);
        // Mirror of endX across startX. For example, startX 10 and endX 30 give -10; that is off
        // the left edge, so the scale becomes 10 / 20 = 0.5 and x is clamped to 0.
        int deltaXEnd = startX - (endX - startX);
        int realEndY = 0;
        float distancePerStart;
        if (deltaXEnd < 0) {
            distancePerStart = (float) startX / (startX - deltaXEnd);
            deltaXEnd = 0;
        } else if (deltaXEnd >= ((BitMatrix) this.primary).width) {
            distancePerStart = (float) (((BitMatrix) this.primary).width - 1 - startX) / (deltaXEnd - startX);
            deltaXEnd = ((BitMatrix) this.primary).width - 1;
        } else {
            distancePerStart = 1.0f;
        }
        float startYf = startY;
        // The y offset is first scaled by the x factor and then checked against the height in the
        // same way. Continuing the example with startY 5 and endY 25, 5 - 20 * 0.5 = -5 is also
        // off the top, giving a second factor of 5 / 10 = 0.5 with the y end left at 0.
        int deltaYEnd = (int) (startYf - (endY - startY) * distancePerStart);
        float distancePerEnd;
        if (deltaYEnd < 0) {
            distancePerEnd = startYf / (startY - deltaYEnd);
        } else if (deltaYEnd >= ((BitMatrix) this.primary).height) {
            distancePerEnd = (float) (((BitMatrix) this.primary).height - 1 - startY) / (deltaYEnd - startY);
            realEndY = ((BitMatrix) this.primary).height - 1;
        } else {
            realEndY = deltaYEnd;
            distancePerEnd = 1.0f;
        }
        // The second factor also rescales the x offset: in the example x becomes (0 - 10) * 0.5 +
        // 10 = 5, so the mirrored walk runs from (10, 5) to (5, 0).
        return this.countLineTransitions(startX, startY, (int) ((deltaXEnd - startX) * distancePerEnd + startX), realEndY) + distanceToEnd - 1.0f;
    }

    /**
     * A field mismatch throws; subtracting zero returns this same object, and otherwise the
     * negated other is added.
     */
    public TaggedHolder subtract(TaggedHolder other) {
        if (!((ModulusGF) this.primary).equals((ModulusGF) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        TaggedHolder negated = other.mapCoefficients();
        return this.add(negated);
    }

    /**
     * Serializes the held log record, with kind 11 in the first branch and kind 12 in the default.
     * A features value of 0 selects JSON and sets lsf on the ContactInfo; any other value selects
     * the binary form written by ProtoEncoder. In both cases a new EventInfo built from the
     * just-flagged ContactInfo is attached to the record first, so the output carries the flags of
     * this call.
     */
    public byte[] toByteArray(int features, boolean aliasedEncoding) {
        switch (this.kind) {
            case 11: {
                ((ContactInfo) this.secondary).lsf = features == 0;
                ((ContactInfo) this.secondary).aliasedLogEncoding = aliasedEncoding;
                LogRecord logRecord = (LogRecord) this.primary;
                ContactInfo contactInfo = (ContactInfo) this.secondary;
                logRecord.info = new EventInfo(contactInfo);
                try {
                    // Ensures the shared Intrinsics instance exists, creating it at most once
                    // under its class lock before any encoding.
                    synchronized (Intrinsics.class) {
                        if (Intrinsics.instance == null) {
                            Intrinsics.instance = new Intrinsics(0);
                        }
                    }
                    if (features != 0) {
                        LogEnvelope log = new LogEnvelope((LogRecord) this.primary);
                        ProtoEncoderBuilder encoderConfig = new ProtoEncoderBuilder();
                        ((LogEncoderConfig) LogEncoderConfig.CONFIG).configure(encoderConfig);
                        // The encoder maps are copied out of the builder, so the encoder works on
                        // its own snapshot.
                        HashMap objectEncoders = new HashMap<>(encoderConfig.objectEncoders);
                        HashMap valueEncoders = new HashMap<>(encoderConfig.valueEncoders);
                        ObjectEncoder<Object> fallbackEncoder = encoderConfig.fallbackEncoder;
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // An IOException from the encoder is swallowed, so the caller gets
                        // whatever bytes were written before it, possibly none.
                        try {
                            new ProtoEncoder(output, objectEncoders, valueEncoders, fallbackEncoder).encode(log);
                        }
                        catch (IOException ignored) {
                        }
                        return output.toByteArray();
                    }
                    LogEnvelope log = new LogEnvelope((LogRecord) this.primary);
                    JsonDataEncoderBuilder jsonConfig = new JsonDataEncoderBuilder();
                    ((LogEncoderConfig) LogEncoderConfig.CONFIG).configure(jsonConfig);
                    // Fields whose value is null are left out of the JSON.
                    jsonConfig.ignoreNullValues = true;
                    StringWriter writer = new StringWriter();
                    try {
                        JsonValueObjectEncoderContext jsonContext = new JsonValueObjectEncoderContext(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                        jsonContext.add(log, false);
                        jsonContext.close();
                        jsonContext.jsonWriter.flush();
                    }
                    catch (IOException ignored) {
                    }
                    // The JSON text is returned as UTF-8 bytes, and the checked
                    // UnsupportedEncodingException is rethrown as UnsupportedOperationException.
                    return writer.toString().getBytes("utf-8");
                }
                catch (UnsupportedEncodingException e) {
                    throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
                }
            }
            // Same two paths for the kind-12 record, using the Support encoder config, registry
            // and envelope types.
            default: {
                ((ContactInfo) this.secondary).lsf = features == 0;
                ((ContactInfo) this.secondary).aliasedLogEncoding = aliasedEncoding;
                SupportLogRecord firebaseInAppMessagingDisplay = (SupportLogRecord) this.primary;
                ContactInfo contactInfo = (ContactInfo) this.secondary;
                firebaseInAppMessagingDisplay.info = new SupportEventInfo(contactInfo);
                try {
                    synchronized (SupportRegistry.class) {
                        if (SupportRegistry.instance == null) {
                            SupportRegistry.instance = new SupportRegistry(0);
                        }
                    }
                    if (features != 0) {
                        SupportLogEnvelope clientLog = new SupportLogEnvelope((SupportLogRecord) this.primary);
                        SupportProtoEncoderBuilder encoderConfig = new SupportProtoEncoderBuilder();
                        ((SupportEncoderConfig) SupportEncoderConfig.CONFIG).configure(encoderConfig);
                        HashMap objectEncoders = new HashMap<>(encoderConfig.objectEncoders);
                        HashMap valueEncoders = new HashMap<>(encoderConfig.valueEncoders);
                        ObjectEncoder<Object> fallbackEncoder = encoderConfig.fallbackEncoder;
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        try {
                            new SupportProtoEncoder(output, objectEncoders, valueEncoders, fallbackEncoder).encode(clientLog);
                        }
                        catch (IOException ignored) {
                        }
                        return output.toByteArray();
                    }
                    SupportLogEnvelope clientLog = new SupportLogEnvelope((SupportLogRecord) this.primary);
                    JsonDataEncoderBuilder jsonConfig = new JsonDataEncoderBuilder();
                    ((SupportEncoderConfig) SupportEncoderConfig.CONFIG).configure(jsonConfig);
                    jsonConfig.ignoreNullValues = true;
                    StringWriter writer = new StringWriter();
                    try {
                        JsonValueObjectEncoderContext jsonContext = new JsonValueObjectEncoderContext(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                        jsonContext.add(clientLog, false);
                        jsonContext.close();
                        jsonContext.jsonWriter.flush();
                    }
                    catch (IOException ignored) {
                    }
                    return writer.toString().getBytes("utf-8");
                }
                catch (UnsupportedEncodingException e) {
                    throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
                }
            }
        }
    }

    /**
     * Returns the event name from the record's info when that name is present and non-empty, and
     * "NA" otherwise, including when info is null. Kind 11 reads LogRecord types, and every other
     * kind reads SupportLogRecord types.
     */
    public String getNameOrNA() {
        String string = "NA";
        switch (this.kind) {
            case 11: {
                LogRecord logRecord = (LogRecord) this.primary;
                EventInfo info = (EventInfo) logRecord.info;
                LogDetails details = (LogDetails) logRecord.details;
                Boolean flag = (Boolean) logRecord.flag;
                LogExtras extras = (LogExtras) logRecord.extras;
                ConfigHolder config = (ConfigHolder) logRecord.config;
                if (info != null) {
                    String name = info.name;
                    int flags = TextUtil.flags;
                    if (name != null && !name.isEmpty()) {
                        string = info.name;
                        Objects.requireNonNull(string, "null reference");
                    }
                }
                return string;
            }
            default: {
                SupportLogRecord firebaseInAppMessagingDisplay = (SupportLogRecord) this.primary;
                SupportEventInfo info = (SupportEventInfo) firebaseInAppMessagingDisplay.info;
                SupportDetails details = (SupportDetails) firebaseInAppMessagingDisplay.details;
                SupportExtras extras = (SupportExtras) firebaseInAppMessagingDisplay.extras;
                if (info != null) {
                    String name = info.name;
                    int flags = SupportTextUtil.flags;
                    if (name != null && !name.isEmpty()) {
                        string = info.name;
                        Objects.requireNonNull(string, "null reference");
                    }
                }
                return string;
            }
        }
    }

    /**
     * Kind 8: reads one key through the loader's context, using a process-wide cache in
     * GservicesCache. Everything up to the single-key query runs under the GservicesCache class
     * lock. That query runs outside the lock, and its result is stored along with the version
     * token read while the lock was held. A key already in the cache returns at once, even when it
     * was cached as null.
     */
    @Override
    public Object queryValue() {
        TaggedHolder loader = (TaggedHolder) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) loader.primary).getContentResolver();
        Uri contentUri = GservicesCache.CONTENT_URI;
        Object versionToken;
        String value;
        synchronized (GservicesCache.class) {
            // First use creates the cache and registers its own observer, separate from the one
            // the kind-0 constructor registers.
            if (GservicesCache.values == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.values = new HashMap<>();
                GservicesCache.versionToken = new Object();
                GservicesCache.preloaded = false;
                contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new GservicesObserver(1));
            } else if (GservicesCache.invalidated.getAndSet(false)) {
                GservicesCache.values.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.intCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.versionToken = new Object();
                GservicesCache.preloaded = false;
            }
            versionToken = GservicesCache.versionToken;
            value = null;
            if (GservicesCache.values.containsKey(key)) {
                String cached = GservicesCache.values.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            // A key starting with a preload prefix is never queried alone. The whole prefix set is
            // loaded in bulk once, or again while the map is empty, and a key still missing after
            // that returns null.
            for (String prefix : GservicesCache.PRELOAD_PREFIXES) {
                if (key.startsWith(prefix)) {
                    if (!GservicesCache.preloaded || GservicesCache.values.isEmpty()) {
                        // Bulk-load all values sharing the preload prefixes
                        HashMap values = GservicesCache.values;
                        // The prefixes are passed as selection arguments; each row adds column 0
                        // as key and column 1 as value to a TreeMap, which is then merged into the
                        // shared map.
                        Cursor cursor = contentResolver.query(GservicesCache.PREFIX_URI, null, null, GservicesCache.PRELOAD_PREFIXES, null);
                        TreeMap map = new TreeMap<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    map.put(cursor.getString(0), cursor.getString(1));
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        values.putAll(map);
                        GservicesCache.preloaded = true;
                        if (GservicesCache.values.containsKey(key)) {
                            String cached = GservicesCache.values.get(key);
                            if (cached != null) {
                                value = cached;
                            }
                            return value;
                        }
                    }
                    return value;
                }
            }
        }
        // An uncached key without a preload prefix gets a single query. A missing row is cached as
        // null so later reads skip the provider, while a null cursor caches nothing and returns
        // null.
        Cursor cursor = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
        } else {
            try {
                if (!cursor.moveToFirst()) {
                    GservicesCache.cacheValue(versionToken, key, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    GservicesCache.cacheValue(versionToken, key, string);
                    if (string != null) {
                        value = string;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Returns FALSE when the transport context has no id in the given database. Otherwise it
     * returns TRUE only if at least one events row carries that context id; LIMIT 1 stops after
     * the first match.
     */
    @Override
    public Object apply(Object object) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) object;
        Encoding encoding = SQLiteEventStore.ENCODING;
        Long contextId = eventStore.getTransportContextId(database, transportContext);
        return contextId == null ? Boolean.FALSE
                : (Boolean) SQLiteEventStore.tryWithCursor(eventStore.getDb()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                Cursor::moveToNext);
    }

    /**
     * Binds each argument at its 1-based position according to its runtime type, and a null array
     * binds nothing. Float widens to double, Integer, Short and Byte widen to long, Boolean
     * becomes 1 or 0, and any other type throws IllegalArgumentException. For example {null, "a",
     * 3} becomes bindNull(1), bindString(2, "a") and bindLong(3, 3). The program must be a
     * FrameworkSQLiteProgram.
     */
    @Override
    public void bindArguments(SupportSQLiteProgram program) {
        Object[] bindArgs = (Object[]) this.secondary;
        if (bindArgs == null) {
            return;
        }
        int count = bindArgs.length;
        int index = 0;
        while (index < count) {
            Object object = bindArgs[index];
            // SQLite positions start at 1, so the pre-incremented index is the position of the
            // element just read.
            int position = ++index;
            if (object == null) {
                ((FrameworkSQLiteProgram) program).bindNull(position);
                continue;
            }
            if (object instanceof byte[]) {
                ((FrameworkSQLiteProgram) program).bindBlob(position, (byte[]) object);
                continue;
            }
            if (object instanceof Float) {
                ((FrameworkSQLiteProgram) program).bindDouble(position, ((Float) object).floatValue());
                continue;
            }
            if (object instanceof Double) {
                ((FrameworkSQLiteProgram) program).bindDouble(position, (Double) object);
                continue;
            }
            if (object instanceof Long) {
                ((FrameworkSQLiteProgram) program).bindLong(position, (Long) object);
                continue;
            }
            if (object instanceof Integer) {
                ((FrameworkSQLiteProgram) program).bindLong(position, ((Integer) object).intValue());
                continue;
            }
            if (object instanceof Short) {
                ((FrameworkSQLiteProgram) program).bindLong(position, ((Short) object).shortValue());
                continue;
            }
            if (object instanceof Byte) {
                ((FrameworkSQLiteProgram) program).bindLong(position, ((Byte) object).byteValue());
                continue;
            }
            if (object instanceof String) {
                ((FrameworkSQLiteProgram) program).bindString(position, (String) object);
                continue;
            }
            if (!(object instanceof Boolean)) throw new IllegalArgumentException("Cannot bind " + object + " at index " + position + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            ((FrameworkSQLiteProgram) program).bindLong(position, ((Boolean) object).booleanValue() ? 1L : 0L);
        }
    }

    /**
     * Kind 13: callback after an upload. It must run on the service's worker thread, and it takes
     * the pending row ids by clearing the service field. It stamps failure or success times; on
     * success it deletes the uploaded queue rows in one transaction and then either uploads again
     * or reschedules. The finally block always clears the uploading flag and runs queued tasks,
     * even when an exception escapes.
     */
    @Override
    public void onUploadComplete(String packageName, int clientHttpStatusCode, Throwable error, byte[] props, Map<String, List<String>> headers) {
        MeasurementService service = (MeasurementService) this.secondary;
        String appId = (String) this.primary;
        service.checkOnWorkerThread();
        service.checkInitialized();
        try {
            if (props == null) {
                props = new byte[0];
            }
            List<Long> list = service.pendingUploadIds;
            service.pendingUploadIds = null;
            // Only 200 or 204 with no error counts as success; anything else records the ids as
            // failed and keeps the rows for a later attempt.
            if (clientHttpStatusCode != 200 && clientHttpStatusCode != 204 || error != null) {
                service.host.getLogger().verbose.log("Network upload failed. Will retry later. code, error", clientHttpStatusCode, error);
                TimestampPref lastFailedUpload = service.host.getPrefs().lastFailedUpload;
                // Requires the host clock to be a non-null DefaultClock, but the time itself is
                // read directly from System.currentTimeMillis.
                Objects.requireNonNull((DefaultClock) service.host.clock);
                lastFailedUpload.set(System.currentTimeMillis());
                // For codes 503 and 429, the server-unavailable time is stamped as well as the
                // failure time.
                if (clientHttpStatusCode == 503 || clientHttpStatusCode == 429) {
                    TimestampPref lastServerUnavailable = service.host.getPrefs().lastServerUnavailable;
                    Objects.requireNonNull((DefaultClock) service.host.clock);
                    lastServerUnavailable.set(System.currentTimeMillis());
                }
                service.getStore().recordFailedUploads(list);
                service.scheduleNextUpload();
            } else {
                try {
                    TimestampPref lastSuccessfulUpload = service.host.getPrefs().lastSuccessfulUpload;
                    Objects.requireNonNull((DefaultClock) service.host.clock);
                    lastSuccessfulUpload.set(System.currentTimeMillis());
                    service.host.getPrefs().lastFailedUpload.set(0L);
                    service.scheduleNextUpload();
                    service.host.getLogger().verbose.log("Successful upload. Got network response. code, size", clientHttpStatusCode, props.length);
                    service.getStore().beginTransaction();
                    try {
                        for (Long id : list) {
                            try {
                                MeasurementStore store = service.getStore();
                                long rowId = id;
                                store.checkOnWorkerThread();
                                store.checkInitialized();
                                SQLiteDatabase database = store.getWritableDatabase();
                                String[] args = {String.valueOf(rowId)};
                                try {
                                    // Each id must delete exactly one queue row; deleting zero
                                    // rows, for instance for a bundle that is already gone, is
                                    // treated as a database error.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    store.getLogger().error.log("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // Errors for ids listed in toleratedIds are ignored. An error for
                                // any other id leaves the loop, skips setTransactionSuccessful and
                                // reaches the outer handler.
                                List<Long> toleratedIds = service.toleratedIds;
                                if (toleratedIds == null || !toleratedIds.contains(id)) {
                                    throw e;
                                }
                            }
                        }
                        service.getStore().setTransactionSuccessful();
                    } finally {
                        service.getStore().endTransaction();
                    }
                    service.toleratedIds = null;
                    // With a network connection and more pending data, the next upload starts at
                    // once; otherwise the scheduled time is reset to -1 before rescheduling.
                    if (service.getNetworkState().isNetworkConnected() && service.hasPendingUploads()) {
                        service.startUpload();
                    } else {
                        service.scheduledUploadTime = -1L;
                        service.scheduleNextUpload();
                    }
                    service.uploadDisabledAt = 0L;
                } catch (SQLiteException e) {
                    service.host.getLogger().error.log("Database error while trying to delete uploaded bundles", e);
                    Objects.requireNonNull((DefaultClock) service.host.clock);
                    service.uploadDisabledAt = SystemClock.elapsedRealtime();
                    service.host.getLogger().verbose.log("Disable upload, time", service.uploadDisabledAt);
                }
            }
        } finally {
            service.uploading = false;
            service.processQueuedTasks();
        }
    }

    /**
     * Kind 2: the SQL text passed to the constructor.
     */
    @Override
    public String getSql() {
        return (String) this.primary;
    }

    /**
     * Kind 0: returns null when this loader has no context. Otherwise it wraps itself and the key
     * in a kind-8 holder, passes that holder to IdentityCalls.call and casts the result to String.
     * An IllegalStateException or SecurityException is logged with the key and gives null.
     */
    @Override
    public Object readGservicesValue(String key) {
        Context context = (Context) this.primary;
        String value = null;
        if (context != null) {
            try {
                value = (String) IdentityCalls.call(new TaggedHolder(this, key));
            }
            catch (IllegalStateException | SecurityException throwable) {
                String keyText = String.valueOf(key);
                Log.e("GservicesLoader",
                        keyText.length() != 0 ? "Unable to read GServices for: ".concat(keyText)
                        : new String("Unable to read GServices for: "), throwable);
            }
        }
        return value;
    }

    /**
     * Kind 3: the strategy is whatever the wrapped provider chooses.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options glideOptions) {
        return ((ImageEncoderProvider) this.secondary).getEncodeStrategy(glideOptions);
    }

    /**
     * Kind 4: whether the uploader's event store still holds events for this transport context.
     */
    @Override
    public Object fetchValue() {
        Uploader uploader = (Uploader) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }

    /**
     * Continuation for two kinds. Kind 6 sends the request bundle again through the RPC client
     * when the successful result bundle contains the "google.messenger" key, chaining
     * RpcHelpers.RETRY; any other result returns the original task. Every other kind is handled as
     * kind 15: on Android O and later, a result of 402 binds to a service with the stored intent
     * and continues with ResultContinuations.INSTANCE.
     */
    @Override
    public Object processTaskResult(Task task) {
        switch (this.kind) {
            case 6: {
                Rpc rpc = (Rpc) this.primary;
                Bundle data = (Bundle) this.secondary;
                Objects.requireNonNull(rpc);
                if (task.isSuccessful()) {
                    Bundle result = (Bundle) task.getResult();
                    boolean viaMessenger = result != null && result.containsKey("google.messenger");
                    if (viaMessenger) {
                        // Runnable::run as the executor runs the continuation directly on the
                        // thread that completes the task.
                        task = rpc.send(data).onSuccessTask(Runnable::run, RpcHelpers.RETRY);
                    }
                }
                return task;
            }
            default: {
                Context context = (Context) this.primary;
                Intent intent = (Intent) this.secondary;
                Object lock = FcmBroadcastProcessor.LOCK;
                // The version check comes first, so on older platforms the task result is never
                // read.
                if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
                    Task bound = FcmBroadcastProcessor.bindToService(context, intent);
                    int mode = WithinAppServiceConnection.mode;
                    task = bound.continueWithTask(Runnable::run, ResultContinuations.INSTANCE);
                }
                return task;
            }
        }
    }

    /**
     * Adds two kind-20 polynomials over the same field, coefficient by coefficient, with their
     * lowest-degree ends aligned. If either one is zero, the other is returned as the same object.
     * For example {a, b, c} plus {d, e} has a length difference of 1, so the sum is {a, b+d, c+e}
     * using field addition; the constructor then strips any leading zeros.
     */
    public TaggedHolder add(TaggedHolder other) {
        if (!((ModulusGF) this.primary).equals((ModulusGF) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = (int[]) this.secondary;
        int[] largerCoefficients = (int[]) other.secondary;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // The highest-degree coefficients, present only in the longer polynomial, are copied
        // unchanged.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; ++i) {
            int delta = smallerCoefficients[i - lengthDiff];
            sumDiff[i] = ((ModulusGF) this.primary).add(delta, largerCoefficients[i]);
        }
        return new TaggedHolder((ModulusGF) this.primary, sumDiff);
    }

    /**
     * Kind 3: resource.get() must be a BitmapDrawable; its bitmap is wrapped in a BitmapResource
     * backed by the stored pool and then encoded by the wrapped provider.
     */
    @Override
    public boolean encodeDrawable(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        return ((ImageEncoderProvider) this.secondary).encodeDrawable(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    /**
     * Kind 18: returns the generator polynomial of the given degree, building and caching any
     * missing degrees on the way. Each new degree d multiplies the previous generator by (x +
     * expTable[generatorBase + d - 1]). For example, with only degree 0 cached, a request for
     * degree 2 builds degree 1 with {1, expTable[base]} and degree 2 with {1, expTable[base + 1]},
     * so the list index always equals the degree.
     */
    public GenericGFPoly getGenerator(int degree) {
        if (degree >= ((List) this.secondary).size()) {
            GenericGFPoly lastGenerator = (GenericGFPoly) ((List) this.secondary).get(((List) this.secondary).size() - 1);
            int d = ((List) this.secondary).size();
            while (d <= degree) {
                GenericGF field = (GenericGF) this.primary;
                lastGenerator = lastGenerator.multiply(new GenericGFPoly(field, new int[]{1, field.expTable[field.generatorBase + d - 1]}));
                ((List) this.secondary).add(lastGenerator);
                ++d;
            }
        }
        return (GenericGFPoly) ((List) this.secondary).get(degree);
    }

    /**
     * Averages the black-white-black run lengths measured in both directions between the two
     * points. For example, forward 21 and backward 21 give 42 / 14 = 3.0. If one direction is NaN,
     * the other is divided by 7 alone, and if both are NaN the result is NaN.
     */
    public float calculateModuleSizeAverage(ResultPoint pointA, ResultPoint pointB) {
        float forward = this.calculateModuleSize((int) pointA.x, (int) pointA.y, (int) pointB.x, (int) pointB.y);
        float backward = this.calculateModuleSize((int) pointB.x, (int) pointB.y, (int) pointA.x, (int) pointA.y);
        if (Float.isNaN(forward)) {
            return backward / 7.0f;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0f;
        }
        return (forward + backward) / 14.0f;
    }

    /**
     * Kind 19: decodes the two digits of a 2-digit UPC/EAN extension starting at start[1], appends
     * them to resultString and returns the offset after the second digit. The counters are reset
     * on each call. The builder must be empty on entry, because its length must end at 2 and its
     * whole text is parsed as the number.
     */
    public int decodeDigits(BitArray row, int[] start, StringBuilder resultString) throws NotFoundException {
        int[] counters = (int[]) this.primary;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = start[1];
        int lgPatternFound = 0;
        for (int x = 0; x < 2 && rowOffset < end; ++x) {
            int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_AND_G_PATTERNS);
            resultString.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // A match of 10 or more comes from the G pattern set; the first digit sets bit 1
                // and the second sets bit 0. For example, "13" requires 13 % 4 = 1, so the first
                // digit must be L and the second G.
                lgPatternFound |= 1 << (1 - x);
            }
            if (x == 1) continue;
            // Skips the separator between the digits: forward to the next black pixel, then to the
            // first white pixel after it.
            rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
        }
        // Fewer than two digits means the row ended before the second digit.
        if (resultString.length() != 2) {
            throw NotFoundException.INSTANCE;
        }
        if (Integer.parseInt(resultString.toString()) % 4 != lgPatternFound) {
            throw NotFoundException.INSTANCE;
        }
        return rowOffset;
    }

    /**
     * Kind 18: fills the last ecBytes entries of toEncode with the Reed-Solomon check symbols for
     * the data entries before them. Both counts must be positive, or IllegalArgumentException is
     * thrown. For example, length 10 with 4 check symbols leaves 6 data entries; the data, shifted
     * up by degree 4, is divided by the degree-4 generator, and the remainder goes to positions 6
     * to 9.
     */
    public void encodeErrorCorrection(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        GenericGFPoly generator = this.getGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GenericGFPoly info = new GenericGFPoly((GenericGF) this.primary, infoCoefficients).multiplyByMonomial(ecBytes, 1);
        if (!info.field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GenericGFPoly quotient = info.field.zero;
        int denominatorLeadingTerm = generator.getCoefficient(generator.getDegree());
        int inverseDenominatorLeadingTerm = info.field.inverse(denominatorLeadingTerm);
        GenericGFPoly remainder;
        GenericGFPoly term;
        // Polynomial long division; only the remainder is used
        for (remainder = info; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.addOrSubtract(term)) {
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            // Each step scales the generator so its leading term cancels the remainder's leading
            // term, using the precomputed inverse of the generator's leading coefficient.
            int scale = info.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
            term = generator.multiplyByMonomial(degreeDifference, scale);
            quotient = quotient.addOrSubtract(info.field.buildMonomial(degreeDifference, scale));
        }
        GenericGFPoly[] quotientAndRemainder = new GenericGFPoly[]{quotient, remainder};
        int[] remainderCoefficients = quotientAndRemainder[1].coefficients;
        // A remainder with fewer than ecBytes coefficients is padded with zeros on the left; in
        // the example, a 3-coefficient remainder writes 0 at position 6 and its own values at 7 to
        // 9.
        int numZeroCoefficients = ecBytes - remainderCoefficients.length;
        int i = 0;
        while (i < numZeroCoefficients) {
            toEncode[dataBytes + i] = 0;
            ++i;
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.length);
    }

    /**
     * Kind 20: the value of the polynomial at a, using field arithmetic. An a of 0 gives the
     * constant term and 1 gives the sum of the coefficients. Any other value uses Horner's rule
     * from the highest coefficient: for {2, 3, 4} the result is (2·a + 3)·a + 4.
     */
    public int evaluate(int a) {
        if (a == 0) {
            return this.getCoefficient(0);
        }
        if (a == 1) {
            // Value at 1 is the sum of all coefficients
            int[] coefficients = (int[]) this.secondary;
            int length = coefficients.length;
            int result = 0;
            for (int i = 0; i < length; ++i) {
                result = ((ModulusGF) this.primary).add(result, coefficients[i]);
            }
            return result;
        }
        int result = ((int[]) this.secondary)[0];
        int size = ((int[]) this.secondary).length;
        int i = 1;
        while (i < size) {
            result = ((ModulusGF) this.primary).add(((ModulusGF) this.primary).multiply(a, result), ((int[]) this.secondary)[i]);
            ++i;
        }
        return result;
    }

    /**
     * Kind 21: searches a window around the estimated center for an alignment pattern. The window
     * reaches allowanceFactor module sizes each way, is clamped to the matrix, and must be at
     * least three module sizes wide and high. For example, module size 2 and factor 4 give an
     * allowance of 8, so an estimate at x 5 yields columns 0 to 13: width 13, above the minimum of
     * 6. Returns the first confirmed center, otherwise the first candidate the finder stored,
     * otherwise throws.
     */
    public AlignmentPattern findAlignmentPattern(float overallEstModuleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor) throws NotFoundException {
        int allowance = (int) (allowanceFactor * overallEstModuleSize);
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        int areaWidth = Math.min(((BitMatrix) this.primary).width - 1, estAlignmentX + allowance) - alignmentAreaLeftX;
        float minAreaSize = 3.0f * overallEstModuleSize;
        if (areaWidth < minAreaSize) {
            throw NotFoundException.INSTANCE;
        }
        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int areaHeight = Math.min(((BitMatrix) this.primary).height - 1, estAlignmentY + allowance) - alignmentAreaTopY;
        if (areaHeight < minAreaSize) {
            throw NotFoundException.INSTANCE;
        }
        AlignmentPatternFinder finder = new AlignmentPatternFinder((BitMatrix) this.primary, alignmentAreaLeftX, alignmentAreaTopY, areaWidth, areaHeight, overallEstModuleSize, (ResultPointCallback) this.secondary);
        int startX = finder.startX;
        int height = finder.height;
        int maxJ = finder.width + startX;
        int startY = finder.startY;
        int middleI = height / 2 + startY;
        int[] stateCount = new int[3];
        AlignmentPattern confirmed;
        for (int iGen = 0; iGen < height; iGen++) {
            // Search rows outward from the middle
            int i = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
            // Row offsets from the middle for iGen 0, 1, 2, 3 are 0, -1, +1 and -2.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j;
            // Leading white pixels are skipped, so the first counted pixel is black, moves
            // straight to state 1, and leaves the leading white count at 0.
            for (j = startX; j < maxJ && !finder.image.get(j, i); j++) {}
            // stateCount holds the white, black and white run lengths for states 0, 1 and 2.
            int currentState = 0;
            for (; j < maxJ; j++) {
                if (finder.image.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white run completes a candidate.
                        // Whether or not it is confirmed, the trailing white becomes the new
                        // leading white and this black pixel starts the next black run.
                        if (finder.foundPatternCross(stateCount)) {
                            confirmed = finder.handlePossibleCenter(stateCount, i, j);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A candidate can also end at the window's right edge, so it is checked with maxJ as
            // the end column.
            if (finder.foundPatternCross(stateCount)) {
                confirmed = finder.handlePossibleCenter(stateCount, i, maxJ);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        if (finder.possibleCenters.isEmpty()) {
            throw NotFoundException.INSTANCE;
        }
        confirmed = finder.possibleCenters.get(0);
        return confirmed;
    }

    /**
     * Kind 17: computes the black matrix on the first call and caches it; if getBlackMatrix
     * throws, nothing is cached and the next call tries again.
     */
    public BitMatrix getBitMatrix() throws NotFoundException {
        if (this.secondary == null) {
            this.secondary = ((Binarizer) this.primary).getBlackMatrix();
        }
        return (BitMatrix) this.secondary;
    }

    /**
     * Coefficient of x^degree, counted from the end because the array holds the highest degree
     * first; for {3, 1}, degree 0 gives 1 and degree 1 gives 3.
     */
    public int getCoefficient(int degree) {
        return ((int[]) this.secondary)[((int[]) this.secondary).length - 1 - degree];
    }

    /**
     * Kind 17 prints the black matrix, or "" if it cannot be built. Kind 20 prints terms from the
     * highest degree down, skipping zeros, omitting a coefficient of 1 except in the constant
     * term, and writing x or x^n; {1, 0, 5} prints "x^2 + 5". Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 17: {
                String result = "";
                try {
                    result = this.getBitMatrix().toString();
                }
                catch (NotFoundException ignored) {
                }
                return result;
            }
            case 20: {
                StringBuilder result = new StringBuilder(this.getDegree() * 8);
                int degree = this.getDegree();
                while (degree >= 0) {
                    int coefficient = this.getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                    --degree;
                }
                return result.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Kind 14: a read-only view over the live attribute map, so later setCustomAttribute calls
     * show through it.
     */
    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap((ConcurrentHashMap) this.secondary);
    }

    /**
     * Kind 20: because leading zeros are stripped, the length minus one is the true degree; the
     * zero polynomial {0} has degree 0.
     */
    public int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Kind 1: uses a classifier stored in secondary if there is one, else the one from the system
     * TextClassificationManager, else TextClassifier.NO_OP when that service is unavailable.
     */
    public TextClassifier getTextClassifier() {
        if ((TextClassifier) this.secondary == null) {
            TextClassificationManager service = ((TextView) this.primary).getContext().getSystemService(TextClassificationManager.class);
            return service != null ? service.getTextClassifier() : TextClassifier.NO_OP;
        }
        return (TextClassifier) this.secondary;
    }

    /**
     * Checking only the first coefficient is enough because the kind-20 constructor strips leading
     * zeros, which leaves {0} as the only array starting with 0.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Kind 20: multiplies every coefficient by scalar in the field. A scalar of 0 returns the
     * field's zero, and 1 returns this same object without copying.
     */
    public TaggedHolder scale(int scalar) {
        if (scalar == 0) {
            return ((ModulusGF) this.primary).zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = ((int[]) this.secondary).length;
        int[] product = new int[size];
        for (int i = 0; i < size; ++i) {
            product[i] = ((ModulusGF) this.primary).multiply(((int[]) this.secondary)[i], scalar);
        }
        return new TaggedHolder((ModulusGF) this.primary, product);
    }

    /**
     * Kind 20: full product of two polynomials over the same field, where coefficient i + j
     * accumulates a[i] · b[j]. For example, lengths 3 and 2 give 4 coefficients, degree 2 + 1 = 3.
     * A zero on either side returns the field's zero.
     */
    public TaggedHolder multiply(TaggedHolder other) {
        if (!((ModulusGF) this.primary).equals((ModulusGF) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero() || other.isZero()) {
            return ((ModulusGF) this.primary).zero;
        }
        int[] aCoefficients = (int[]) this.secondary;
        int aLength = aCoefficients.length;
        int[] bCoefficients = (int[]) other.secondary;
        int bLength = bCoefficients.length;
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; ++i) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; ++j) {
                product[i + j] = ((ModulusGF) this.primary).add(product[i + j], ((ModulusGF) this.primary).multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new TaggedHolder((ModulusGF) this.primary, product);
    }
}
