package sg.bigo.ads.vpaid;

import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Locale;

import sg.bigo.ads.webview.BaseWebViewClient;

/**
 * VpaidWebResourceHandler acts as a replacement for requesting the following urls
 *
 * /vpaid_iframe.html
 * /vpaid_creative.js
 * /vpaid.js
 *
 */
public abstract class VpaidWebResourceHandler extends BaseWebViewClient {
    /**
     * Filesystem path of the creative script. It is opened anew on each request whose last segment
     * is vpaid_creative.js, so replacing the file between loads changes what the next load
     * receives. Being public and final, it is fixed once the handler is built and any caller can
     * read it. Nothing checks it at construction. A path with no readable file only shows up when
     * that request arrives, as the null return in the creative case, and the WebView then fetches
     * the URL itself.
     */
    public final String creativePath;

    /**
     * Subclasses must call this with the creative's path, because the class is abstract and
     * declares no other constructor. The path is stored as given and no file is opened here, so
     * building the handler does no I/O and cannot fail on a missing file. The handler can
     * therefore be created before the creative file is written, as long as the file exists by the
     * time the iframe page requests it.
     */
    public VpaidWebResourceHandler(String creativePath) {
        this.creativePath = creativePath;
    }

    /**
     * Final, so subclasses keep the inherited client behaviour for everything else but cannot
     * change how the three names are served. A non-null return makes the WebView use the supplied
     * MIME type, encoding and stream instead of loading the URL; a null return makes it load the
     * URL normally. The WebView calls this method on a thread other than the UI thread. The work
     * in this class's own branches is limited to parsing the URL, building a byte stream or
     * opening a file.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            Uri u = Uri.parse(url.toLowerCase(Locale.US));
            // Uri.getLastPathSegment drops the query and fragment, so a request for a path ending
            // in vpaid.js?cb=123 still matches vpaid.js. The directory part is ignored, so the
            // same names are answered under any folder and on any host. Appending an empty string
            // turns a null segment, as for a URL with only a host and no path, into the text null.
            // That keeps the String switch from throwing a NullPointerException, and the text null
            // matches no case. There is no default branch: an unmatched name leaves the switch and
            // reaches the parent call, while each matching case returns.
            switch (u.getLastPathSegment() + "") {
                // Serves VPAIDWrapper from memory. Its constructor keeps a creative only if
                // handshakeVersion, initAd, startAd, stopAd, resizeAd, pauseAd, expandAd and
                // collapseAd are all functions, and the creative has one of subscribe,
                // addEventListener or on and one of unsubscribe, removeEventListener or off.
                // Otherwise it logs and returns with creative unset, and isVPAIDCreativeReady then
                // rejects each command by reporting VPAIDCreativeError with the command name and a
                // message. A valid creative is subscribed, through subscribe with the wrapper as
                // context, to each listed Ad* event. Each event maps to an on* handler that
                // forwards the event name plus any value read back from the creative.
                case "vpaid.js":
                    ByteArrayInputStream vpaidjs = new ByteArrayInputStream(
                            ("javascript:'use strict';\n" +
                                    "var VPAIDWrapper = function(VPAIDCreative, VPAIDContainer, slot, videoSlot) {\n" +
                                    "    if (!checkVPAIDInterface(VPAIDCreative)) {\n" +
                                    "        console.log(\"invalid VPAIDCreative: \" + VPAIDCreative);\n" +
                                    "        return\n" +
                                    "    }\n" +
                                    "    this.creative = VPAIDCreative;\n" +
                                    "    this.VPAIDContainer = VPAIDContainer;\n" +
                                    "    this.slot = slot;\n" +
                                    "    this.videoSlot = videoSlot;\n" +
                                    "    this.nativeCallQueue = [];\n" +
                                    "    this.nativeCallInFlight = false;\n" +
                                    "    this.setCallbacksForCreative();\n" +
                                    "\n" +
                                    "    function isFunction(str) {\n" +
                                    "        return typeof str === 'function';\n" +
                                    "    }\n" +
                                    "\n" +
                                    "    function canSubscribeToEvents(adCreative) {\n" +
                                    "        return isFunction(adCreative.subscribe) || isFunction(adCreative.addEventListener) || isFunction(adCreative.on);\n" +
                                    "    }\n" +
                                    "\n" +
                                    "    function canUnsubscribeFromEvents(adCreative) {\n" +
                                    "        return isFunction(adCreative.unsubscribe) || isFunction(adCreative.removeEventListener) || isFunction(adCreative.off);\n" +
                                    "    }\n" +
                                    "\n" +
                                    "    function checkVPAIDInterface(VPAIDCreative) {\n" +
                                    "        //NOTE: skipAd is not part of the method list because it only appears in VPAID 2.0 and we support VPAID 1.0\n" +
                                    "        var VPAIDInterfaceMethods = [\n" +
                                    "            'handshakeVersion', 'initAd', 'startAd', 'stopAd', 'resizeAd', 'pauseAd', 'expandAd', 'collapseAd'\n" +
                                    "        ];\n" +
                                    "\n" +
                                    "        for (var i = 0, len = VPAIDInterfaceMethods.length; i < len; i++) {\n" +
                                    "            if (!VPAIDCreative || !isFunction(VPAIDCreative[VPAIDInterfaceMethods[i]])) {\n" +
                                    "                return false;\n" +
                                    "            }\n" +
                                    "        }\n" +
                                    "        return canSubscribeToEvents(VPAIDCreative) && canUnsubscribeFromEvents(VPAIDCreative);\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.nativeCallComplete = function(command) {\n" +
                                    "    if (this.nativeCallQueue.length === 0) {\n" +
                                    "        this.nativeCallInFlight = false;\n" +
                                    "        return;\n" +
                                    "    }\n" +
                                    "\n" +
                                    "    var nextCall = this.nativeCallQueue.shift();\n" +
                                    "    window.location = nextCall;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.isVPAIDCreativeReady = function(args) {\n" +
                                    "    if (this.creative) {\n" +
                                    "        return true;\n" +
                                    "    }\n" +
                                    "    if (args) {\n" +
                                    "        var command = args.shift();\n" +
                                    "        var msg = 'rejecting ' + command + ' because vpaid is not ready.'\n" +
                                    "        console.log(msg);\n" +
                                    "        this.executeNativeCall(['VPAIDCreativeError',\n" +
                                    "            'command', command,\n" +
                                    "            'message', msg]);\n" +
                                    "    }\n" +
                                    "    return false;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.executeNativeCall = function(args) {\n" +
                                    "    var command = args.shift();\n" +
                                    "    var call = 'vpaid://' + command;\n" +
                                    "\n" +
                                    "    var key, value;\n" +
                                    "    var isFirstArgument = true;\n" +
                                    "\n" +
                                    "    for (var i = 0; i < args.length; i += 2) {\n" +
                                    "        key = args[i];\n" +
                                    "        value = args[i + 1];\n" +
                                    "\n" +
                                    "        if (value === null) continue;\n" +
                                    "\n" +
                                    "        if (isFirstArgument) {\n" +
                                    "            call += '?';\n" +
                                    "            isFirstArgument = false;\n" +
                                    "        } else {\n" +
                                    "            call += '&';\n" +
                                    "        }\n" +
                                    "\n" +
                                    "        call += encodeURIComponent(key) + '=' + encodeURIComponent(value);\n" +
                                    "    }\n" +
                                    "\n" +
                                    "    if (this.nativeCallInFlight) {\n" +
                                    "        this.nativeCallQueue.push(call);\n" +
                                    "    } else {\n" +
                                    "        this.nativeCallInFlight = true;\n" +
                                    "        window.location = call;\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.callbackVPAIDEvent = function(args) {\n" +
                                    "    if (this.isVPAIDCreativeReady(args)) {\n" +
                                    "        this.executeNativeCall(args);\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.updateVPIADContainer = function(width, height) {\n" +
                                    "    this.VPAIDContainer.style.width = width;\n" +
                                    "    this.VPAIDContainer.style.height = height;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.setCallbacksForCreative = function() {\n" +
                                    "    var callbacks = {\n" +
                                    "        AdStarted: this.onStartAd,\n" +
                                    "        AdStopped: this.onStopAd,\n" +
                                    "        AdSkipped: this.onSkipAd,\n" +
                                    "        AdLoaded: this.onAdLoaded,\n" +
                                    "        AdLinearChange: this.onAdLinearChange,\n" +
                                    "        AdSizeChange: this.onAdSizeChange,\n" +
                                    "        AdExpandedChange: this.onAdExpandedChange,\n" +
                                    "        AdSkippableStateChange: this.onAdSkippableStateChange,\n" +
                                    "        AdDurationChange: this.onAdDurationChange,\n" +
                                    "        AdRemainingTimeChange: this.onAdRemainingTimeChange,\n" +
                                    "        AdVolumeChange: this.onAdVolumeChange,\n" +
                                    "        AdImpression: this.onAdImpression,\n" +
                                    "        AdClickThru: this.onAdClickThru,\n" +
                                    "        AdInteraction: this.onAdInteraction,\n" +
                                    "        AdVideoStart: this.onAdVideoStart,\n" +
                                    "        AdVideoFirstQuartile: this.onAdVideoFirstQuartile,\n" +
                                    "        AdVideoMidpoint: this.onAdVideoMidpoint,\n" +
                                    "        AdVideoThirdQuartile: this.onAdVideoThirdQuartile,\n" +
                                    "        AdVideoComplete: this.onAdVideoComplete,\n" +
                                    "        AdUserAcceptInvitation: this.onAdUserAcceptInvitation,\n" +
                                    "        AdUserMinimize: this.onAdUserMinimize,\n" +
                                    "        AdUserClose: this.onAdUserClose,\n" +
                                    "        AdPaused: this.onAdPaused,\n" +
                                    "        AdPlaying: this.onAdPlaying,\n" +
                                    "        AdError: this.onAdError,\n" +
                                    "        AdLog: this.onAdLog\n" +
                                    "    };\n" +
                                    "    for (var eventName in callbacks) {\n" +
                                    "        this.creative.subscribe(callbacks[eventName], eventName, this);\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "/////////////////////////// receive events //////////////////////////////\n" +
                                    "// Pass through for initAd - when the video player wants to call the ad\n" +
                                    "VPAIDWrapper.prototype.initAd = function(width, height, viewMode, desiredBitrate, creativeData) {\n" +
                                    "    if (this.isVPAIDCreativeReady(['initAd'])) {\n" +
                                    "        this.updateVPIADContainer(width, height);\n" +
                                    "        this.videoSlot.videoSlotCanAutoPlay = true;\n" +
                                    "        this.creative.initAd(width, height, viewMode, desiredBitrate, creativeData, {\n" +
                                    "            slot:this.slot,\n" +
                                    "            videoSlot:this.videoSlot\n" +
                                    "        });\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.handshakeVersion = function (version) {\n" +
                                    "    if (this.isVPAIDCreativeReady(['handshakeVersion'])) {\n" +
                                    "        return this.creative.handshakeVersion(version)\n" +
                                    "    } else {\n" +
                                    "        return \"\";\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.resizeAd = function(width, height, viewMode) {\n" +
                                    "    if (this.isVPAIDCreativeReady(['resizeAd'])) {\n" +
                                    "        this.updateVPIADContainer(width, height);\n" +
                                    "        this.creative.resizeAd(width, height, viewMode);\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.startAd = function() {\n" +
                                    "    if (this.isVPAIDCreativeReady(['startAd'])) {\n" +
                                    "        this.creative.startAd();\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.pauseAd = function() {\n" +
                                    "    if (this.isVPAIDCreativeReady(['pauseAd'])) {\n" +
                                    "        this.creative.pauseAd();\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.resumeAd = function() {\n" +
                                    "    if (this.isVPAIDCreativeReady(['resumeAd'])) {\n" +
                                    "        this.creative.resumeAd();\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.stopAd = function() {\n" +
                                    "    if (this.isVPAIDCreativeReady(['stopAd'])) {\n" +
                                    "        this.creative.stopAd();\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.expandAd = function() {\n" +
                                    "    if (this.isVPAIDCreativeReady(['expandAd'])) {\n" +
                                    "        this.creative.expandAd();\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.collapseAd = function() {\n" +
                                    "    if (this.isVPAIDCreativeReady(['collapseAd'])) {\n" +
                                    "        this.creative.collapseAd();\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.setAdVolume = function(val) {\n" +
                                    "    if (this.isVPAIDCreativeReady(['setAdVolume'])) {\n" +
                                    "        this.creative.setAdVolume(val);\n" +
                                    "    }\n" +
                                    "};\n" +
                                    "\n" +
                                    "/////////////////////////// callbck events //////////////////////////////\n" +
                                    "VPAIDWrapper.prototype.onAdError = function(message) {\n" +
                                    "    this.callbackVPAIDEvent(['onAdError',\n" +
                                    "        'message', message\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdLog = function(message) {\n" +
                                    "    this.callbackVPAIDEvent(['onAdLog',\n" +
                                    "        'message', message\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdSizeChange = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdSizeChange',\n" +
                                    "        'w', this.creative.getAdWidth(),\n" +
                                    "        'h', this.creative.getAdHeight()\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdImpression = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdImpression']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdVideoStart = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdVideoStart']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdVideoFirstQuartile = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdVideoFirstQuartile']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdVideoMidpoint = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdVideoMidpoint']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdVideoThirdQuartile = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdVideoThirdQuartile']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdVideoComplete = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdVideoComplete']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdSkippableStateChange = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdSkippableStateChange',\n" +
                                    "        'state', this.creative.getAdSkippableState()\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdLoaded = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdLoaded']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdPlaying = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdPlaying']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onStartAd = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onStartAd']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onStopAd = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onStopAd']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onSkipAd = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onSkipAd']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdPaused = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdPaused']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdDurationChange = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdDurationChange',\n" +
                                    "        'duration', this.creative.getAdDuration()\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdRemainingTimeChange = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdRemainingTimeChange',\n" +
                                    "        'remaining', this.creative.getAdRemainingTime()\n" +
                                    "    ]);\n" +
                                    "}\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdUserAcceptInvitation = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdUserAcceptInvitation']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdUserMinimize = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdUserMinimize']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdUserClose = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdUserClose']);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdExpandedChange = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdExpandedChange',\n" +
                                    "        'expanded', this.creative.getAdExpanded()\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdClickThru = function(url, id, playerHandles) {\n" +
                                    "    this.callbackVPAIDEvent(['onAdClickThru',\n" +
                                    "        'url', url,\n" +
                                    "        'id', id,\n" +
                                    "        'playerHandles', playerHandles\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdInteraction = function(id) {\n" +
                                    "    this.callbackVPAIDEvent(['onAdInteraction',\n" +
                                    "        'id', id\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdLinearChange = function() {\n" +
                                    "    this.callbackVPAIDEvent(['onAdLinearChange',\n" +
                                    "        'adLinear', this.creative.getAdLinear()\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.onAdVolumeChange = function() {\n" +
                                    "    var volume = this.creative.getAdVolume();\n" +
                                    "    if (volume <= 0) {\n" +
                                    "        console.log(\"muted\");\n" +
                                    "        this.videoSlot.muted = true;\n" +
                                    "        this.videoSlot.volume = 0;\n" +
                                    "    } else {\n" +
                                    "        console.log(\"unmuted\");\n" +
                                    "        this.videoSlot.muted = false;\n" +
                                    "        this.videoSlot.volume = volume;\n" +
                                    "    }\n" +
                                    "    this.callbackVPAIDEvent(['onAdVolumeChange',\n" +
                                    "        'volume', volume\n" +
                                    "    ]);\n" +
                                    "};\n" +
                                    "\n" +
                                    "/////////////////////////// getter events //////////////////////////////\n" +
                                    "VPAIDWrapper.prototype.getAdVolume = function() {\n" +
                                    "    var volume = this.creative.getAdVolume();\n" +
                                    "    return volume;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdLinear = function() {\n" +
                                    "    var adLinear = this.creative.getAdLinear();\n" +
                                    "    return adLinear;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdExpanded = function() {\n" +
                                    "    var expanded = this.creative.getAdExpanded();\n" +
                                    "    return expanded;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdSkippableState = function() {\n" +
                                    "    var state = this.creative.getAdSkippableState();\n" +
                                    "    return state;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdRemainingTime = function() {\n" +
                                    "    var remaining = this.creative.getAdRemainingTime();\n" +
                                    "    return remaining;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdWidth = function() {\n" +
                                    "    var adWidth = this.creative.getAdWidth();\n" +
                                    "    return adWidth;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdHeight = function() {\n" +
                                    "    var adHeight = this.creative.getAdHeight();\n" +
                                    "    return adHeight;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdDuration = function() {\n" +
                                    "    var duration = this.creative.getAdDuration();\n" +
                                    "    return duration;\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdCompanions = function() {\n" +
                                    "    return this.creative.getAdCompanions();\n" +
                                    "};\n" +
                                    "\n" +
                                    "VPAIDWrapper.prototype.getAdIcons = function() {\n" +
                                    "    return this.creative.getAdIcons();\n" +
                                    "};").getBytes());
                    // The script is sent as text/javascript labelled UTF-8. Inside it, player-side
                    // methods such as initAd, resizeAd, startAd and setAdVolume reach the creative
                    // only after the readiness check, and handshakeVersion returns an empty string
                    // when rejected. initAd and resizeAd first set the container's CSS width and
                    // height through updateVPIADContainer. initAd also sets videoSlotCanAutoPlay
                    // and passes slot and videoSlot to the creative. onAdVolumeChange copies the
                    // creative's volume onto the video element: 0.5 unmutes at 0.5, while 0 or -1
                    // mutes at volume 0, yet the raw value is still reported. The get* methods
                    // skip the readiness check.
                    return new WebResourceResponse("text/javascript", "UTF-8", vpaidjs);
                // Unlike the other two names, this one is not served from memory. Whatever folder
                // or host appears in the URL, the file at creativePath is returned, so every page
                // loaded through this handler gets the same creative. The file's bytes are sent as
                // they are, without inspection. Both branches of the try return, so control never
                // falls through into the iframe case below.
                case "vpaid_creative.js":
                    // Redirect request for creative.js, to the actual file location.
                    try {
                        // Opening a fresh stream per request means two loads of the iframe page
                        // each read the file from its start. The stream is not closed here because
                        // the response hands it to the WebView, which reads it after this method
                        // returns. Closing it in a finally block would leave the WebView an
                        // unreadable stream.
                        FileInputStream vpaidcreativejs = new FileInputStream(creativePath);
                        // The headers declare JavaScript in UTF-8 whatever the file actually
                        // holds, so the WebView decodes the bytes on disk as UTF-8. For plain
                        // ASCII script this makes no difference.
                        return new WebResourceResponse("text/javascript", "UTF-8", vpaidcreativejs);
                    } catch (FileNotFoundException e) {
                        // FileNotFoundException covers a path that does not exist, names a
                        // directory, or cannot be opened for reading. Returning null here, rather
                        // than calling the parent, makes the WebView fetch the URL itself. The
                        // script tag in the iframe page then gets whatever the real server returns
                        // for that address, or a load error if there is none.
                        return null;
                    }
                // The host page is built from a constant with no dynamic parts, so every request
                // receives identical markup. Its body loads vpaid_creative.js before declaring the
                // div with id slot, which fills the viewport at 100vw by 100vh with no margin,
                // padding or border. Because a plain script tag runs while the page is still being
                // parsed, code in that script that runs immediately executes before the slot
                // element exists in the document.
                case "vpaid_iframe.html":
                    /** Standard page for holding the VPAID ad */
                    ByteArrayInputStream vpaidiframehtml = new ByteArrayInputStream(
                            ("<!DOCTYPE html>\n" +
                                    "<html lang=\"en\">\n" +
                                    "<head>\n" +
                                    "    <meta charset=\"UTF-8\">\n" +
                                    "    <title></title>\n" +
                                    "</head>\n" +
                                    "<body style=\"width: 100%; height: 100%;\">\n" +
                                    "<script src=\"vpaid_creative.js\" type=\"text/javascript\"></script>\n" +
                                    "<div id=\"slot\"\n" +
                                    "     style=\"width: 100vw; height: 100vh; margin: 0px; padding: 0px; border: none;\"></div>\n" +
                                    "</body>\n" +
                                    "</html>").getBytes());
                    // Served as text/html in UTF-8, matching the meta charset inside the page. The
                    // script src is relative, so the browser resolves it against this page's URL.
                    // A page whose path is /ads/vpaid_iframe.html requests /ads/vpaid_creative.js
                    // on the same host. That is again a network URL whose last segment matches the
                    // creative case above, so the local file is served.
                    return new WebResourceResponse("text/html", "UTF-8", vpaidiframehtml);
            }

        }
        // Reached for non-network URLs and for URLs whose last segment is absent or is not one of
        // the three names; every matching case returns before this point. The original,
        // un-lowercased url is passed, so the parent sees the request exactly as the WebView made
        // it. Whatever the parent returns, including null for a normal load, is passed back
        // unchanged.
        return super.shouldInterceptRequest(view, url);
    }
}
