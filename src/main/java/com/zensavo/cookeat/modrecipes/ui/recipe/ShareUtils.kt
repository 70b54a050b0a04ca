/*
 * Builds and launches recipe shares through three channels: a Facebook Open Graph dialog, a mail
 * intent carrying the recipe image, and a plain-text chooser. The mail and plain-text paths both
 * start from createShareRecipeIntent, which fills the subject and body. The mail path then writes
 * the bitmap to a fixed file under the app cache and attaches it through a FileProvider content
 * URI. Because the file name never changes, each mail share replaces the previous image. IO and
 * URI errors are logged with Timber and not rethrown.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareOpenGraphAction
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.widget.ShareDialog
import com.zensavo.cookeat.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import timber.log.Timber

/**
 * # Class Utils - Methods for sharing recipe
 */
object ShareUtils {

    /**
     * Passed to registerCallback so the CallbackManager can route the dialog's activity result to
     * this callback; the hosting activity must forward its results to the same CallbackManager for
     * the callbacks to run.
     */
    private const val FACEBOOK_REQUEST_CODE_SHARING = 1001

    private const val SHARED_IMAGE_FILENAME = "Shared_image.jpg"
    /**
     * The slashes matter because this value is appended directly to the cacheDir string when the
     * file is built, giving a path such as ".../cache/shares/Shared_image.jpg".
     */
    private const val SHARED_CACHE_DIR = "/shares/"

    /**
     * shareRecipeOnFacebook
     *
     * @param title             String
     * @param msg               String
     * @param mediaURLOriginal  String
     * @param url               String
     * @param callbackManager   CallbackManager
     * @param activity          Activity
     */
    @JvmStatic
    fun shareRecipeOnFacebook(title: String,
                              msg: String,
                              mediaURLOriginal: String,
                              url: String,
                              callbackManager: CallbackManager,
                              activity: Activity) {

        // If the dialog cannot be shown, the method returns silently and no callback fires.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {

            val shareDialog = ShareDialog(activity)

            // All three outcomes are only logged, so the caller gets no feedback about the share
            // result.
            shareDialog.registerCallback(callbackManager,
                    object : FacebookCallback<Sharer.Result> {
                        override fun onSuccess(result: Sharer.Result) {
                            Timber.i("# GSDialogShareFragment - Facebook Sharing # onSuccess : result = [" + result + "]")
                        }

                        override fun onCancel() {
                            Timber.i("# GSDialogShareFragment - Facebook Sharing # onCancel")
                        }

                        override fun onError(error: FacebookException) {
                            Timber.w("# GSDialogShareFragment - Facebook Sharing # onError : error = [" + error + "]")
                        }
                    },
                    FACEBOOK_REQUEST_CODE_SHARING)

            val uri = Uri.parse(mediaURLOriginal)

            // Backticks are needed because object is a Kotlin keyword; the og properties carry the
            // title, description, link and image into the preview.
            val `object` = ShareOpenGraphObject.Builder()
                    .putString("og:type", "object")
                    .putString("og:title", title)
                    .putString("og:description", msg)
                    .putString("og:url", url)
                    .putString("og:image", uri.toString())
                    .build()

            val action = ShareOpenGraphAction.Builder()
                    .setActionType("og.likes")
                    .putObject("object", `object`)
                    .build()

            // The preview property name must match the key used in putObject on the action, or the
            // SDK has no object to preview.
            val content = ShareOpenGraphContent.Builder()
                    .setPreviewPropertyName("object")
                    .setAction(action)
                    .build()

            // AUTOMATIC leaves the choice of display mode to the SDK.
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }
    }

    /**
     * shareRecipeOnMail
     *
     * @param title         String
     * @param msg           String
     * @param recipeImage   Bitmap
     * @param context       Context
     */
    @JvmStatic
    fun shareRecipeOnMail(title: String, msg: String, recipeImage: Bitmap, context: Context) {

        val shareIntent = createShareRecipeIntent(title, msg, context)

        // Save the bmp to local file and create a content uri.
        val file = saveBitmapToLocalFile(context, recipeImage)
        // If getUriForFile throws, the error is logged and the intent continues without an
        // EXTRA_STREAM attachment.
        try {
            val contentUri = FileProvider.getUriForFile(context,
                    context.getString(R.string.authority), file)

            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        } catch (npe: NullPointerException) {
            Timber.e(npe)
        }

        // Lets the receiving app read the content URI, which it could not open otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Set the MIME type
        shareIntent.type = "image/*"

        // Check for gmail application and set an explicit component to it if installed.
        val pm = context.packageManager
        // This query depends on the image MIME type set just above, so that type must be set
        // first.
        val matches = pm.queryIntentActivities(shareIntent, 0)
        var best: ResolveInfo? = null
        for (info in matches) {
            // The first activity whose package ends with ".gm" or whose class name contains
            // "gmail" in any case wins.
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.lowercase(Locale.ROOT).contains("gmail")) {
                best = info
                break
            }
        }
        // When nothing matches, the intent stays implicit and the chooser lists every mail-capable
        // app.
        if (best != null)
            shareIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name)

        // The explicit target is still wrapped in a chooser; if nothing resolves, nothing is
        // launched and only a log line records it.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            val finalShareIntent = Intent.createChooser(shareIntent,
                    context.getString(R.string.common_sharing_mail_choices_title_android))
            context.startActivity(finalShareIntent)
        } else {
            Timber.e("SHARE # Fail to find a mail application to share the recipe !")
        }
    }

    /**
     * shareRecipeOnOthers
     *
     * @param title     String
     * @param msg       String
     * @param context   Context
     */
    @JvmStatic
    fun shareRecipeOnOthers(title: String, msg: String, context: Context) {
        val shareIntent = createShareRecipeIntent(title, msg, context)

        // Only the subject and text are sent here; no image is attached.
        shareIntent.type = "text/plain"

        // A null chooser title leaves the system default.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * saveBitmapToLocalFile
     *
     * @param context Context
     * @param bmp Bitmap
     *
     * @return File
     */
    private fun saveBitmapToLocalFile(context: Context, bmp: Bitmap): File {

        // A leading slash in the child name still resolves under cacheDir; the result of mkdirs is
        // not checked.
        val dir = File(context.cacheDir, SHARED_CACHE_DIR)
        if (!dir.exists())
            dir.mkdirs()

        var file = File(context.cacheDir.toString() + SHARED_CACHE_DIR, SHARED_IMAGE_FILENAME)
        if (file.exists()) {
            file.delete()
            file = File(context.cacheDir.toString() + SHARED_CACHE_DIR, SHARED_IMAGE_FILENAME)
        }
        try {
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
        return file
    }

    /**
     * createShareRecipeIntent
     *
     * @param title String
     * @param msg   String
     * @param ctx   Context
     *
     * @return ShareIntent
     */
    private fun createShareRecipeIntent(title: String, msg: String, ctx: Context): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The formatted prefix is followed directly by the title, with no separator added here.
        val subject = String.format(ctx.getString(R.string.common_sharing_mail_subject_prefix), ctx.getString(R.string.appName)) + title
        // The title, a blank line, then the message.
        val extra = "$title\n\n$msg"

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, extra)

        return shareIntent
    }
}
