/*
 * Static helpers that turn URLs and package names into launch intents and start them. buildIntent
 * does the main work. It parses intent: and android-app: links with Intent.parseUri and then
 * restricts them, requires a known package for deep links matched by IdGenerator.isTaobaoUri, and
 * otherwise builds a plain VIEW intent. The thin build wrappers only choose its deepLink flag and
 * package. The launch helpers return either a boolean, reporting the exception, or a Pair of
 * success and error text. The static block fills schemePackages from config when the class is
 * initialized.
 */
package com.lormetix.adn.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.lormetix.adn.lifecycle.IdGenerator;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.core.AppContextHolder;
import com.lormetix.adn.toast.JsonBuilder;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Intent构建和启动
 */
public abstract class IntentLauncher {

  public static final String[] TAOBAO_SCHEMES = {"tbopen://m.taobao.com", "taobao://m.taobao.com"};
  public static final Map schemePackages = new HashMap(2);

  public static long lastLaunchTime = 0L;

  // 构建Intent
  public static Intent buildIntent(Context context, String url, boolean deepLink, String softwarePackage) {
    if (context == null || TextUtils.isEmpty(url)) {
      return null;
    }

    Intent intent;
    Uri uri = Uri.parse(url);

    if (deepLink && IdGenerator.isTaobaoUri(uri)) {
      if (TextUtils.isEmpty(softwarePackage)) {
        softwarePackage = (String) schemePackages.get(uri.getScheme() + "://" + uri.getAuthority());
        if (TextUtils.isEmpty(softwarePackage)) {
          return null;
        }
      }
      intent = new Intent();
      intent.setData(uri);
      intent.setAction(Intent.ACTION_VIEW);

    } else if ("intent".equals(uri.getScheme())) {
      try {
        // Flag 1 is Intent.URI_INTENT_SCHEME and 2 is URI_ANDROID_APP_SCHEME, matching the scheme
        // each branch tested.
        intent = restrictParsedIntent(Intent.parseUri(url, 1));
      } catch (URISyntaxException e) {
        return null;
      }

    } else if ("android-app".equals(uri.getScheme())) {
      try {
        intent = restrictParsedIntent(Intent.parseUri(url, 2));
      } catch (URISyntaxException e) {
        return null;
      }

    } else {
      intent = new Intent();
      intent.setData(uri);
      intent.setAction(Intent.ACTION_VIEW);
    }

    // A package from the caller or from schemePackages limits the intent to that app and overrides
    // any package parsed from an intent: link.
    if (!TextUtils.isEmpty(softwarePackage)) {
      intent.setPackage(softwarePackage);
    }

    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
    // startActivity throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    return intent;
  }

  // 链接解析出的Intent只交给可从链接打开的Activity
  private static Intent restrictParsedIntent(Intent intent) {
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setComponent(null);
    intent.setSelector(null);
    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    return intent;
  }

  // 启动Intent
  public static boolean startActivity2(Context context, Intent intent) {
    if (context == null || intent == null) {
      return false;
    }

    try {
      context.startActivity(intent);
    } catch (Exception e) {
      ReportEvent event = new ReportEvent(9120011);
      EventCallback extras = new EventCallback();
      extras.put("ot", e.toString());
      event.setCallback(extras);
      EventDispatcher.dispatch(event);
      return false;
    }
    return true;
  }

  // 尝试启动
  public static Pair tryStartActivity(Context context, Intent intent) {
    if (context == null || intent == null) {
      return new Pair(false, "context or intent is null");
    }

    try {
      context.startActivity(intent);
    } catch (Exception e) {
      return new Pair(false, e.toString());
    }
    return new Pair(true, "");
  }

  public static Intent buildIntentWithPackage(Context context, String url, String softwarePackage) {
    return buildIntent(context, url, true, softwarePackage);
  }

  public static Intent buildWebIntent(Context context, String url) {
    return buildIntentOrNull(context, url, false);
  }

  public static Intent buildIntentSafe(Context context, String url) {
    return buildIntentOrNull(context, url, true);
  }

  public static Intent buildIntentOrNull(Context context, String url, boolean deepLink) {
    return buildIntent(context, url, deepLink, null);
  }

  /**
   * Returns the package's launcher intent only when config "ecglifp" is 1, which is the default.
   * Otherwise, or for an empty name or a package without a launcher activity, it returns null.
   */
  public static Intent buildLaunchIntent(Context context, String packageName) {
    if (TextUtils.isEmpty(packageName)) {
      return null;
    }

    int controllable = AppContextHolder.getInstance().getConfig().getInt("ecglifp", 1);

    if (controllable == 1) {
      PackageManager packageManager = context.getPackageManager();
      Intent launchAppIntent = packageManager.getLaunchIntentForPackage(packageName);
      if (launchAppIntent != null) {
        launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      return launchAppIntent;
    }

    return null;
  }

  /**
   * Prefers the query URL's intent, but only if an activity resolves it, and otherwise falls back
   * to launching the package. An empty query goes straight to the launcher, since resolveIntent
   * returns null for a null intent.
   */
  public static Intent buildIntentWithFallback(Context context, String packageName, String query) {
    Intent intent = null;

    if (!TextUtils.isEmpty(query)) {
      intent = IntentLauncher.buildIntentSafe(context, query);
    }

    if (IntentLauncher.resolveIntent(context, intent) == null) {
      intent = null;
    }

    if (intent == null) {
      intent = IntentLauncher.buildLaunchIntent(context, packageName);
    }
    return intent;
  }

  public static ResolveInfo resolveIntent(Context context, Intent intent) {
    if (context == null || intent == null) {
      return null;
    }
    PackageManager packageManager = context.getPackageManager();
    // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones
    // an implicit startActivity can reach.
    return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
  }

  /**
   * Looks for a launcher activity in the package, so an installed app with no launcher entry
   * counts as absent. Any error also gives false.
   */
  public static boolean isAppInstalled(String packageName) {
    if (TextUtils.isEmpty(packageName)) {
      return false;
    }

    try {
      Context context = AppContextHolder.getInstance().getContext();
      if (context == null) {
        return false;
      }

      PackageManager packageManager = context.getPackageManager();
      Intent launchIntent = new Intent(Intent.ACTION_MAIN);
      launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
      launchIntent.setPackage(packageName);

      if (packageManager.resolveActivity(launchIntent, 0) != null) {
        return true;
      }
    } catch (Throwable e) {
      // ignore
    }

    return false;
  }

  /**
   * Same Pair contract as tryStartActivity, but the launch is made from the activity with request
   * code 0.
   */
  public static Pair startActivityForResult2(Activity activity, Intent intent) {
    if (activity == null || intent == null) {
      return new Pair(false, "activity or intent is null");
    }

    try {
      activity.startActivityForResult(intent, 0);
    } catch (Exception e) {
      return new Pair(false, e.toString());
    }
    return new Pair(true, "");
  }

  static {
    // 默认配置为Google
    String defaultJson = "{\"https://play.google.com\":\"com.android.vending\"}";
    // The "dphp" config may replace the default map. Each key of the JSON becomes a schemePackages
    // entry, and optString turns non-string values into strings.
    String config = ConfigReader.getString("dphp", defaultJson);
    JsonBuilder jsonBuilder = new JsonBuilder(config);
    JSONObject jsonObject = jsonBuilder.build();

    String key;
    Iterator<String>  iter = jsonObject.keys();
    while (iter.hasNext()) {
      key = iter.next();
      schemePackages.put(key, jsonObject.optString(key));
    }

    lastLaunchTime = 0L;
  }
}
