// MRAID for the creative: its calls go one at a time to the SDK's bridge (MraidJsBridge); the
// native side's answers come through mraid-bridge.js.
(function () {
    var state = 'loading', listeners = {}, queue = [], waiting = false, sizes = {};
    function fire(event, args) {
        (listeners[event] || []).slice().forEach(function (l) { l.apply(null, args); });
    }
    function next() {
        if (waiting || !queue.length) return;
        waiting = true;
        var call = queue.shift();
        MraidJsBridge.call(call[0], JSON.stringify(call[1] || {}));
    }
    function call(name, params) { queue.push([name, params]); next(); }
    function size(a) { return { width: a[0], height: a[1] }; }
    function rect(a) { return { x: a[0], y: a[1], width: a[2], height: a[3] }; }
    var answers = {
        setScreenSize: function (a) { sizes.screen = size(a); },
        setMaxSize: function (a) { sizes.max = size(a); },
        setCurrentPosition: function (a) { sizes.current = rect(a); },
        setDefaultPosition: function (a) { sizes.default = rect(a); },
        notifySizeChangeEvent: function (a) { fire('sizeChange', a); },
        notifyErrorEvent: function (a) { fire('error', a); },
        nativeCallComplete: function (a) {
            if (a[0] === 'close') { state = 'hidden'; fire('stateChange', [state]); }
            waiting = false;
            next();
        }
    };
    window.addEventListener('message', function (e) {
        var answer = e.data && answers[e.data.mraidbridge];
        if (answer) answer(e.data.args);
    });
    window.mraid = {
        getVersion: function () { return '3.0'; },
        getState: function () { return state; },
        getPlacementType: function () { return 'interstitial'; },
        isViewable: function () { return state === 'default'; },
        getScreenSize: function () { return sizes.screen; },
        getMaxSize: function () { return sizes.max; },
        getCurrentPosition: function () { return sizes.current; },
        getDefaultPosition: function () { return sizes.default; },
        addEventListener: function (event, l) { (listeners[event] = listeners[event] || []).push(l); },
        removeEventListener: function (event, l) {
            listeners[event] = (listeners[event] || []).filter(function (x) { return x !== l; });
        },
        open: function (url) { call('open', { url: url }); },
        close: function () { call('close'); }
    };
    setTimeout(function () { state = 'default'; fire('ready', []); fire('stateChange', [state]); }, 0);
})();
