package io.bidmachine.util

import android.media.AudioManager

/** Told of audio focus changes while a player holds focus. */
fun interface AudioFocusListener : AudioManager.OnAudioFocusChangeListener
