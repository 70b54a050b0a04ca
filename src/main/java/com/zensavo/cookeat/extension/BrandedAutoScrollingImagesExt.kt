package com.zensavo.cookeat.extension

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.ViewGroup
import com.zensavo.cookeat.databinding.ViewAutoScrollingImagesBinding

/**
 * Plays the transition from the previous screen, whose screenshot came in the intent extra
 * [screenshotExtraKey]. The extra is consumed, so a recreated activity does not play it again.
 */
fun Activity.startBrandedAutoScrollingImagesAnimation(screenshotExtraKey: String) {
    val screenshot = intent?.getByteArrayExtra(screenshotExtraKey) ?: return
    intent.removeExtra(screenshotExtraKey)
    val image = BitmapFactory.decodeByteArray(screenshot, 0, screenshot.size) ?: return
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val view = ViewAutoScrollingImagesBinding.inflate(layoutInflater, content, true).root
    view.play(image) { content.removeView(view) }
}
