/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs a target object
 * with a kind code, and each interface method casts target to the type it expects; methods that
 * serve several roles also switch on kind. The branches do several jobs: POST a gzip-compressed
 * JSON log batch and read the reply, group cursor rows into sets, run event-store work, and
 * acknowledge purchases. Others forward keyboard content to a view, fill native ad templates,
 * finish Task continuations, and cache an App Check token with its next refresh time. Beyond the
 * two final fields no state is shared, and a target whose type does not match its kind and
 * interface fails with ClassCastException when the callback fires.
 */
package app.callbacks;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Activity;
import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.SpecialEffectsController;

import transport.CctLogger;
import com.google.android.datatransport.runtime.TransportContext;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.tl;
import eventstore.CleanUpTransaction;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.EMFDetectActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import eventstore.EventSourceRecord;
import eventstore.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import eventstore.EventStoreTask;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;
import checks.IntCounter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.listeners.DispatchListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;


import billing.BillingHolder;

import purchases.PurchaseResponseListener;

import reports.ReportResult;
import reports.ReportSender;

import databinding.ActivityMainBinding;
import databinding.FragmentExitBottomBinding;
import databinding.ActivitySplashBinding;
import databinding.IntroViews;
import databinding.ActivityLanguageBinding;
import databinding.ActivityEmfdetectBinding;


import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import transition.CursorMapper;

import app.media.ui.ExitBottomSheet;

import androidx.core.view.inputmethod.InputConnectionCompat;

import events.ApplyFunction;

import androidx.core.os.CancellationSignal;

import deferred.DataListener;
import deferred.DataResult;

import cct.BackendRequest;
import cct.BackendResponse;
import cct.CctBackend;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.DataEncoder;

import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import scheduling.EventUploadTask;
import scheduling.EventUploader;

import metrics.DroppedEventsSummary;

import crashlytics.CrashLogger;
import crashlytics.NativeCrashComponent;
import crashlytics.NativeCrashHandle;
import crashlytics.RemoteConfigSubscriber;

import rollouts.RolloutsState;

import configclient.RolloutsClient;

import interop.RemoteConfigInterop;

import configdata.RolloutsData;

import configlisteners.RolloutsListener;

import kotlin.jvm.internal.Ref;


import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import fetcher.DefaultAppCheckToken;
import fetcher.TokenValidator;
import fetcher.DefaultFirebaseAppCheck;
import fetcher.DefaultTokenRefresher;
import fetcher.StorageTokenListener;

import snapshot.AppCheckToken;

import runnables.Runnable2;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} holds the object the callback acts on.
 */
public final class CallbackDispatcher implements InputConnectionCompat.OnCommitContentListener, ApplyFunction, com.applovin.impl.sdk.c_2.b_2, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener, PurchasesUpdatedListener, CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection, SuccessContinuation, DataListener,
  Continuation {

  /**
   * Picks the branch in the methods that switch on it. A value no case names falls to that
   * switch's default branch instead of failing, so a wrong kind runs the default code against a
   * target cast to the default's type. Methods without a switch ignore it.
   */
  public final int kind;
  /**
   * The one object every callback works on. Each method casts it to its own expected type, so it
   * must match both the interface this instance is registered under and its kind.
   */
  public final Object target;

  /**
   * Note the argument order: target comes first and kind second, the reverse of the field order.
   */
  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Forwards the event together with the target to a static handler; kind is not consulted here.
   */
  @Override public final void a(com.applovin.impl.sdk.c_2.a_2 adEvent) {
    com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) target, adEvent);
  }

  /**
   * Kind 2 hands target and input to a static helper and returns its result, kind 12 performs the
   * HTTP upload, and every other kind groups cursor rows. Any throwable is rethrown unchanged
   * through sneakyThrow, including checked ones such as IOException from the network code. This
   * lets checked exceptions leave apply, which declares none.
   */
  @Override public final Object apply(Object input) {
    try {
      switch (kind) {
        case 2:
          return com.applovin.impl.sdk.ad.b_2.C((ApplyFunction) target, (tl) input);
        case 12: {
          CctBackend backend = (CctBackend) target;
          BackendRequest request = (BackendRequest) input;
          // Serves only as a null check, so a null target fails here before any network work.
          backend.getClass();
          URL url = request.url;
          String tag = CctLogger.tag("CctTransportBackend");
          // The URL is formatted only when INFO logging is enabled for the tag, so no string is
          // built otherwise.
          if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
          }
          // openConnection does not connect yet; the socket is opened later by getOutputStream.
          HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
          // The connect timeout is fixed at 30000 while the read timeout comes from the backend
          // instance, so only slow replies follow backend configuration.
          connection.setConnectTimeout(30000);
          connection.setReadTimeout(backend.readTimeout);
          connection.setDoOutput(true);
          // Redirects are not followed automatically. 301, 302 and 307 are handled below by
          // returning the Location URL, so the caller decides whether to retry there.
          connection.setInstanceFollowRedirects(false);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
          // These headers must agree with the body handling below: the payload is JSON written
          // through a GZIPOutputStream, and the server may gzip its reply.
          connection.setRequestProperty("Content-Encoding", "gzip");
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept-Encoding", "gzip");
          String apiKey = request.apiKey;
          // The API key header is sent only when the request carries a key; a null key sends the
          // request without it.
          if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }
          try {
            // Try-with-resources closes the GZIP stream, which finishes the gzip trailer, before
            // getResponseCode runs further down.
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream stream = new GZIPOutputStream(outputStream)) {
              DataEncoder encoder = backend.encoder;
              BatchedLogRequest logRequest = request.logRequest;
              encoder.encode(logRequest, new BufferedWriter(new OutputStreamWriter(stream)));
            }
          } catch (ConnectException | UnknownHostException e) {
            CctLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
          } catch (EncodingException | IOException e) {
            CctLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
          }
          // getResponseCode blocks for the status line. An I/O failure from here on is not mapped
          // to a code and leaves apply through sneakyThrow.
          int responseCode = connection.getResponseCode();
          String statusTag = CctLogger.tag("CctTransportBackend");
          if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
          }
          CctLogger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
          CctLogger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
          // Any code other than 200 or one of the three redirects returns with no URL and zero
          // wait. For 200 the body is parsed as a LogResponse. For example, a reply with a
          // next-request wait of 60000 yields BackendResponse(200, null, 60000).
          if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
              return new BackendResponse(responseCode, null, 0L);
            }
            // The reply is decompressed only when the server labelled it gzip; otherwise the raw
            // stream is parsed. Both streams close when the block ends.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
              long waitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis();
              return new BackendResponse(responseCode, null, waitMillis);
            }
          }
          // Redirect case: the Location header becomes the URL in the response, with zero wait.
          String location = connection.getHeaderField("Location");
          return new BackendResponse(responseCode, new URL(location), 0L);
        }
        default: {
          // Groups rows by column 0. The long value is the map key, and columns 1 and 2 become an
          // EventSourceRecord added to that key's set. Rows (7,a,b), (7,c,d), (9,e,f) leave 7
          // mapped to a set of two records and 9 to a set of one. j is boxed to Long for both get
          // and put, so the map's keys must be Long for lookups to hit.
          Map map = (Map) target;
          Cursor cursor = (Cursor) input;
          // Reads from the cursor's current position to its end. The cursor is not closed here, so
          // closing stays with whoever opened it.
          while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set r = (Set) map.get(j);
            if (r == null) {
              r = new HashSet<>();
              map.put(j, r);
            }
            String key = cursor.getString(1);
            String value = cursor.getString(2);
            EventSourceRecord record = new EventSourceRecord(key, value);
            r.add(record);
          }
          // The result lives in the mutated map; the return value is always null for this kind.
          return null;
        }
      }
    } catch (Throwable thrown) {
      // The throw keyword only satisfies the compiler, because sneakyThrow itself throws and never
      // returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Acknowledges each purchase in a successful update; response code 0 is the billing library's
   * OK. A null list or any other code does nothing. Every acknowledgement reports to a new
   * PurchaseResponseListener bound to the target activity.
   */
  @Override public final void onPurchasesUpdated(BillingResult billingResult, List list) {
    Activity activity = (Activity) target;
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    if (list != null && billingResult.getResponseCode() == 0) {
      for (Purchase purchase : (List<Purchase>) list) {
        Intrinsics.checkNotNull(purchase);
        String token = purchase.getPurchaseToken();
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        // The shared client is read again for each purchase, so every acknowledgement uses
        // whatever BillingHolder holds at that moment.
        BillingClient client = BillingHolder.billingClient;
        // Throws if BillingHolder.billingClient was never set.
        if (client == null) {
          Intrinsics.throwUninitializedPropertyAccessException("billingClient");
          // throwUninitializedPropertyAccessException always throws; this throw only tells the
          // compiler the branch cannot continue.
          throw null;
        }
        client.acknowledgePurchase(params, new PurchaseResponseListener(activity));
      }
    }
  }

  /**
   * Passes content committed by a keyboard into the target view's receive-content handling. On API
   * 25 and later, with the read-URI grant flag set, it first requests URI permission. If that
   * throws, the commit is refused with false. It also stores the unwrapped platform info in a copy
   * of opts.
   */
  @Override public final boolean onCommitContent(InputContentInfoCompat contentCommitRequest, int flags, Bundle opts) {
    View target = (View) this.target;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        contentCommitRequest.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      Parcelable parcelable = (Parcelable) contentCommitRequest.unwrap();
      // A copy is made so the caller's Bundle is never modified; null opts get a fresh empty
      // Bundle.
      if (opts == null) {
        opts = new Bundle();
      } else {
        opts = new Bundle(opts);
      }
      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
    }

    ContentInfoCompat.Builder builder;
    // The clip holds a single item, the committed content URI, labelled with the keyboard's
    // description.
    ClipData clip = new ClipData(
            contentCommitRequest.getDescription(),
            new ClipData.Item(contentCommitRequest.getContentUri())
    );
    // The builder picks the platform or compat implementation by API level itself.
    builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);

    // The link URI and the possibly augmented extras travel with the content, so the receiver sees
    // the same data the keyboard supplied.
    builder.setLinkUri(contentCommitRequest.getLinkUri());
    builder.setExtras(opts);

    // Content was consumed when nothing is left over after the view handled it.
    Object remaining = ViewCompat.performReceiveContent(target, builder.build());
    return remaining == null;

  }

  /**
   * Runs when a deferred component becomes available. Kind 23 publishes the native crash handle,
   * and any other kind registers the target as a rollouts subscriber.
   */
  @Override public final void onDataReady(DataResult deferredProvider) {
    switch (kind) {
      case 23: {
        NativeCrashComponent nativeCrashComponent = (NativeCrashComponent) this.target;
        nativeCrashComponent.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
          Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeCrashHandle handle = (NativeCrashHandle) deferredProvider.get();
        // handleRef holds null until this call, so code reading it earlier sees no native
        // component.
        nativeCrashComponent.handleRef.set(handle);
        return;
      }
      default: {
        final RemoteConfigSubscriber target = (RemoteConfigSubscriber) this.target;

        // The provider's value must be a RolloutsClient, because both casts are unchecked until
        // runtime; its default instance supplies the shared rollouts state.
        RolloutsState state = ((RolloutsClient) (RemoteConfigInterop) deferredProvider.get()).getDefault().rolloutsState;
        ((Set) state.subscribers).add(target);

        // The subscriber is added before the initial load starts. When the load succeeds,
        // RolloutsListener runs on the state's executor with the state, the task and the
        // subscriber; a failed load triggers nothing here.
        Task config = ((RolloutsData) state.data).load();
        config.addOnSuccessListener((Executor) state.executor, new RolloutsListener(state, config, target, 0));

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
          Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
        return;
      }
    }
  }

  /**
   * Body run under a synchronization guard. Kind 13 runs a clean-up transaction with a time
   * cutoff, and 14 runs an event-store task for the upload task's store. Kind 15 reads
   * dropped-event rows into a summary, and any other kind schedules one upload per transport
   * context the store returns.
   */
  @Override public final Object execute() {
    switch (kind) {
      case 13: {
        // target must be the eventstore.EventStore implementation; the cast passes through the
        // runtime persistence interface first.
        EventStore eventStore = (EventStore) (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) target;
        // The cutoff is the current clock time minus cleanUpAge. A time of 1000000 with an age of
        // 600000 gives 400000, which the transaction receives; its Integer result is what this
        // method returns.
        long cutoff = ((Clock) eventStore.clock).getTime() - eventStore.config.cleanUpAge;
        return ((Integer) eventStore.runInTransaction(new CleanUpTransaction(eventStore, cutoff, 1))).intValue();
      }
      case 14: {
        EventStore eventStore = (EventStore) ((EventUploadTask) target).eventStore;
        // Null check on the upload task's store before the transaction starts.
        eventStore.getClass();
        eventStore.runInTransaction(new EventStoreTask(eventStore, 0));
        return null;
      }
      case 15: {
        EventStore dropEventsStore = (EventStore) (ClientHealthMetricsStore) target;
        dropEventsStore.getClass();
        IntCounter counter = new IntCounter(5);
        // The counter and the empty map go to CursorMapper together with the store, which turns
        // the query's rows into the returned summary.
        HashMap map = new HashMap<>();
        SQLiteDatabase database = dropEventsStore.getDatabase();
        // An explicit transaction wraps the read. endTransaction in finally commits only if
        // setTransactionSuccessful was reached, so an exception from the query or the mapper ends
        // the transaction and then propagates.
        database.beginTransaction();
        DroppedEventsSummary summary;
        try {
          summary = (DroppedEventsSummary) EventStore.useCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                  new String[0]), new CursorMapper(dropEventsStore, map, counter, 5));
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return summary;
      }
      default: {
        // Default kind: the transport contexts are collected inside a transaction. The loop runs
        // after runInTransaction has returned, so scheduling happens outside it, with the same
        // arguments 1 and false for every context.
        EventUploader eventUploader = (EventUploader) target;
        EventStore eventStore = (EventStore) eventUploader.eventStore;
        eventStore.getClass();
        Iterable iterable = (Iterable) eventStore.runInTransaction(new DispatchListener(16));

        for (TransportContext event : (Iterable<TransportContext>) iterable) {
          WorkScheduler eventSender = (WorkScheduler) eventUploader.eventSender;
          eventSender.schedule(event, 1, false);
        }

        return null;
      }
    }
  }

  /**
   * Each case stores the ad and hides the skeleton placeholder. It then styles
   * and fills the template and shows it. The binding is re-read and
   * null-checked before every step, so a missing binding only skips UI work.
   */
  @Override public final void onNativeAdLoaded(NativeAd nativeAd) {
    // Kinds 4, 5, 6, 7 and 9 each serve one activity; every other kind is treated as the exit
    // bottom sheet.
    switch (kind) {
      case 4: {
        EMFDetectActivity emfDetectActivity = (EMFDetectActivity) target;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // The ad and request flag are stored before any view work, so they change even when the
        // binding is null.
        emfDetectActivity.nativeAd = nativeAd;
        emfDetectActivity.adRequested = false;
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        ActivityEmfdetectBinding binding = emfDetectActivity.binding;
        if (binding != null) {
          SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayout;
          if (skeletonRelativeLayout != null) {
            skeletonRelativeLayout.stopLoading();
          }
        }
        ActivityEmfdetectBinding binding2 = emfDetectActivity.binding;
        if (binding2 != null) {
          View skeletonRelativeLayout2 = binding2.skeletonLayout;
          if (skeletonRelativeLayout2 != null) {
            skeletonRelativeLayout2.setVisibility(View.GONE);
          }
        }
        ActivityEmfdetectBinding binding3 = emfDetectActivity.binding;
        if (binding3 != null) {
          TemplateView templateView = binding3.templateView;
          if (templateView != null) {
            templateView.setStyles(styles);
          }
        }
        ActivityEmfdetectBinding binding4 = emfDetectActivity.binding;
        if (binding4 != null) {
          TemplateView templateView2 = binding4.templateView;
          if (templateView2 != null) {
            templateView2.setNativeAd(nativeAd);
          }
        }
        ActivityEmfdetectBinding binding5 = emfDetectActivity.binding;
        if (binding5 != null) {
          View templateView3 = binding5.templateView;
          if (templateView3 != null) {
            templateView3.setVisibility(View.VISIBLE);
          }
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
        return;
      }
      case 5: {
        IntroActivity introActivity = (IntroActivity) target;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // Same sequence as the EMFDetectActivity case, but adLoaded is also set to true here.
        introActivity.nativeAd = nativeAd;
        introActivity.adRequested = false;
        introActivity.adLoaded = true;
        NativeTemplateStyle styles2 = new NativeTemplateStyle.Builder().build();
        IntroViews introViews2 = introActivity.binding;
        if (introViews2 != null) {
          SkeletonRelativeLayout skeletonRelativeLayout3 = (SkeletonRelativeLayout) introViews2.skeletonLayout;
          if (skeletonRelativeLayout3 != null) {
            skeletonRelativeLayout3.stopLoading();
          }
        }
        IntroViews introViews5 = introActivity.binding;
        if (introViews5 != null) {
          View skeletonRelativeLayout4 = (SkeletonRelativeLayout) introViews5.skeletonLayout;
          if (skeletonRelativeLayout4 != null) {
            skeletonRelativeLayout4.setVisibility(View.GONE);
          }
        }
        IntroViews introViews7 = introActivity.binding;
        if (introViews7 != null) {
          TemplateView templateView = introViews7.templateView;
          if (templateView != null) {
            templateView.setStyles(styles2);
          }
        }
        IntroViews introViews9 = introActivity.binding;
        if (introViews9 != null) {
          TemplateView templateView2 = introViews9.templateView;
          if (templateView2 != null) {
            templateView2.setNativeAd(nativeAd);
          }
        }
        IntroViews introViews11 = introActivity.binding;
        if (introViews11 != null) {
          View templateView3 = introViews11.templateView;
          if (templateView3 != null) {
            templateView3.setVisibility(View.VISIBLE);
          }
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
        return;
      }
      case 6: {
        LanguageActivity languageActivity = (LanguageActivity) target;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // Unlike the cases around it, no template style is applied; the ad goes into myTemplate
        // with whatever style it already has.
        languageActivity.adRequested = false;
        languageActivity.nativeAd = nativeAd;

        ActivityLanguageBinding languageBinding7 = languageActivity.binding;
        if (languageBinding7 != null) {
          SkeletonConstraintLayout skeletonConstraintLayout = languageBinding7.skeletonLayout;
          if (skeletonConstraintLayout != null) {
            skeletonConstraintLayout.stopLoading();
          }
        }
        ActivityLanguageBinding languageBinding9 = languageActivity.binding;
        if (languageBinding9 != null) {
          View skeletonConstraintLayout2 = languageBinding9.skeletonLayout;
          if (skeletonConstraintLayout2 != null) {
            skeletonConstraintLayout2.setVisibility(View.GONE);
          }
        }
        ActivityLanguageBinding languageBinding11 = languageActivity.binding;
        if (languageBinding11 != null) {
          TemplateView templateView4 = languageBinding11.myTemplate;
          if (templateView4 != null) {
            templateView4.setNativeAd(nativeAd);
          }
        }
        ActivityLanguageBinding languageBinding13 = languageActivity.binding;
        if (languageBinding13 != null) {
          View templateView5 = languageBinding13.myTemplate;
          if (templateView5 != null) {
            templateView5.setVisibility(View.VISIBLE);
          }
        }
        Log.d("Ad-123", "Language Ad loaded and ready to show111");
        return;
      }
      case 7: {
        MainActivity mainActivity = (MainActivity) target;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // The ad goes into a static field shared by all MainActivity instances, while
        // adInitialized belongs to this instance.
        MainActivity.nativeAd = nativeAd;
        mainActivity.adInitialized = true;
        ActivityMainBinding mainViews = mainActivity.mainViews;
        if (mainViews != null) {
          SkeletonConstraintLayout skeletonConstraintLayout3 = mainViews.skeltonlayout;
          if (skeletonConstraintLayout3 != null) {
            skeletonConstraintLayout3.stopLoading();
          }
        }
        ActivityMainBinding mainViews2 = mainActivity.mainViews;
        if (mainViews2 != null) {
          View skeletonLayout = mainViews2.skeltonlayout;
          if (skeletonLayout != null) {
            skeletonLayout.setVisibility(View.GONE);
          }
        }
        NativeTemplateStyle styles5 = new NativeTemplateStyle.Builder().build();

        // The binding is read once here, and that single template gets both the style and the ad.
        TemplateView templateView = null;
        ActivityMainBinding mainViews3 = mainActivity.mainViews;
        if (mainViews3 != null) {
          templateView = mainViews3.myTemplate;
        }
        if (templateView != null) {
          templateView.setStyles(styles5);
        }
        if (templateView != null) {
          templateView.setNativeAd(nativeAd);
        }

        // The ad is always bound, but the template is made visible only when closeDrawerOnBack is
        // false; otherwise its visibility stays as it was.
        if (!mainActivity.closeDrawerOnBack) {
          ActivityMainBinding mainViews4 = mainActivity.mainViews;
          if (mainViews4 != null) {
            View templateView12 = mainViews4.myTemplate;
            if (templateView12 != null) {
              templateView12.setVisibility(View.VISIBLE);
            }
          }
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
        return;
      }
      case 9: {
        SplashActivity splashActivity = (SplashActivity) target;
        boolean z = SplashActivity.isPremiumUser;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // adShown is reset to false alongside storing the new ad, before the placeholder is
        // hidden.
        splashActivity.nativeAd = nativeAd;
        splashActivity.adShown = false;
        NativeTemplateStyle styles4 = new NativeTemplateStyle.Builder().build();
        ActivitySplashBinding introViews13 = splashActivity.binding;
        if (introViews13 != null) {
          SkeletonRelativeLayout skeletonRelativeLayout5 = introViews13.skeletonView;
          if (skeletonRelativeLayout5 != null) {
            skeletonRelativeLayout5.stopLoading();
          }
        }
        ActivitySplashBinding introViews15 = splashActivity.binding;
        if (introViews15 != null) {
          View skeletonRelativeLayout6 = introViews15.skeletonView;
          if (skeletonRelativeLayout6 != null) {
            skeletonRelativeLayout6.setVisibility(View.GONE);
          }
        }
        ActivitySplashBinding introViews17 = splashActivity.binding;
        if (introViews17 != null) {
          TemplateView templateView6 = introViews17.nativeAdView;
          if (templateView6 != null) {
            templateView6.setStyles(styles4);
          }
        }
        ActivitySplashBinding introViews19 = splashActivity.binding;
        if (introViews19 != null) {
          TemplateView templateView7 = introViews19.nativeAdView;
          if (templateView7 != null) {
            templateView7.setNativeAd(nativeAd);
          }
        }
        ActivitySplashBinding introViews21 = splashActivity.binding;
        if (introViews21 != null) {
          View templateView9 = introViews21.nativeAdView;
          if (templateView9 != null) {
            templateView9.setVisibility(View.VISIBLE);
          }
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
        return;
      }
      default: {
        // The exit sheet does not store the ad. It hides the placeholder image and both loading
        // indicators and shows the containers first, then styles the template and binds the ad
        // last, the reverse of the other cases.
        ExitBottomSheet exitBottomSheet = (ExitBottomSheet) target;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        FragmentExitBottomBinding binding2 = exitBottomSheet.binding;
        if (binding2 != null) {
          ImageView placeholderImage = binding2.exitimage;
          if (placeholderImage != null) {
            placeholderImage.setVisibility(View.GONE);
          }
        }
        FragmentExitBottomBinding binding11 = exitBottomSheet.binding;
        if (binding11 != null) {
          View constraintLayout2 = (ConstraintLayout) binding11.nativeContainer;
          if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(View.VISIBLE);
          }
        }
        FragmentExitBottomBinding binding12 = exitBottomSheet.binding;
        if (binding12 != null) {
          View templateView13 = binding12.myTemplate;
          if (templateView13 != null) {
            templateView13.setVisibility(View.VISIBLE);
          }
        }
        FragmentExitBottomBinding binding13 = exitBottomSheet.binding;
        if (binding13 != null) {
          View progressBar = binding13.adloadingProgress;
          if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
          }
        }
        FragmentExitBottomBinding binding14 = exitBottomSheet.binding;
        if (binding14 != null) {
          View loadingText = binding14.adloadingText;
          if (loadingText != null) {
            loadingText.setVisibility(View.GONE);
          }
        }
        NativeTemplateStyle styles6 = new NativeTemplateStyle.Builder().build();
        TemplateView templateView = null;
        FragmentExitBottomBinding binding15 = exitBottomSheet.binding;
        if (binding15 != null) {
          templateView = binding15.myTemplate;
        }
        if (templateView != null) {
          templateView.setStyles(styles6);
        }
        if (templateView != null) {
          templateView.setNativeAd(nativeAd);
        }

        Log.d("Ad-123", "Ad loaded and ready to show111");
        return;
      }
    }
  }

  /**
   * Sets the shared BooleanRef to true so the code holding the same reference can see a reward was
   * earned; this callback never clears it.
   */
  @Override public final void onUserEarnedReward(RewardItem rewardItem) {
    Ref.BooleanRef state = (Ref.BooleanRef) target;
    Intrinsics.checkNotNullParameter(rewardItem, "it");
    state.element = true;
  }

  /**
   * Continuation with four roles. Kind 25 logs a crash report's enqueue result, 26 releases a
   * latch, and 27 returns the Task produced by a Callable. Any other kind runs a Runnable and
   * returns an already-completed null Task. An exception from the callable or runnable fails the
   * task this continuation produces.
   */
  @Override public final Object then(Task task) throws Exception {
    switch (kind) {
      case 25: {
        ReportSender reportSender = (ReportSender) target;
        reportSender.getClass();
        boolean success;

        // The report file is deleted only after a successful enqueue. A failed delete is only
        // logged and still counts as success; a failed enqueue keeps the file and returns false.
        if (task.isSuccessful()) {
          ReportResult result = (ReportResult) task.getResult();
          CrashLogger logger = CrashLogger.LOGGER;
          logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId);
          File reportFile = result.file;
          if (reportFile.delete()) {
            logger.debug("Deleted report file: " + reportFile.getPath());
          } else {
            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
          }

          success = true;
        } else {
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
          success = false;
        }

        return success;
      }
      case 26: {
        final CountDownLatch latch = (CountDownLatch) this.target;
        // The task is not inspected, so the latch is released whether it succeeded or failed.
        latch.countDown();
        return null;
      }
      case 27: {
        Callable callable = (Callable) this.target;
        // The incoming task is ignored; the callable's own Task decides what follows.
        return (Task) callable.call();
      }
      default: {
        Runnable runnable = (Runnable) this.target;
        runnable.run();
        return Tasks.forResult(null);
      }
    }
  }

  /**
   * Forwards a cancellation signal to the target operation; the null check runs before cancel is
   * called.
   */
  @Override public final void onCancel() {
    SpecialEffectsController.Operation controller = (SpecialEffectsController.Operation) target;
    Intrinsics.checkNotNullParameter(controller, "this$0");
    controller.cancel();
  }

  /**
   * Handles a successfully fetched App Check token. It hands the token to a Runnable2 on the
   * executor and caches it. It then computes the next refresh time, validates the token and
   * returns it as a completed task.
   */
  @Override public final Task then(Object result) {
    DefaultFirebaseAppCheck target = (DefaultFirebaseAppCheck) this.target;
    AppCheckToken appCheckToken = (AppCheckToken) result;
    // The appCheckToken is handed to the executor first, and is also kept as cachedToken.
    target.executor.execute(new Runnable2(14, target, appCheckToken));
    target.cachedToken = appCheckToken;
    DefaultTokenRefresher tokenRefresher = target.tokenRefresher;
    tokenRefresher.getClass();
    DefaultAppCheckToken defaultToken;
    if (appCheckToken instanceof DefaultAppCheckToken) {
      defaultToken = (DefaultAppCheckToken) appCheckToken;
    } else {
      // Tokens of another type are converted from their raw token string, so the refresh
      // arithmetic always has receivedAt and expiresIn.
      defaultToken = DefaultAppCheckToken.fromToken(appCheckToken.token);
    }

    // The refresh is planned halfway through the token's lifetime plus 300000, in the units of
    // receivedAt. With receivedAt 0 and expiresIn 3600000 it lands at 1800000 + 300000 = 2100000.
    // The cast truncates, so an odd expiresIn loses the half unit.
    tokenRefresher.nextRefreshTime = defaultToken.receivedAt + (long) (defaultToken.expiresIn * 0.5) + 300000L;

    long save = tokenRefresher.nextRefreshTime;
    long receivedAt = defaultToken.receivedAt;
    long expiresIn = defaultToken.expiresIn;

    // Never schedule the refresh past the token's expiry.
    if (save > receivedAt + expiresIn) {
      // For a short-lived token, say receivedAt 0 and expiresIn 400000, the first estimate 200000
      // + 300000 = 500000 passes expiry. The refresh moves to 400000 − 60000 = 340000.
      tokenRefresher.nextRefreshTime = receivedAt + expiresIn - 60000L;
    }

    Iterator listenerIterator = target.appCheckListeners.iterator();
    if (listenerIterator.hasNext()) {
      listenerIterator.next();
      throw null;
    }

    TokenValidator.validate(appCheckToken);

    for (StorageTokenListener listener : (ArrayList<StorageTokenListener>) target.storageTokenListeners) {
      listener.getClass();
    }

    // Passes the same appCheckToken on as an already-completed task.
    return Tasks.forResult(appCheckToken);
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler does not demand a throws
    // clause. The cast is erased at runtime, and the original throwable, checked or not, is thrown
    // as is.
    throw (T) thrown;
  }
}
