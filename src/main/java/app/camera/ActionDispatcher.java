/*
 * Packs a kind tag and two objects into one callback that can serve many library interfaces at
 * once. Each constructor fixes kind and what first and second hold, and each interface method
 * casts them back, so a method must be used with a kind whose constructor stored the types it
 * casts to. attachCompleter either starts a still-image capture chain (kind 0) or hands a Surface
 * to a preview request. invoke forwards player analytics events to an AnalyticsListener,
 * onNavigationItemSelected keeps a bottom menu and a pager in step, and apply binds a query's
 * arguments to a compiled statement.
 */
package app.camera;

import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;

import androidx.camera.view.TextureViewImpl;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.nrtc.sdk.NRtcRoomServerCallback;

import app.completer.CompleterFuture;
import app.completer.FutureAdapter;
import app.database.DelegatingOpenHelper;
import app.executors.ExecutorProvider;
import app.function.Mapper;
import app.futures.ChainingFuture;
import app.futures.FunctionAdapter;
import app.futures.FutureChain;
import app.futures.Futures;
import app.navigation.BottomNavigator;
import app.preview.SurfaceResultCallback;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlStatement;
import checks.NullChecks;
import web.WebViewHelper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ActionDispatcher implements FutureAdapter.Resolver, Mapper, ListenerSet.Event, ListenerSet.IterationFinishedEvent, IRtcRoomServerHandler, com.netease.nrtc.video.c_2.a_2, BottomNavigationView.OnNavigationItemSelectedListener {
   /**
    * Selects which pair of types first and second hold, and so which branch attachCompleter and
    * invoke take; it is final and set only by the constructors.
    */
   public final int kind;
   /**
    * second and first hold the two captured objects; both are typed Object, so their meaning comes
    * only from kind.
    */
   public final Object second;
   public final Object first;

   public ActionDispatcher(WebViewHelper helper, String value) {
      this.kind = 12;
      this.first = helper;
      this.second = value;
   }

   /**
    * kind 6: invoke(listener, flags) reads the player from second to build its onEvents call.
    */
   public ActionDispatcher(AnalyticsCollector collector, Player player) {
      this.kind = 6;
      this.first = collector;
      this.second = player;
   }

   /**
    * Runs when a FutureAdapter wraps this resolver: it wires completer into the asynchronous work
    * and returns a string that labels the operation.
    */
   @Override
   public Object attachCompleter(FutureAdapter.Completer completer) {
      switch (this.kind) {
         case 0: {
            ImageCapture capture = (ImageCapture)this.first;
            ImageCapture.CaptureRequest request = (ImageCapture.CaptureRequest)this.second;
            // The image arriving on the reader is what completes completer, so the caller's future
            // resolves with the captured image, not with the chain's own result.
            capture.imageReader.setImageListener(new ImageAcquirer(completer), ExecutorProvider.imageExecutor());
            ImageCapture.CaptureState state = new ImageCapture.CaptureState();
            // Under the lock, only a capture that finds no locked mode records the current capture
            // mode; a capture that finds one already set leaves it as it is.
            synchronized (capture.lockedCaptureMode) {
               if (capture.lockedCaptureMode.get() == null) {
                  capture.lockedCaptureMode.set(capture.getCaptureMode());
               }
            }
            // Pre-capture waits for a capture result checked by ResultCheck only when
            // forcePreCapture is set or the capture mode is 0; otherwise the chain starts from an
            // immediate null. Two PreCaptureStep stages, numbered 0 and 1 and sharing state, then
            // run in order on the capture executor.
            FutureChain chain = FutureChain.from(!capture.forcePreCapture && capture.getCaptureMode() != 0 ? Futures.immediateFuture(null) : capture.captureCallback.awaitResult(new ResultCheck(capture), 0L, null))
                  .transformAsync(new PreCaptureStep(capture, state, 0), capture.executor).transformAsync(new PreCaptureStep(capture, state, 1), capture.executor);
            // ValueCreator.VALUE_0 maps the Boolean it receives to null, so the pre-capture result
            // is dropped before the capture step.
            ValueCreator ignoreResult = ValueCreator.VALUE_0;
            ExecutorService chainExecutor = capture.executor;
            FunctionAdapter adapter = new FunctionAdapter(ignoreResult);
            ChainingFuture chained = new ChainingFuture<>(adapter, chain);
            // Registers the ChainingFuture on the pre-capture chain so that it is notified on the
            // capture executor when that chain completes.
            chain.delegate.addListener(chained, chainExecutor);
            FutureChain captureChain = FutureChain.from(chained).transformAsync(new ChainStep(capture, request), capture.executor);
            // CaptureFinisher gets the outcome of the capture chain through the CallbackListener,
            // together with the shared state and the completer.
            CaptureFinisher finisher = new CaptureFinisher(capture, state, completer);
            ExecutorService finishExecutor = capture.executor;
            Futures.CallbackListener listener = new Futures.CallbackListener<>(captureChain, finisher);
            captureChain.delegate.addListener(listener, finishExecutor);
            // When the completer's future completes, the FutureCanceller built over captureChain
            // runs on the callback executor; a null future skips this registration.
            FutureCanceller canceller = new FutureCanceller(captureChain);
            Executor executor = ExecutorProvider.callbackExecutor();
            CompleterFuture future = completer.future;
            if (future != null) {
               future.addListener(canceller, executor);
            }
            return "takePictureInternal";
         }
         default: {
            TextureViewImpl textureView = (TextureViewImpl)this.first;
            Surface surface = (Surface)this.second;
            Objects.requireNonNull(textureView);
            CameraLog.debug("TextureViewImpl", "Surface set on Preview.");
            SurfaceRequest surfaceRequest = textureView.h;
            Executor executor = ExecutorProvider.callbackExecutor();
            // A null completer throws here, before provideSurface is called, so the request is
            // never given a surface without a result callback.
            Objects.requireNonNull(completer);
            // The request reports its ResultCode on the callback executor to a
            // SurfaceResultCallback that holds completer.
            surfaceRequest.provideSurface(surface, executor, new SurfaceResultCallback(completer));
            // The label reads textureView.h again, so it names the request that the surface went
            // to.
            return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
         }
      }
   }

   /**
    * kind 1: the view whose request h receives surface in the default branch of attachCompleter.
    */
   public ActionDispatcher(TextureViewImpl textureView, Surface surface) {
      this.kind = 1;
      this.first = textureView;
      this.second = surface;
   }

   public ActionDispatcher(Executor executor, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback result) {
      this.kind = 2;
      this.first = executor;
      this.second = result;
   }

   public ActionDispatcher(com.netease.nrtc.b_2 engine, NRtcRoomServerCallback callback) {
      this.kind = 13;
      this.first = engine;
      this.second = callback;
   }

   public ActionDispatcher(AnalyticsListener.EventTime eventTime, PlaybackParameters parameters) {
      this.kind = 9;
      this.first = eventTime;
      this.second = parameters;
   }

   /**
    * Passes the room server's result code and message on, together with the engine and callback
    * stored by the kind 13 constructor.
    */
   @Override
   public void onResult(int code, String message) {
      com.netease.nrtc.b_2.e((com.netease.nrtc.b_2)this.first, (NRtcRoomServerCallback)this.second, code, message);
   }

   public ActionDispatcher(com.netease.nrtc.video.channel.g_2 channel, com.netease.nrtc.video.channel.h_2 snapshot) {
      this.kind = 14;
      this.first = channel;
      this.second = snapshot;
   }

   public ActionDispatcher(AnalyticsListener.EventTime eventTime, TracksInfo tracksInfo) {
      this.kind = 8;
      this.first = eventTime;
      this.second = tracksInfo;
   }

   /**
    * Passes the snapshot outcome and path on, together with the channel and snapshot stored by the
    * kind 14 constructor.
    */
   @Override
   public void onSnapshot(boolean success, String path) {
      com.netease.nrtc.video.channel.g_2.a((com.netease.nrtc.video.channel.g_2)this.first, (com.netease.nrtc.video.channel.h_2)this.second, success, path);
   }

   /**
    * kind 15: onNavigationItemSelected reads this navigator and callback.
    */
   public ActionDispatcher(BottomNavigator navigator, BottomNavigator.Callback callback) {
      this.kind = 15;
      this.first = navigator;
      this.second = callback;
   }

   /**
    * Calls the AnalyticsListener method that matches kind, with the stored event time and payload.
    * Kinds 4, 5, 7, 8, 9 and 10 have their own case, and any other kind falls to
    * onAvailableCommandsChanged, which fits the kind 11 constructor. For kind 8 the listener gets
    * the tracks field of the TracksInfo, not the TracksInfo itself.
    */
   @Override
   public void invoke(Object listener) {
      switch (this.kind) {
         case 4:
            ((AnalyticsListener)listener).onMetadata((AnalyticsListener.EventTime)this.first, (Metadata)this.second);
            return;
         case 5:
            ((AnalyticsListener)listener).onPlayerError((AnalyticsListener.EventTime)this.first, (PlaybackException)this.second);
            return;
         case 7:
            ((AnalyticsListener)listener).onVideoSizeChanged((AnalyticsListener.EventTime)this.first, (VideoSize)this.second);
            return;
         case 8:
            ((AnalyticsListener)listener).onTracksChanged((AnalyticsListener.EventTime)this.first, ((TracksInfo)this.second).tracks);
            return;
         case 9:
            ((AnalyticsListener)listener).onPlaybackParametersChanged((AnalyticsListener.EventTime)this.first, (PlaybackParameters)this.second);
            return;
         case 10:
            ((AnalyticsListener)listener).onAudioAttributesChanged((AnalyticsListener.EventTime)this.first, (AudioAttributes)this.second);
            return;
         default:
            ((AnalyticsListener)listener).onAvailableCommandsChanged((AnalyticsListener.EventTime)this.first, (Player.Commands)this.second);
            return;
      }
   }

   /**
    * Builds onEvents from the player in second (kind 6) and the flags; the SparseArray passed in
    * is empty, so no event times come with the flags.
    */
   @Override
   public void invoke(Object listener, FlagSet flags) {
      ((AnalyticsListener)listener).onEvents((Player)this.second, new AnalyticsListener.Events(flags, new android.util.SparseArray<>()));
   }

   /**
    * Finds the menu item whose id equals the selected item's id and asks callback whether to
    * accept it at that position. Example: in a three-item menu with the match at index 1,
    * onItemSelected(menuItem, 1) runs and, if it returns true, the pager moves to page 1 without
    * animation. An empty menu returns false without calling callback, and if several items share
    * the id, the last match decides the result.
    */
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      final BottomNavigator navigator = (BottomNavigator)first;
      final BottomNavigator.Callback callback = (BottomNavigator.Callback)second;
      NullChecks.checkNotNullParameter(navigator, "this$0");
      NullChecks.checkNotNullParameter(callback, "$callback");
      NullChecks.checkNotNullParameter(item, "it");
      final Menu menu = navigator.navigationView.getMenu();
      NullChecks.checkNotNullExpressionValue(menu, "navigationView.menu");
      int size = menu.size();
      int i = 0;
      boolean selected;
      // size > 0 only guards the empty menu; after that, only the break on next >= size ends the
      // loop.
      for (selected = false; size > 0; ) {
         final int next = i + 1;
         final MenuItem menuItem = menu.getItem(i);
         NullChecks.checkNotNullExpressionValue(menuItem, "getItem(index)");
         if (menuItem.getItemId() == item.getItemId()) {
            // The callback gets the menu's own item object and its index, not the item passed to
            // this method.
            selected = callback.onItemSelected(menuItem, i);
            if (selected) {
               navigator.pager.setCurrentItem(i, false);
            }
         }
         i = next;
         if (next >= size) {
            break;
         }
      }
      return selected;
   }


   public ActionDispatcher(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
      this.kind = 10;
      this.first = eventTime;
      this.second = audioAttributes;
   }

   public ActionDispatcher(AnalyticsListener.EventTime eventTime, Metadata metadata) {
      this.kind = 4;
      this.first = eventTime;
      this.second = metadata;
   }

   public ActionDispatcher(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
      this.kind = 7;
      this.first = eventTime;
      this.second = videoSize;
   }

   public ActionDispatcher(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
      this.kind = 11;
      this.first = eventTime;
      this.second = commands;
   }

   public ActionDispatcher(AnalyticsListener.EventTime eventTime, PlaybackException error) {
      this.kind = 5;
      this.first = eventTime;
      this.second = error;
   }

   /**
    * Compiles the query's SQL on database, binds each argument by its runtime type and returns
    * whatever the Mapper in second makes of the statement.
    */
   @Override
   public Object apply(Object database) {
      DelegatingOpenHelper.SimpleQuery resetQuery = (DelegatingOpenHelper.SimpleQuery)this.first;
      Mapper lazyExecutor = (Mapper)this.second;
      SqlStatement sQLiteStatement = ((SqlDatabase)database).compileStatement(resetQuery.sql);
      int index = 0;
      // Bind indexes are 1-based
      while (index < resetQuery.bindArgs.size()) {
         // With bindArgs [7L, null, "a"], the loop binds 7 at 1, NULL at 2 and "a" at 3.
         int n = index + 1;
         Object arg = resetQuery.bindArgs.get(index);
         // null binds SQL NULL, and Long, Double, String and byte[] each use their matching bind
         // call; an argument of any other type, such as Integer, binds nothing at its position.
         if (arg == null) {
            sQLiteStatement.bindNull(n);
         } else if (arg instanceof Long) {
            sQLiteStatement.bindLong(n, (Long)arg);
         } else if (arg instanceof Double) {
            sQLiteStatement.bindDouble(n, (Double)arg);
         } else if (arg instanceof String) {
            sQLiteStatement.bindString(n, (String)arg);
         } else if (arg instanceof byte[]) {
            sQLiteStatement.bindBlob(n, (byte[])arg);
         }
         index = n;
      }
      return lazyExecutor.apply(sQLiteStatement);
   }

}
