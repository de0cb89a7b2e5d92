/*
 * A TextureView that plays one video through a pooled ExoPlayerWrapper and turns Media3 player
 * callbacks into SourceConfig listener calls. Each playback state change selects one of four
 * reused RenderStrategy objects. The selected one fires listener events and gets the previous
 * strategy, so it can see transitions such as leaving buffering. Flags track a loaded source, a
 * reset or release in progress, a non-zero surface size, and a pending play request, so play waits
 * while the surface is gone and resumes once it returns. prepare or open must run first; until a
 * player is held, control calls do nothing and queries return defaults.
 */
package com.lormetix.adn.player;

import android.content.Context;
import android.os.Handler;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.lormetix.adn.media.PlayerControl;
import com.lormetix.adn.media.SourceConfig;

import java.util.Objects;

/**
 * 播放器视图：TextureView 子类，由 ExoPlayer 驱动。
 */
public class ExoPlayerView extends TextureView implements PlayerControl, Player.Listener {
    public String tag = "ExoPlayerView-";
    public final Context context;
    /**
     * Null until prepare succeeds and again after free.
     */
    public ExoPlayerWrapper player;

    public final SourceConfig listener;
    public final boolean preferExtensions;
    /**
     * Each strategy is a single long-lived instance, so flags set on it here last across state
     * changes; the current strategy starts as the no-op one.
     */
    public final NoOpRenderer noOpRenderer = new NoOpRenderer();
    public final IdleRenderer pauseRenderer = new IdleRenderer();
    public final FirstFrameRenderer firstFrameRenderer = new FirstFrameRenderer();
    public final PlayOnceRenderer playOnceRenderer = new PlayOnceRenderer();
    public RenderStrategy renderer = noOpRenderer;

    public boolean sourceLoaded = false;  // 标记是否有源
    /**
     * Set when play() succeeds before the first-frame strategy is active, and used up at the next
     * STATE_READY.
     */
    public boolean renderDeferred = false;
    /**
     * Set by reset and free and cleared by prepare and setDataSource; at STATE_ENDED it turns the
     * completion callback off.
     */
    public boolean resetting = false;
    public boolean surfaceReady = true;   // Surface 是否可用
    public boolean playRequested = false; // 标记是否已请求播放，surface 恢复后自动继续

    public ExoPlayerView(Context context, SourceConfig listener, boolean preferExtensions) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.preferExtensions = preferExtensions;
    }

    // 首帧渲染器生效时直接通知，否则记下标记，待就绪后由首帧渲染器补发
    public final void deferRender() {
        if (renderer instanceof FirstFrameRenderer) {
            listener.onStarted();
        } else {
            renderDeferred = true;
        }
    }

    // =========================================================================
    // PlayerControl 接口实现
    // =========================================================================

    /** 创建播放器实例并绑定视图 */
    @Override
    public void prepare() {
        try {
            // Any Throwable, linkage errors included, is caught, the player is cleared, and code
            // 9990 is reported, wrapping non-Exception throwables in a RuntimeException.
            player = PlayerPool.acquire(context, preferExtensions);
            player.setTextureView(this);
            player.addListener(this);
        } catch (Throwable e) {
            ExoPlayerWrapper.onInitError(e);
            player = null;
            listener.onError(9990, e instanceof Exception ? (Exception) e : new RuntimeException(e));
        }
        // These flags are reset whether or not acquiring the player worked.
        resetting = false;
        surfaceReady = true;
        playRequested = false;
        // 重置首帧渲染标记
        firstFrameRenderer.resetFrameState();
    }

    @Override
    public boolean hasSource() {
        return sourceLoaded;
    }

    @Override
    public void free() {
        Objects.toString(player);
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        // Marks teardown before detaching, so an STATE_ENDED handled while player is still set
        // counts as played and fires no completion.
        resetting = true;
        wrapper.detach(this);
        // Goes back to the pool with the same preferExtensions flag used to acquire it, and
        // clearing player turns the later calls into no-ops.
        PlayerPool.release(player, preferExtensions);
        player = null;
    }

    @Override
    public int getCurrentPosition() {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return 0;
        }
        // Positions above the int range are clamped, not wrapped; see toIntClamped.
        return toIntClamped(wrapper.getCurrentPosition());
    }

    @Override
    public int getDuration() {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return 0;
        }
        return toIntClamped(wrapper.getDuration());
    }

    @Override
    public int getPlayerVersion() {
        return 2;
    }

    @Override
    public int getThreadType() {
        return 1;
    }

    @Override
    public void open() {
        // The first call creates a player and later calls reset the existing one; in both cases a
        // pending play request is dropped.
        if (player == null) {
            prepare();
        } else {
            reset();
        }
        playRequested = false;
    }

    @Override
    public boolean isPlaying() {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return false;
        }
        return wrapper.isPlaying();
    }

    @Override
    public boolean isValid() {
        return player != null;
    }

    @Override
    public void unload() {
        // Releases the player and marks the view as having no source.
        free();
        sourceLoaded = false;
    }

    @Override
    public void setWorkHandler(Handler handler) {

    }

    // =========================================================================
    // 播放事件监听
    // =========================================================================

    @Override
    public void onPlaybackStateChanged(int state) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        // The current video size is handed to whichever strategy renders below.
        VideoSize videoSize = wrapper.getVideoSize();
        int w = videoSize.width;
        // Saved before the switch so the new strategy can tell which state playback came from.
        RenderStrategy prevRenderer = renderer;
        switch (state) {
            case Player.STATE_IDLE: {
                renderer = noOpRenderer;
                break;
            }
            // onBufferingStart fires on every entry into buffering.
            case Player.STATE_BUFFERING: {
                renderer = pauseRenderer;
                break;
            }
            case Player.STATE_READY: {
                // Without a surface, playback is paused and both first-frame flags are disarmed,
                // so nothing is reported now. frameRendered stays false, so onPrepared still fires
                // at a later READY with a surface.
                if (!surfaceReady) {
                    // Surface 不可用 => 暂停，等待 surfaceReady 事件恢复
                    if (isPlaying()) {
                        wrapper.pause();
                    }
                    firstFrameRenderer.pendingRender = false;
                    firstFrameRenderer.keepRendering = false;
                } else {
                    // 若此前的播放请求被延迟，渲染时补发通知
                    firstFrameRenderer.keepRendering = renderDeferred;
                    firstFrameRenderer.pendingRender = true;
                }
                // Cleared in both branches, so a start deferred while the surface is missing is
                // dropped rather than sent later.
                renderDeferred = false;
                renderer = firstFrameRenderer;
                break;
            }
            case Player.STATE_ENDED: {
                // When the end comes from a reset or release, the completion callback is turned
                // off. After a normal end following setDataSource, resetting is false and
                // onCompletion fires.
                playOnceRenderer.played = resetting;
                renderer = playOnceRenderer;
                break;
            }
        }
        // States not handled in the switch keep the previous strategy, which renders again; render
        // runs on every state change, even when the strategy did not change.
        renderer.render(listener, prevRenderer, videoSize.width, videoSize.height);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        int errorCode = error.errorCode;
        // The Media3 error code goes to ExoAvailability first and then to the listener.
        ExoAvailability.onPlaybackError(errorCode, error);
        listener.onError(errorCode, error);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // A 0x0 size counts as surface loss: playback pauses, a pending play request is cleared,
        // and the listener is told the view was destroyed.
        if (width == 0 && height == 0) {
            // Surface 销毁/不可用 => 暂停
            surfaceReady = false;
            playRequested = false;
            if (isPlaying()) {
                pause();
            }
            listener.onViewDestroy();
        } else {
            surfaceReady = true;
        }
        // A play() made while the surface was gone leaves playRequested true, so the first
        // non-zero size starts it; a request made before the loss was cleared above and is not
        // resumed.
        if (playRequested && surfaceReady) {
            play();
        }
    }

    // =========================================================================
    // 视频尺寸变化
    // =========================================================================

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        VideoSize videoSize2 = wrapper.getVideoSize();
        int w = videoSize2.width;
        // The listener gets the size from the callback argument, not from the player.
        listener.onVideoSizeChanged(videoSize.width, videoSize.height);
    }

    // =========================================================================
    // 播放控制
    // =========================================================================

    /** 暂停 */
    @Override
    public void pause() {
        // Cleared before the null check so a returning surface does not restart playback.
        playRequested = false;
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        wrapper.pause();
    }

    /** 开始播放 */
    @Override
    public void play() {
        // Recorded before the checks so a call made while the surface is gone is carried out once
        // onSurfaceSizeChanged reports a non-zero size.
        playRequested = true;
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null || !surfaceReady) {
            return;
        }
        // A false return means the player call failed to link, which is reported as code 9990.
        if (wrapper.play()) {
            deferRender();
            return;
        }
        listener.onError(9990, new RuntimeException("ExoPlayer.play() linkage error"));
    }

    /** 重置 */
    @Override
    public void reset() {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        // An ended state reported after this fires no completion until setDataSource or prepare
        // clears the flag.
        resetting = true;
        wrapper.reset();
    }

    /** 设置资源 */
    @Override
    public void setDataSource(String path) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        // Set before loading and kept even when loading fails below, so hasSource reports true
        // after a failed load.
        sourceLoaded = true;
        playRequested = false;
        resetting = false;
        PreloadCache.cancel(path);
        boolean linked;
        try {
            MediaItem mediaItem = MediaItem.fromUri(path);
            // A false return means the call failed to link; an exception here is reported and
            // stops the load before prepare.
            linked = wrapper.setMediaItem(mediaItem);
        } catch (Exception e) {
            listener.onError(9990, e);
            return;
        }
        try {
            if (!linked) {
                listener.onError(9990, new RuntimeException("ExoPlayer.setMediaItem() linkage error"));
                return;
            }
            // onPreparing is sent before prepare, so a prepare failure is reported after the
            // listener was already told preparing began.
            listener.onPreparing();
            if (!wrapper.prepare()) {
                listener.onError(9990, new RuntimeException("ExoPlayer.prepare() linkage error"));
            }
        } catch (Exception e) {
            listener.onError(9990, e);
        }
    }

    /** 设置是否循环播放 */
    @Override
    public void setLooping(boolean looping) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        wrapper.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }

    /** 设置速度  */
    @Override
    public void setSpeed(float speed) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        // Non-positive speeds become 1 and speeds above 100 become 100; for example, -2 gives 1
        // and 250 gives 100.
        if (speed <= 0) {
            speed = 1f;
        } else if (speed > 100) {
            speed = 100f;
        }
        wrapper.setSpeed(speed);
    }

    @Override
    public void seekTo(int msec) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        wrapper.seekTo((long) msec);
    }

    /** 设置音量 */
    @Override
    public void setVolume(float left, float right) {
        ExoPlayerWrapper wrapper = player;
        if (wrapper == null) {
            return;
        }
        // The player takes a single volume, so the louder channel wins; for example, (0.2, 0.8)
        // gives 0.8.
        float volume = Math.max(left, right);
        wrapper.setVolume(volume);
    }

    // =========================================================================
    // 辅助
    // =========================================================================

    public static int toIntClamped(long value) {
        // Values above the int range become Integer.MAX_VALUE, and values inside it are cast
        // unchanged. For example, 3000000000 gives 2147483647.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) value;
    }
}
