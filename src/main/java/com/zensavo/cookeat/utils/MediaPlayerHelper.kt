/*
 * Plays a raw sound resource through one reused MediaPlayer. The player is prepared
 * asynchronously, starts itself when prepared, and resets itself when playback completes.
 */
package com.zensavo.cookeat.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.zensavo.cookeat.R

class MediaPlayerHelper(context: Context) {

    /**
     * Keeping only the application context stops the helper from holding an Activity alive.
     */
    private val context = context.applicationContext

    private val mediaPlayer: MediaPlayer = MediaPlayer()

    init {
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
        }
        mediaPlayer.setOnCompletionListener { mp ->
            mp.reset()
        }
    }

    private fun playSound(@RawRes rawResId: Int) {
        val afd: AssetFileDescriptor = context.getResources().openRawResourceFd(rawResId) ?: return
        with(mediaPlayer) {
            // reset() returns the player to the idle state that setDataSource requires, even if a
            // previous sound is still playing.
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
            afd.close()
            prepareAsync()
        }
    }

    fun playDefaultAlarm() {
        playSound(R.raw.sound_alarm)
    }
}
