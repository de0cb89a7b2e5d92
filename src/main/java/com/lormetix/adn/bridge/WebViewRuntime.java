/*
 * Hosts one hidden WebView as a JavaScript engine. loadRuntime decrypts a bootstrap script and
 * loads a blank page, then injects the script when the page finishes; the runtime becomes ready
 * only if the script's global exists afterwards. Work asked for before then is queued by whenReady
 * and run by flushPending once injection succeeds, while awaitReady lets callers block on
 * readyLatch. fail tears the view down, reports a stage code, destroys registered engines and
 * releases latch waiters, and retryLoad starts a fresh attempt. The volatile flags ready, loading
 * and destroyed together decide isReady and whether a new load may begin.
 */
package com.lormetix.adn.bridge;

import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormetix.adn.core.ReportSink;
import com.lormetix.adn.util.AesCrypto;
import com.lormetix.adn.diagnostics.ErrorReporter;
import com.lormetix.adn.engine.CallbackInvoker;
import com.lormetix.adn.script.ScriptEngine;
import com.lormetix.adn.engine.ScriptEngineRegistry;
import com.lormetix.adn.startup.SdkManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WebViewRuntime extends ScriptEngineRegistry {
   public final JsBridge jsBridge = new JsBridge();
   /**
    * Engines handed out while ready, guarded by synchronizing on the set itself; drainCallbacks
    * destroys them all when the runtime fails.
    */
   public final Set<WebScriptEngine> pendingCallbacks = new HashSet<>();
   /**
    * Callbacks waiting for readiness: whenReady appends them and flushPending empties the list
    * after a successful injection.
    */
   public final List<ReportSink.ReportCallback> pendingTasks = new ArrayList<>();
   public volatile WebView webView;
   public volatile boolean ready;
   public volatile boolean loading;
   public volatile boolean destroyed;
   /**
    * Counted down once per load attempt, by successful injection or by fail; retryLoad replaces it
    * when already at zero so later waiters block again.
    */
   public CountDownLatch readyLatch = new CountDownLatch(1);
   public String bootstrapScript;

   /**
    * The destroyed check makes repeated calls do nothing. stage is the code passed to
    * ErrorReporter for where loading broke (1 to 5 in this class). Counting down the latch wakes
    * awaitReady callers, who then see isReady false. webView is cleared before the view is
    * destroyed, so callbacks that compare against it ignore the dying view.
    */
   public final void fail(int stage, String message) {
      if (!this.destroyed) {
         this.destroyed = true;
         this.loading = false;
         this.readyLatch.countDown();
         ErrorReporter.report(stage, message);
         this.drainCallbacks();
         WebView oldView = this.webView;
         this.webView = null;
         if (oldView != null) {
            oldView.removeJavascriptInterface("tpljsb");
            oldView.stopLoading();
            oldView.destroy();
         }
      }
   }

   /**
    * Copies and clears under the lock, then destroys the engines outside it; because the loop
    * walks the copy, an engine's destroy can call unregister without changing the collection being
    * iterated.
    */
   public final void drainCallbacks() {
      ArrayList<WebScriptEngine> drained;
      synchronized(this.pendingCallbacks) {
         drained = new ArrayList<>(this.pendingCallbacks);
         this.pendingCallbacks.clear();
      }

      for(WebScriptEngine cb : drained) {
         cb.destroy();
      }
   }

   public final void loadRuntime(Context context) {
      try {
         // A null result from decryption is treated as stage 5 and no WebView is created.
         this.bootstrapScript = AesCrypto.decrypt("-cb54EVyZiMf_C342JULHxzvXJCTFUGeDvAee7S3fzc4n5VyFM6E3va7oXSWd4PbVA9gyN4M61sY4-w4uhjNvI9NXy3_V1prlnIGdRTgeAp_xR_KzdFkyU-VIPslER8A9nweNj0aKiPDDUEAlW-1IoiuCcp_0xiS2exonLqwwazujpUskBWn1gTzk1O__csHFwKi-H2kxtW9tcGKX_ukzrflbo7S-6EcCm2MTq5w9_F9_vQXBUeIb6stXypT9CJleBkp5oS9zKVimzcXnd8DJI3bfilN_1DVTLoWwz47E_LUTVQpmvTlrAZuJ5RyHbG4HUTyM9C_VpYtn8uN6LLWthiiwQQj9udy9U9_041-n385Z3XjyrE-J1yLT0PhHjLEaB-gxxwTo0u0OGgIZZc13WGTREAvey45cKIs8AO46Zm6v1c9uRNX5ym9UJyXdXWnzn7SfmFIn732ZwNv2dUIQPlDwybq6nfdATc86rMs1jUS9hrj9PrWQfBROjZApA3WsdAevCbbGg4sKTjE9qJEId1R-l3vKLkDOf2ipmtbm9M24nUlSmjVTARNcnipedZ05bmdeZqqvZVy5hKm5odroteekVKnbFVRtXWXksDUp0dTWPGAf2eob6LfEMmg2_EeaPNy5u0AHP850PKNZUhB2ld8-r5A2jIHsnHpcG5XPtHYK5gVaJmq9DRqHVfhqoYv7asmN6EPB47hkC4aVHoXR3aC26vnVS6NzbtanMDw7pZFBGuBh_RlsnMWL2IFlDp0lBWL2ss4LSxbW5pILAkxiAdlgnBeOZ8Be0Zom03C99dsJ4rQszbHd8g4ARKwtLMNp0-mXMPAZjZz6nIV--Ub5L_6F6YUC9SZWa0N8uJafwSy6INEOUKQCnPjmUL4jIZl5gr4r6PLuYWxPed8DH4M-LTPN6GqPYuxIm9_gzEciSyV1dahDx3Xq_Ees3Ni3al7Nd9Cahuc0RwSemKM4Yp5tht_hDf-9FuIBNOjdq4E85LK4DXsWCH-0BEn4rW-wIk76N5cdAWhHTrsznNbHmR3Wii1EkfDxFkvoLaGKB2i2GLG2lm0r4kye-a6iGSlsbPMTxJLpKf4-Cp2MDXVQnY10SvxJeEaDBLcFFqBE8NzFDqN38QMYIZmyhPsCydc4mYMOEToxSUwBr9THNULjF9iXfjIGbMAyDT5fN0vDNcD9C-bGxArSfTnOn59gXNBargVRalGUB3T7j2xA0m2GUTa3fELc-MYKvjx67Rwbpe9GGtB0k0W-2Z01esg3XSyI4OWRdBOVNTd1AYJ5w6Iw0hAbHphhrtj5ugDnraC4dJQNCN6ygA_zJE7jborxqiGa3_dQzpkmQmIahBwwrexp4cwmpT7QRyiwT_9GC0nSbk7LqnzetrgOOZxv5446zuKo1qkPuoemX4sEwV0XYePXmEZF8S1_l-0Iay78MNsWFnzsRq6gIWwuKNIOjvqbTWw5DmeZjB1ObRvRdTC9Lu7uFIq-mGsBZ1-9uXv34CuRbkbYJPLm4xMmttcgfYGdCG7LrVOG_84U9HkMlHKtHMBRyyvStg5IuaEkrelwzR2mNDVauFEBvs_zhqN5KkEtn4G-KCLOGU7VIN2t9isFp2ckwS70UfNLwrXiJV7Wgl44JGoIsrinv45IDLhDIzfKBBCD5c9RSoaHAu20hw5RmulwFAo3Yg3tez-KVstjkkkZBKlvw2E_9Hqmmkjytpjvxu2hulmxCn4P38r0KJb4Posp9s6Za74gRFXWdqOFNL1GOrEwiy6QJtBep7okycE4aT1mD5OTLO49xYcW5wsOLnusUy9E_evKSBaiD7l2INc-lohzFKloaGmYtZoTVgCzDOJna6sstIj82XGLUJCBTdh3mC1DkmvxSMRhm2FD1rMFJz791Kt5-H9gWAtuS9cqPk5fPwN5Br-AkgQIVGI0FGtCRUuS4XaijQO4p_9y1rPiyrb8klJiep8YsDFgtu3VAGf5-cYIbCTBdCF2UxWDGc-jnQ9celCtBNIv-Z0SJMdEJsaWKSpXE0ns6E4L9sgUW00O9oo_uSZTyBs-oxRjxp3-QiT_JIyDWeh9EpL5yjJFp0wajRRP8CjU5S-eZ4ITkM8FbhRtWeWrjkO0989shjkkBZcOpqN0UUjfarryytD8Ri4a0cff7PlRqWVlosKGwrhLKJtwTSyLpmZ0KCxlsasWwQNgxnS3LmTHXYIAS-xLzllt0AL2lNL939FIRQtu5u0LDksMqmIlJsOiE-F4PJbcHTTK6U6ppCavVi5rC3i1iEKlsMDyxon-UM1FWjcXDIwAzGCQ9oS6OidBe3sV8I3AdLdaHALB43dRb7Fj1cGv2T7cKDek6bf99MAbo7FTWhk7ySfQb39AB0oh0FSOZDdW5lsIYcNqMkuq2hLCpqaF1tLsdbU0aXe15E5H9epXPOui4ZFZbfwQULa27vKLYLf1zlERycTPw6gqV68sJJS7Vk6ksZsct0XH32-igLumAMTYqjacPGKaepVEXd7INR0p4mQuD2JjDf9ygp7kAQcC1AjEmqlzTMREwnenL_fohS-OM2MfEtw7r8tSE4pfLa5qvoj4Ud5OBHWvhhTZV-Meo20Y9DNBe82iP4wPr11ERK4dn6mecTkRQI7manD8GmUBjOEcA");
         if (this.bootstrapScript == null) {
            this.fail(5, "WebView runtime bootstrap 解密失败");
            return;
         }

         WebView view = new WebView(context);
         view.getSettings().setJavaScriptEnabled(true);
         // Priority 2 is the important renderer priority, and false keeps it even while the view
         // is not visible.
         view.setRendererPriorityPolicy(2, false);
         view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
               // The identity check drops callbacks from a view that fail or a later load has
               // already replaced.
               if (!WebViewRuntime.this.destroyed && view == WebViewRuntime.this.webView) {
                  // Inject the bootstrap script and check that it installed its global.
                  view.evaluateJavascript(WebViewRuntime.this.bootstrapScript + "\n;Boolean(window.__wvjs__);", result -> this.onInjectResult(view, result));
               }
            }

            // evaluateJavascript reports the last expression's value as JSON text, so only the
            // exact string "true" counts as success; "false", "null" or anything else fails with
            // stage 3.
            public final void onInjectResult(WebView view, String result) {
               if (!WebViewRuntime.this.destroyed && view == WebViewRuntime.this.webView) {
                  if ("true".equals(result)) {
                     WebViewRuntime.this.ready = true;
                     WebViewRuntime.this.loading = false;
                     WebViewRuntime.this.readyLatch.countDown();
                     // ready is set before flushing, so a queued task that calls whenReady again
                     // runs at once instead of being queued again.
                     WebViewRuntime.this.flushPending();
                  } else {
                     WebViewRuntime.this.fail(3, "WebView runtime 注入失败: " + result);
                  }
               }
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
               // fail destroys the crashed view and sets destroyed, which lets retryLoad pass its
               // guard and build a new view. Returning true tells WebView the exit was handled, so
               // the app process is not killed.
               WebViewRuntime.this.fail(4, "WebView 渲染进程已退出，didCrash=" + detail.didCrash() + ", priority=" + detail.rendererPriorityAtExit());
               WebViewRuntime.this.retryLoad();
               return true;
            }
         });
         view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
               // Returning true below marks every console message as handled by this client.
               ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
               if (level == ConsoleMessage.MessageLevel.ERROR) {
                  String msg = consoleMessage.message();
                  String source = consoleMessage.sourceId();
                  int line = consoleMessage.lineNumber();
               }

               return true;
            }
         });
         // The bridge is visible to page JavaScript under this name; fail removes it again.
         view.addJavascriptInterface(this.jsBridge, "tpljsb");
         // Assigned before loading, so the identity checks in onPageFinished and onInjectResult
         // match this view.
         this.webView = view;
         // A blank document with a null base URL gives the script an empty page; injection waits
         // for its onPageFinished.
         view.loadDataWithBaseURL(null, "<!doctype html><html><body></body></html>", "text/html", "utf-8", null);
      } catch (Throwable error) {
         // Any throwable during setup, including WebView construction errors, ends as stage 2.
         this.fail(2, "无法创建 WebView runtime：" + error);
      }
   }

   /**
    * Runs each queued callback through CallbackInvoker, then clears the whole list after the loop.
    */
   public final void flushPending() {
      Iterator<ReportSink.ReportCallback> iterator = this.pendingTasks.iterator();
      while (iterator.hasNext()) {
         CallbackInvoker.invoke(iterator.next());
      }

      this.pendingTasks.clear();
   }

   public final void retryLoad() {
      // Skip when already ready, or when a load is running or a view exists and the runtime is not destroyed.
      if (this.isReady() || (this.loading || this.webView != null) && !this.destroyed) {
         return;
      }

      // Example: after a renderer crash, fail has set destroyed true and webView null, so the
      // guard passes. Here destroyed is reset and loading is set, which makes any further retry
      // return early until this attempt ends.
      this.destroyed = false;
      this.ready = false;
      this.loading = true;
      // A counted-down latch cannot be reset, so a new one is made. A latch still at one is kept,
      // so threads already waiting on it are released by this attempt.
      if (this.readyLatch.getCount() == 0L) {
         this.readyLatch = new CountDownLatch(1);
      }

      try {
         // The WebView is built with the application context obtained from SdkManager.
         this.loadRuntime(SdkManager.getInstance().getAppContext().getApplicationContext());
      } catch (Exception e) {
         this.fail(1, "WebView runtime 创建失败: " + e);
      }
   }

   /**
    * Acts only while jsBridge holds a pending callback for bridgeId. If the runtime is not ready
    * or evaluation throws, that entry is completed here with a null result and the error; on
    * success nothing is completed in this method.
    */
   public final void sendScript(String bridgeId, String script) {
      if (this.jsBridge.hasPendingCallback(bridgeId)) {
         Throwable error = null;

         try {
            WebView view = this.webView;
            if (this.isReady() && view != null) {
               view.evaluateJavascript(script, null);
            } else {
               error = new IllegalStateException("WebView runtime is not ready");
            }
         } catch (Throwable t) {
            error = t;
         }

         if (error != null) {
            this.jsBridge.completePending(bridgeId, null, error);
         }
      }
   }

   @Override
   public boolean isReady() {
      return this.ready && !this.destroyed;
   }

   public void post(Object eventType) {
      this.schedule(eventType);
   }

   /**
    * The callback runs once the runtime is ready, and a load is started if needed. A null callback
    * still triggers the load, which is what preload relies on.
    */
   public void postDelayed(ReportSink.ReportCallback callback, boolean discardable) {
      this.whenReady(() -> {
         if (callback != null) {
            callback.onComplete();
         }
      });
   }

   @Override
   public ScriptEngine getSession() {
      // Returns null while not ready, so callers should wait with awaitReady first.
      return this.isReady() ? WebScriptEngine.create(this, this.jsBridge) : null;
   }

   /**
    * If jsBridge.recordScript accepts the pair, nothing else happens here. Otherwise errorMsg is
    * scheduled and evaluated as script text through runScript.
    */
   public void dispatch(Object callback, String errorMsg) {
      if (this.jsBridge.recordScript(callback, errorMsg)) {
         return;
      }

      this.schedule(callback, () -> this.runScript(errorMsg));
   }

   @Override
   public boolean awaitReady(int timeoutMs) throws InterruptedException {
      if (this.isReady()) {
         return true;
      } else {
         this.readyLatch.await((long)timeoutMs, TimeUnit.MILLISECONDS);
         return this.isReady();
      }
   }

   /**
    * Delays sendScript until injection succeeds, starting a load if none is running.
    */
   public void enqueueScript(String bridgeId, String script) {
      this.whenReady(() -> this.sendScript(bridgeId, script));
   }

   /**
    * Evaluates without checking readiness and discards the result; when there is no view this does
    * nothing.
    */
   public final void runScript(String script) {
      WebView view = this.webView;
      if (view != null) {
         view.evaluateJavascript(script, null);
      }

   }

   /**
    * When ready, the callback runs inline on the calling thread. Otherwise a non-null callback is
    * queued and retryLoad is called, which returns at once if a load is already in progress.
    */
   public final void whenReady(ReportSink.ReportCallback callback) {
      if (this.isReady()) {
         if (callback != null) {
            callback.onComplete();
         }

      } else {
         if (callback != null) {
            this.pendingTasks.add(callback);
         }

         this.retryLoad();
      }
   }

   /**
    * The check and the add happen under the lock drainCallbacks uses, so a concurrent fail either
    * finds this engine in the set or makes this call return false.
    */
   public boolean register(WebScriptEngine engine) {
      synchronized(this.pendingCallbacks) {
         if (this.isReady()) {
            this.pendingCallbacks.add(engine);
            return true;
         }
      }

      return false;
   }

   public void unregister(WebScriptEngine engine) {
      synchronized(this.pendingCallbacks) {
         this.pendingCallbacks.remove(engine);
      }

   }

   /**
    * Starts loading the runtime without queuing any callback.
    */
   @Override
   public void preload() {
      this.postDelayed(null, true);
   }

}
