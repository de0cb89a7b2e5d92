package com.lormetix.adn.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.util.PlayerMessageHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音频播放器：在工作线程上通过消息驱动 MediaPlayer，事件回调在主线程派发。
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, Handler.Callback {

    public static final String THREAD_NAME = "b";

    public final Context context;

    public HandlerThread handlerThread;
    public final Handler workerHandler;
    public final Handler mainHandler;

    public volatile MediaPlayer mediaPlayer = null;

    public final AtomicBoolean dataSourceSet = new AtomicBoolean(false);
    public final AtomicBoolean prepared = new AtomicBoolean(false);
    public final AtomicBoolean playRequested = new AtomicBoolean(false);

    public int state = 1; // 0: error, 1: idle, 2: prepared, 3: playing, 4: stopped, 6: completed
    public volatile int duration;

    public int loopCount = 0;

    public String currentPath;

    public AudioManager audioManager;
    public final AtomicBoolean muted = new AtomicBoolean(false);

    public AdResponse2 cacheManager;

    // listener for high-level events
    public PlaybackListener listener;

    public interface PlaybackListener {
        void onStopped();
        void onError2(Throwable t);
        void onMuted();
        void onStarted();
        void onCompleted();
        void onPrepared2();
        void onUnmuted();
    }

    public AudioPlayer(Context context) {
        this.context = context;
        handlerThread = new HandlerThread(THREAD_NAME);
        handlerThread.start();
        workerHandler = new PlayerMessageHandler(this, handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void load(String audioUrl) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = audioUrl;
        workerHandler.sendMessage(msg);
    }

    public void requestPlay() {
        workerHandler.sendEmptyMessage(2);
    }

    public void requestStop() {
        workerHandler.sendEmptyMessage(3);
    }

    public void requestMute() {
        workerHandler.sendEmptyMessage(5);
    }

    public void requestUnmute() {
        workerHandler.sendEmptyMessage(6);
    }

    public void requestRelease() {
        workerHandler.sendEmptyMessage(7);
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    // handle incoming messages
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                prepareSource(String.valueOf(msg.obj));
                break;
            case 2:
                play();
                break;
            case 3:
                stop();
                break;
            case 5:
                mute();
                break;
            case 6:
                unmute();
                break;
            case 7:
                release();
                break;
            default:
                break;
        }
        return false;
    }

    // Prepare source: either local cached file or download then play
    public final void prepareSource(String url) {
        if (TextUtils.isEmpty(url)) return;
        currentPath = url;

        resetPlayer();
        String cached = AudioCache.getCachedPath(url);
        if (!TextUtils.isEmpty(cached)) {
            setSourceAndPrepare(cached);
            return;
        }

        downloadAndPlay(url);
    }

    public final void downloadAndPlay(final String url) {
        AudioCache.cacheAudio(cacheManager, url, new AudioCache.AudioCacheCallback() {
            @Override
            public void onSuccess(String cachedFilePath) {
                setSourceAndPrepare(cachedFilePath);
            }

            @Override
            public void onError(String path, int reason) {
                fail(new Exception("audio download failed: " + reason));
            }
        });
    }

    public final void setSourceAndPrepare(String path) {
        try {
            dataSourceSet.set(true);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Throwable t) {
            fail(t);
        }
    }

    /** Back to idle; the listener hears the error on the main thread. */
    private void fail(final Throwable t) {
        state = 0;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError2(t);
            }
        });
    }

    public final void resetPlayer() {
        dataSourceSet.set(false);
        prepared.set(false);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            try {
                mediaPlayer.reset();
            } catch (Throwable t) {
                mediaPlayer = new MediaPlayer();
            }
        }
        playRequested.set(false);
        duration = 0;
        state = 1;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setLooping(loopCount == -1);
    }

    public final boolean isPlayable() {
        return mediaPlayer != null && state != 0 && state != 1;
    }

    public int getDuration() {
        if (duration == 0) {
            try {
                if (isPlayable() && prepared.get()) {
                    duration = mediaPlayer.getDuration();
                }
            } catch (Exception e) {
                // ignore and fallback to default
            }
        }

        return duration;
    }

    public int getCurrentPosition() {
        try {
            if (isPlayable()) {
                if (state == 6) return getDuration();
                return mediaPlayer.getCurrentPosition();
            }
        } catch (Exception ignored) {}
        return 0;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setLooping(this.loopCount == -1);
        }
    }

    public int getState() {
        return state;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = 2;
        prepared.set(true);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPrepared2();
            }
        });

        if (playRequested.get()) {
            requestPlay();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        abandonAudioFocus();
        fail(new Exception("MediaPlayer error: " + what + ", " + extra));
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (state != 6) {
            state = 6;
            abandonAudioFocus();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onCompleted();
                }
            });
        }

        if (loopCount > 0) {
            loopCount -= 1;
            requestPlay();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    public final void stop() {
        if (state == 1 || state == 2 || state == 4 || state == 6 || state == 0 || mediaPlayer == null) return;
        state = 4;
        abandonAudioFocus();
        mediaPlayer.stop();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStopped();
            }
        });
    }

    public final void play() {
        playRequested.set(true);
        if (!dataSourceSet.get() || !prepared.get() || state == 3 || mediaPlayer == null) return;
        if (state == 6 || state == 4) {
            // restart
            prepareSource(currentPath);
            playRequested.set(true);
            return;
        }

        mediaPlayer.start();
        state = 3;
        requestAudioFocus();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStarted();
                    float volume = muted.get() ? 0f : 0.8f;
                    if (mediaPlayer != null && state != 0) {
                        try {
                            mediaPlayer.setVolume(volume, volume);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public final void mute() {
        try {
            if (mediaPlayer != null && state != 0 && !muted.get()) {
                mediaPlayer.setVolume(0f, 0f);
                muted.set(true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onMuted();
                    }
                });
                abandonAudioFocus();
            }
        } catch (Exception ignored) {}
    }

    public final void unmute() {
        try {
            if (mediaPlayer != null && state != 0 && muted.get()) {
                mediaPlayer.setVolume(0.8f, 0.8f);
                muted.set(false);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onUnmuted();
                    }
                });
                requestAudioFocus();
            }
        } catch (Exception ignored) {}
    }

    public final void release() {
        if (mediaPlayer != null) {
            resetMediaPlayer();
            mediaPlayer.release();
            mediaPlayer = null;
            state = 1;
        }
        quitHandlerThread();
    }

    public final void resetMediaPlayer() {
        try {
            mediaPlayer.reset();
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    public final synchronized void quitHandlerThread() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    public final void requestAudioFocus() {
        if (!muted.get() && state == 3 && audioManager != null) {
            audioManager.requestAudioFocus(null, 3, 2);
        }
    }

    public final void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }
}
