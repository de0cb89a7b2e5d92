// The native side's calls (mraidbridge.*), passed on to mraid.js in the ad's frame.
window.mraidbridge = {};
['setScreenSize', 'setMaxSize', 'setCurrentPosition', 'setDefaultPosition', 'notifySizeChangeEvent',
    'notifyErrorEvent', 'nativeCallComplete'].forEach(function (name) {
    window.mraidbridge[name] = function () {
        var frame = document.getElementById('adFrame');
        if (frame) frame.contentWindow.postMessage({ mraidbridge: name, args: [].slice.call(arguments) }, '*');
    };
});
