/*
 * Installs the page-side messaging API by evaluating one script in the web view. The script
 * defines window.uniwebview with three ways to reach native code: send posts and forgets, call
 * blocks on a synchronous bridge for its answer, and request returns a Promise. Native code
 * settles that Promise later by invoking _handleResponse with the message id. Pending request
 * callbacks live in _callbacks keyed by id, and a timer prunes stale ones.
 */
package com.dralanix.uniwebview.internal.obfuscated;

public abstract class WebViewScriptInjector {
    
    /**
     * Each run replaces window.uniwebview and adds one more cleanup interval, which always calls
     * the current object; answers for requests still pending in the earlier object no longer find
     * their callbacks. In the script, call() returns null for a null answer and throws a parsed
     * error, with a string becoming an Error. Otherwise it returns the parsed result, and it
     * throws when window._UniWebViewSyncCall is absent. Send and request need
     * window._UniWebViewChannelMessageHandler, and request turns its absence into a rejection.
     */
    public static void injectScript(WebViewDelegate webView) {
        Logger2 logger = Logger2.INSTANCE;
        ScriptInjectionLog log = new ScriptInjectionLog(webView);
        // The entry is logged before evaluation starts, so it appears even when the script fails.
        logger.log(LogLevel.DEBUG, log);
        
        // Every message holds id, timestamp, action, data and messageType 0, 1 or 2 for send, call
        // and request. Data goes through JSON.stringify, or becomes null when undefined, so native
        // code receives it as a string nested in the message JSON: request('save', {a: 1}) carries
        // data "{\"a\":1}". A missing, non-string or whitespace-only action throws before any
        // message is built. Ids join msg_, the current milliseconds, a per-object counter and a
        // random number below 10000, so the second message at clock 5000 looks like
        // msg_5000_2_812.
        String script = "\n" +
                "window.uniwebview = {\n" +
                "    _callbacks: {},\n" +
                "    _messageCounter: 0,\n" +
                "\n" +
                "    // Message type constants\n" +
                "    MessageType: {\n" +
                "        SEND: 0,\n" +
                "        CALL: 1,\n" +
                "        REQUEST: 2\n" +
                "    },\n" +
                "\n" +
                "    _generateId: function() {\n" +
                "        return 'msg_' + Date.now() + '_' + (++this._messageCounter) + '_' + Math.floor(Math.random() * 10000);\n" +
                "    },\n" +
                "    \n" +
                "    send: function(action, data) {\n" +
                "        if (typeof action !== 'string' || action.trim() === '') {\n" +
                "            throw new Error('UniWebView: Action is required and must be a non-empty string');\n" +
                "        }\n" +
                "        \n" +
                "        const message = {\n" +
                "            id: this._generateId(),\n" +
                "            timestamp: Date.now(),\n" +
                "            action: action,\n" +
                "            data: data !== undefined ? JSON.stringify(data) : null,\n" +
                "            messageType: this.MessageType.SEND\n" +
                "        };\n" +
                "        \n" +
                "        this._postToNative(message);\n" +
                "    },\n" +
                "    \n" +
                "    call: function(action, data) {\n" +
                "        if (typeof action !== 'string' || action.trim() === '') {\n" +
                "            throw new Error('UniWebView: Action is required and must be a non-empty string');\n" +
                "        }\n" +
                "        \n" +
                "        const message = {\n" +
                "            id: this._generateId(),\n" +
                "            timestamp: Date.now(),\n" +
                "            action: action,\n" +
                "            data: data !== undefined ? JSON.stringify(data) : null,\n" +
                "            messageType: this.MessageType.CALL\n" +
                "        };\n" +
                "        \n" +
                "        try {\n" +
                "            if (window._UniWebViewSyncCall) {\n" +
                "                const result = window._UniWebViewSyncCall.call(JSON.stringify(message));\n" +
                "                if (result === null || result === undefined) {\n" +
                "                  return null;\n" +
                "                }\n" +
                "                const value = JSON.parse(result);\n" +
                "                if (value && value.error) {\n" +
                "                  const parsedError = JSON.parse(value.error);\n" +
                "                  if (typeof parsedError === 'string') {\n" +
                "                    throw new Error(parsedError);\n" +
                "                  } else {\n" +
                "                    throw parsedError;\n" +
                "                  }\n" +
                "                }\n" +
                "                return JSON.parse(value.result);\n" +
                "            }\n" +
                "        } catch (e) {\n" +
                "            console.error('UniWebView sync call failed:', e.message);\n" +
                "            throw e;\n" +
                "        }\n" +
                "        \n" +
                "        throw new Error('Sync call not supported on this platform');\n" +
                "    },\n" +
                "    \n" +
                "    request: function(action, data, timeout) {\n" +
                "        if (typeof action !== 'string' || action.trim() === '') {\n" +
                "            throw new Error('UniWebView: Action is required and must be a non-empty string');\n" +
                "        }\n" +
                "        \n" +
                "        return new Promise((resolve, reject) => {\n" +
                "            const message = {\n" +
                "                id: this._generateId(),\n" +
                "                timestamp: Date.now(),\n" +
                "                action: action,\n" +
                "                data: data !== undefined ? JSON.stringify(data) : null,\n" +
                "                messageType: this.MessageType.REQUEST\n" +
                "            };\n" +
                "            \n" +
                "            // Store callback with cleanup\n" +
                "            const timeoutMs = timeout == null ? 30000 : timeout;\n" +
                "            const timeoutId = setTimeout(() => {\n" +
                "                if (this._callbacks[message.id]) {\n" +
                "                    delete this._callbacks[message.id];\n" +
                "                    reject(new Error('Request timeout after ' + timeoutMs + 'ms'));\n" +
                "                }\n" +
                "            }, timeoutMs);\n" +
                "            \n" +
                "            this._callbacks[message.id] = { \n" +
                "                resolve: (data) => {\n" +
                "                    clearTimeout(timeoutId);\n" +
                "                    resolve(data);\n" +
                "                }, \n" +
                "                reject: (error) => {\n" +
                "                    clearTimeout(timeoutId);\n" +
                "                    reject(error);\n" +
                "                }\n" +
                "            };\n" +
                "            \n" +
                "            try {\n" +
                "                this._postToNative(message);\n" +
                "            } catch (e) {\n" +
                "                delete this._callbacks[message.id];\n" +
                "                clearTimeout(timeoutId);\n" +
                "                reject(e);\n" +
                "            }\n" +
                "        });\n" +
                "    },\n" +
                "    \n" +
                "    \n" +
                "    _postToNative: function(message) {\n" +
                "        if (window._UniWebViewChannelMessageHandler) {\n" +
                "            window._UniWebViewChannelMessageHandler.postMessage(JSON.stringify(message));\n" +
                "        } else {\n" +
                "            throw new Error('UniWebView: Message handler not available');\n" +
                "        }\n" +
                "    },\n" +
                "    \n" +
                "    _handleResponse: function(messageId, response, isError) {\n" +
                "        const callback = this._callbacks[messageId];\n" +
                "        if (callback) {\n" +
                "            try {\n" +
                "                if (isError) {\n" +
                "                    if (typeof response === 'string') {\n" +
                "                        // String error -> Error object (traditional way)\n" +
                "                        callback.reject(new Error(response));\n" +
                "                    } else {\n" +
                "                        // Object error -> direct pass-through (modern way)\n" +
                "                        callback.reject(response);\n" +
                "                    }\n" +
                "                } else {\n" +
                "                    callback.resolve(response);\n" +
                "                }\n" +
                "            } catch (e) {\n" +
                "                console.error('UniWebView response handling error:', e);\n" +
                "            } finally {\n" +
                "                delete this._callbacks[messageId];\n" +
                "            }\n" +
                "        }\n" +
                "    },\n" +
                "    \n" +
                "    _cleanup: function() {\n" +
                "        const now = Date.now();\n" +
                "        for (const id in this._callbacks) {\n" +
                "            // Clean up callbacks older than 5 minutes\n" +
                "            if (now - parseInt(id.split('_')[1]) > 300000) {\n" +
                "                delete this._callbacks[id];\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "};\n" +
                "\n" +
                "// Periodic cleanup every minute\n" +
                "setInterval(function() { window.uniwebview._cleanup(); }, 60000);\n";
        
        // request waits timeout milliseconds, or 30000 when timeout is null or undefined, then
        // rejects with a timeout Error if the id is still pending; the stored resolve and reject
        // clear that timer first. _handleResponse settles only ids still in _callbacks and deletes
        // them in finally, so late or repeated answers are ignored. Every 60000 ms _cleanup drops
        // ids whose second underscore-separated part is over 300000 ms old: msg_1000_1_5 at clock
        // 301001 is 300001 old and is removed.
        webView.evaluateJavascript(script, WebViewScriptInjector::logMessage);
    }

    /**
     * Result callback of the evaluation: it logs the shared ScriptErrorLog entry at debug level
     * once the script has run.
     */
    public static final void logMessage(String message) {
        Logger2 logger = Logger2.INSTANCE;
        ScriptErrorLog log = ScriptErrorLog.INSTANCE;
        logger.log(LogLevel.DEBUG, log);
    }
}
