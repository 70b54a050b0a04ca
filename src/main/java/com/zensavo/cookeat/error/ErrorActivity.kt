package com.zensavo.cookeat.error

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.zensavo.cookeat.R

/**
 * Shown instead of the system dialog when the app crashed: it tells the user and restarts the app
 * from its first screen. Plain AppCompat, so that it shows whatever failed in the app's setup.
 */
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        val message = TextView(this).apply {
            setText(R.string.common_error_crash_message)
            gravity = Gravity.CENTER
        }
        val restart = Button(this).apply {
            setText(R.string.common_error_crash_restart)
            setOnClickListener {
                if (config != null) {
                    CustomActivityOnCrash.restartApplication(this@ErrorActivity, config)
                } else {
                    finish()
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(restart)
        })
    }
}
