/*
 * Maps a setting key to its built-in default value using one static switch. Most keys give a boxed
 * Integer and the rest a String. A few keys instead return whatever value ConfigDefaults holds. No
 * state is kept between calls, so calls can come in any order and each one simply re-runs the
 * switch for its key. An unknown or null key gives null, so a caller can tell "no default" apart
 * from a real default of 0 or "".
 */
package com.lormetix.adn.config2;

/**
 * Declared abstract and holding only a static method, so it is used through the class name rather
 * than by creating an instance.
 */
public abstract class DefaultSettings {

    // Built-in default for a setting key; null for a null or unknown key.
    public static Object lookupDefault(String id) {

        // Starts as null and changes only when a case matches, so the unknown-key path and the
        // null-key path both reach the return with null.
        Object e = null;

        // This guard matters because a switch on a null String throws NullPointerException.
        // Without it, a null key would throw instead of returning null.
        if (id != null) {

            // A String switch matches with equals, so matching is exact and case-sensitive. For
            // example, "SKSCPRC" or "skscprc " (with a trailing space) matches no case and returns
            // null. Java rejects duplicate case labels at compile time, so each key can appear
            // only once.
            switch (id) {

                // The order of the cases has no effect on which one matches; only the exact key
                // text decides.
                case "skscprc":
                    // The int literal is autoboxed to Integer when stored in an Object. Callers
                    // must cast to Integer or Number, not Long; for example,
                    // lookupDefault("skscprc") returns Integer 0.
                    e = 0;
                    break;

                case "skvsrmr":
                    e = 3;
                    break;

                case "ecglifp":
                    e = 1;
                    break;

                // These stacked labels fall through to a single assignment, so each of the seven
                // keys yields Integer 0 before the break at the end of the group.
                case "skscacct":
                case "te_oalca":
                case "oaoiafc":
                case "odcav01":
                case "odccesc":
                case "odcepos":
                case "odcfrft":
                    e = 0;
                    break;

                case "odcipps":
                    e = 1;
                    break;

                case "odcmmpn":
                    e = 5;
                    break;

                case "odcsrmc":
                    e = 50;
                    break;

                case "odcuhml":
                    e = 100;
                    break;

                case "odcvltt":
                    e = 20;
                    break;

                case "odcvptm":
                case "odcvset":
                    e = 5;
                    break;

                // Long snake_case keys sit among short codes; both kinds match the same way, by
                // exact string equality.
                case "web_proxy_img_cache":
                    e = 0;
                    break;

                case "ascais":
                    e = 1;
                    break;

                case "asdcvt":
                    e = 10;
                    break;

                case "avccfg":
                    // An empty string is a real default here and is not null. A caller that treats
                    // null as "unknown key" will see "avccfg" as known, with a blank value.
                    e = "";
                    break;

                case "bmvira":
                    e = 50;
                    break;

                case "te_bxg_rv_ccids":
                    e = "";
                    break;

                case "cmp_sw":
                    e = 0;
                    break;

                case "dlvncc":
                    e = 10;
                    break;

                case "web_proxy_res_suffix":
                    // Returned as one comma-joined String rather than a list. Splitting is left to
                    // the caller; splitting "html,js,css" on commas gives three parts.
                    e = "html,js,css";
                    break;

                case "expoItv":
                    e = 500;
                    break;

                case "dlvnccma":
                    e = 2;
                    break;

                case "te_bxg_if_ccids":
                case "addrupd":
                    e = "";
                    break;

                case "adsture":
                    e = 1;
                    break;

                case "odccee":
                case "odccre":
                    e = 0;
                    break;

                case "odceed":
                    e = 500;
                    break;

                case "odcenf":
                case "odcere":
                    e = 0;
                    break;

                case "odciss":
                case "odclms":
                case "odclre":
                    e = 1;
                    break;

                case "odcmed":
                    e = 500;
                    break;

                case "odcmoe":
                    e = 1;
                    break;

                case "odcpaa":
                    // The default is the one-character String ",", not a char. Callers comparing
                    // it must use String equality.
                    e = ",";
                    break;

                case "odcpai":
                    e = 0;
                    break;

                case "odcret":
                    e = 1440;
                    break;

                case "odcsdi":
                    e = 0;
                    break;

                case "selmit":
                    // Integer.valueOf caches only -128 to 127 by default, so a boxed 5000 may be a
                    // new object on each call. Callers should compare it with equals or intValue,
                    // not ==.
                    e = 5000;
                    break;

                case "skacat":
                    // The type and value come from ConfigDefaults, so this key may not return an Integer
                    // or String like the literal cases do.
                    e = ConfigDefaults.DEFAULT_SKACAT;
                    break;

                case "skepdu":
                    e = 100;
                    break;

                case "skfbtp":
                    e = "";
                    break;

                case "skiect":
                    e = 5;
                    break;

                case "skiict":
                case "skipct":
                case "skivct":
                    e = 3;
                    break;

                case "sknmer":
                    e = 50;
                    break;

                case "skrect":
                    e = 5;
                    break;

                case "skrhct":
                case "skrhrt":
                    e = 30;
                    break;

                case "skrict":
                case "skrirt":
                    e = 15;
                    break;

                case "skrvct":
                case "skrvrt":
                    e = 30;
                    break;

                case "sksbve":
                    e = 0;
                    break;

                case "skvsdd":
                    e = 3;
                    break;

                case "skwlus":
                    e = "http,https";
                    break;

                case "vatime":
                    // A single String made of two times joined by a hyphen; this method never
                    // parses it, so checking the format is up to the caller.
                    e = "0:00-23:59";
                    break;

                case "web_proxy":
                    e = 0;
                    break;

                case "webppv":
                    // Returned exactly as written, including the trailing "="; nothing in this
                    // method appends to it.
                    e = "imageView2/format/webp=";
                    break;

                case "wimgup":
                    e = "";
                    break;

                case "wvpgit":
                    e = 2;
                    break;

                case "wvpgrt":
                    e = 0;
                    break;

                case "te_bxg_ex_ccids":
                    e = "";
                    break;

                case "asdcvcr":
                    e = 1;
                    break;

                case "te_bxg_sp_ccids":
                case "te_bxg_ba_ccids":
                case "te_bxg_nu_ccids":
                    e = "";
                    break;

                case "freqdct":
                    e = 0;
                    break;

                case "web_proxy_img_suffix":
                    e = "jpg,jpeg,png";
                    break;

                case "apv":
                    e = "imageView2/format/avif";
                    break;

                case "cxc":
                case "ddb":
                    e = 0;
                    break;

                case "eia":
                case "adco":
                    e = 1;
                    break;

                case "adms":
                    // As with skacat, the type returned for this key follows the ConfigDefaults
                    // field, so a cast that works for the literal cases may not work here.
                    e = ConfigDefaults.DEFAULT_ADMS;
                    break;

                case "apsa":
                    e = 0;
                    break;

                case "asst":
                    e = ConfigDefaults.ASSIST_DEFAULT;
                    break;

                case "bafg":
                    e = 1;
                    break;

                case "ccdr":
                    e = 0;
                    break;

                case "cvic":
                case "cvwa":
                case "dllm":
                    e = 1;
                    break;

                case "dphp":
                    // JSON object text stored as an escaped Java String holding one key-value
                    // pair. The caller receives the raw text and must parse it itself.
                    e = "{\"https://play.google.com\":\"com.android.vending\"}";
                    break;

                case "efen":
                    e = 1;
                    break;

                case "enii":
                    e = 0;
                    break;

                case "gasi":
                    e = 999;
                    break;

                case "iebl":
                    e = 1;
                    break;

                case "sav1":
                case "sbes":
                case "sldd":
                    e = 0;
                    break;

                case "smfs":
                    e = "";
                    break;

                case "sole":
                case "spre":
                    e = 0;
                    break;

                case "stdd":
                    e = 20;
                    break;

                case "svsl":
                    e = 1;
                    break;

                case "vcrn":
                case "vcrp":
                    e = 0;
                    break;

                case "adstw":
                    e = 3000;
                    break;

                case "alaai":
                case "ascv3":
                case "asicc":
                    e = 1;
                    break;

                case "avunc":
                    e = 0;
                    break;

                case "dlctd":
                    e = 8;
                    break;

                case "dlcte":
                case "dltpv":
                case "dlvnc":
                    e = 0;
                    break;

                case "dybju":
                    e = "";
                    break;

                case "eefrt":
                    e = 20;
                    break;

                case "eexop":
                case "eiiat":
                case "eimgp":
                    e = 0;
                    break;

                case "enfai":
                case "evnll":
                    e = 1;
                    break;

                case "evtbk":
                    e = "";
                    break;

                case "evtsp":
                    e = 10000;
                    break;

                case "ewvmc":
                case "fsalb":
                    e = 0;
                    break;

                case "gpisa":
                    // This default comes from a ConfigDefaults constant, so changing that constant
                    // changes what this lookup returns without any edit to the switch.
                    e = ConfigDefaults.PLAY_STORE_DEFAULT;
                    break;

                case "iswcc":
                    e = 1;
                    break;

                case "lsdlo":
                    e = 0;
                    break;

                case "odcms":
                case "odcps":
                case "pbebo":
                    e = 1;
                    break;

                case "pddur":
                    e = 10;
                    break;

                case "skbve":
                case "skcre":
                    e = 0;
                    break;

                case "skfbd":
                    e = "";
                    break;

                case "skmde":
                    // URL defaults are returned as plain Strings; nothing here checks that they
                    // form a valid URL.
                    e = "https://mi.vendor.example";
                    break;

                case "sknfe":
                    e = 1;
                    break;

                case "skpce":
                    e = 0;
                    break;

                case "skpct":
                    e = 3;
                    break;

                case "skpcu":
                    e = "https://www.vendor.example/privacy/privacypolicy.html";
                    break;

                case "skpdc":
                    e = 500;
                    break;

                case "skppe":
                    e = 0;
                    break;

                case "skrde":
                    e = "https://report-us.vendor.example";
                    break;

                case "sksmj":
                    e = 1000;
                    break;

                case "sotms":
                case "sttfr":
                case "tdsc_":
                    e = 0;
                    break;

                case "tsisa":
                    e = ConfigDefaults.THIRD_STORE_DEFAULT;
                    break;

                case "tsjmp":
                    // The result is whatever ConfigDefaults.thirdPartyDefault holds, with its
                    // declared type. Unlike the literal cases, its value is not fixed in this
                    // file.
                    e = ConfigDefaults.thirdPartyDefault;
                    break;

                case "vieac":
                    e = 0;
                    break;

                case "waohw":
                case "wupbl":
                    e = "";
                    break;

                case "wvmcc":
                    e = 2;
                    break;

                case "web_proxy_res_cache":
                    e = 0;
                    break;

                case "caniiat":
                    // Several names packed into one comma-separated String; the caller must split
                    // it before matching individual names.
                    e = "adClose,endCardClose";
                    break;

                case "te_bxg_ih_ccids":
                    e = "";
                    break;

                case "cmp_rvd":
                    e = 30;
                    break;

                case "cmp_url":
                    e = "https://www.vendor.example/privacy/consent.html";
                    break;

                case "web_proxy_not_hit_event":
                    e = 0;
                    break;

                case "odcjsrae":
                    e = 1;
                    break;

                case "odcpcgis":
                    e = 0;
                    break;

                case "odcpcmad":
                    e = 300;
                    break;

                case "odcvstot":
                    e = 50;
                    break;

                // A camelCase key grouped with short lowercase keys; all three return Integer 0
                // through the shared fallthrough.
                case "maxCachedPlayerCount":
                case "dlscrtr":
                case "dlvrcnf":
                    e = 0;
                    break;

                case "namevira":
                    e = 50;
                    break;

                case "skgdcblm":
                    e = "";
                    break;

                case "skbepra":
                    e = 50;
                    break;

                case "skdhrad":
                    // Another key whose value and type are supplied by ConfigDefaults rather than
                    // written as a literal in this switch.
                    e = ConfigDefaults.DEFAULT_SWITCH;
                    break;

                case "skgdcbl":
                case "skgdcwl":
                    e = "";
                    break;

                // No assignment happens here, so e keeps its initial null. That is how an
                // unrecognised key reaches the return as null.
                default:

                    break;

            }
        }
        // The single exit point returns an Integer, a String, a value supplied by ConfigDefaults,
        // or null, so callers should check both for null and for the type before casting.
        return e;

    }
}
