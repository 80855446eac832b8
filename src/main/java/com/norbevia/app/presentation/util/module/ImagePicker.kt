/*
 * Runs a bottom-sheet picker that lets the user capture a photo or video with the camera, or
 * choose one from storage, and hands the result to callbacks. The constructor wires up the sheet
 * and its buttons. The camera buttons set isPhoto and call openCamera, which either asks for
 * permission or starts a capture intent that writes to a temp file whose URI it keeps. The host
 * must pass activity results to processResult and permission results to processPermissionResult.
 * Images are rotated to match their EXIF data, videos are copied or compressed, and each arrives
 * either as a file path or as a Base64 string.
 */
package com.norbevia.app.presentation.util.module

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.norbevia.app.R
import com.norbevia.app.presentation.util.extension.copyInputStreamToFile
import com.norbevia.app.presentation.util.extension.saveToInternalStorage
import com.norbevia.app.presentation.util.misc.RequestCodes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * maxSize limits the size of an image only on the Base64 path. When onFilePick is set, both images
 * and videos go to it as file paths, and onPick and onVideoPick are not called. onLoading receives
 * (progress, 100, true) while a video compresses and (100, 100, false) when compression succeeds
 * or fails.
 */
class ImagePicker(
    private val view: View,
    private val activity: Activity,
    private val fragment: Fragment? = null,
    private val maxSize: Int = 720,
    private val onPick: (String) -> Unit,
    private val onFilePick: ((String) -> Unit)? = null,
    private val onVideoPick: (String) -> Unit,
    private val onError: (String) -> Unit,
    private val mode: PickerMode = PickerMode.ALL,
    private val onLoading: ((Int, Int, Boolean) -> Unit)? = null
) {

    private val bottomSheet: BottomSheetBehavior<LinearLayout>
    /**
     * The two camera buttons set this before calling openCamera, and nothing resets it, so the
     * retry from processPermissionResult opens the same capture mode the user picked.
     */
    private var isPhoto = true

    /**
     * Holds the FileProvider URI of the temp file the camera was told to write into. processResult
     * reads it back for TAKE_PHOTO or TAKE_VIDEO; if it was never set, result stays null and
     * nothing is delivered.
     */
    private var currentPhoto: Uri? = null
    private var currentVideo: Uri? = null

    init {
        val bottomSheet =
            BottomSheetBehavior.from(view.findViewById<LinearLayout>(R.id.imagePickerBody))
        this.bottomSheet = bottomSheet

        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheetLayout: View, status: Int) {
                with(view.findViewById<View>(R.id.imagePickerBackground)) {
                     // the collapsed sheet counts as closed
                     val isHidden = status == BottomSheetBehavior.STATE_COLLAPSED
                     // The background overlay and the status bar colour both follow the sheet:
                     // hidden and white when collapsed, visible and grey in any other state.
                     visibility = if (isHidden) View.GONE else View.VISIBLE
                    activity.window.statusBarColor =
                        if (isHidden) Color.WHITE else Color.GRAY
                }
            }

            override fun onSlide(view: View, v: Float) {}
        })

        with(view.findViewById<TextView>(R.id.imagePickerPhoto)) {
            setOnClickListener {
                isPhoto = true
                openCamera()
            }
        }

        with(view.findViewById<TextView>(R.id.videoPickerVideo)) {
            setOnClickListener {
                isPhoto = false
                openCamera()
            }
        }

        with(view.findViewById<TextView>(R.id.imagePickerGallery)) {
            setOnClickListener { openGallery() }
        }

        with(view.findViewById<TextView>(R.id.imagePickerCancel)) {
            setOnClickListener { bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED }
        }

        // Only PHOTO mode changes the layout, by hiding the video button; any other mode keeps
        // every button.
        when (mode) {
            PickerMode.PHOTO -> {
                view.findViewById<TextView>(R.id.videoPickerVideo).visibility = View.GONE
            }
            else -> {
            }
        }

    }

    fun open() {
        // Collapsed counts as closed, so expanding the sheet is what shows the picker.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }
    
    fun processResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var result: Uri? = null
        var isVideo = false

        // Results for all three request codes arrive here. Any other code, or any result other
        // than RESULT_OK, leaves result null, and the method returns at the null check.
        if (requestCode == RequestCodes.PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            result = data.data ?: return

            val fileName = result.toString().substring(
                result.toString().lastIndexOf("/") + 1
            )

            val type = activity.contentResolver.getType(result!!)
            isVideo = fileName.length >= 5 && fileName.contains("video") || type?.contains("video") == true
        }

        if (requestCode == RequestCodes.TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            result = currentPhoto
        }

        if (requestCode == RequestCodes.TAKE_VIDEO && resultCode == Activity.RESULT_OK) {
            result = currentVideo
            isVideo = true
        }

        if (result == null) {
            return
        }

        if (isVideo) {
            val stream = activity.contentResolver.openInputStream(result)!!

            // With onFilePick set, the video content is copied into a new .mp4 in the app's
            // external movies directory, and that file's path is handed over.
            if (onFilePick != null) {
                val folder = view.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                val file = File.createTempFile(
                    "video_${System.currentTimeMillis()}", ".mp4", folder
                )
                file.copyInputStreamToFile(stream)
                onFilePick?.invoke(file.path)
            } else {
                val videoHandler = VideoHandler()
                // The first lambda receives an error message. The second receives the output path,
                // whose file is read in full and Base64-encoded. The third receives a progress
                // value that is passed on as an int out of 100.
                videoHandler.compressVideo(view.context, result, {
                    onLoading?.invoke(100, 100, false)
                    onError(it)
                }, {
                    try {
                        onLoading?.invoke(100, 100, false)
                        val file = File(it)
                        val base64 =
                            Base64.encodeToString(readBytes(FileInputStream(file)), Base64.NO_WRAP)
                        onVideoPick(base64)
                    } catch (e: OutOfMemoryError) {
                        onError(view.context.getString(R.string.error_video_file_is_too_big))
                    }
                }, {
                    onLoading?.invoke(it.toInt(), 100, true)
                })
            }

            // The sheet collapses as soon as the video is handed off, while compression may still
            // be running.
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // Images go through the private overload with a stream factory, so the URI can be
            // opened twice.
            processResult {
                activity.contentResolver.openInputStream(result)!!
            }
        }
    }

    fun processPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            RequestCodes.PERMISSION_STORAGE -> {
                // Only the first grant result is checked, and only for PERMISSION_STORAGE; results
                // for any other request code are ignored.
                val grantedStorage = grantResults.firstOrNull()?.let {
                    it == PackageManager.PERMISSION_GRANTED
                }

                if (grantedStorage == true) {
                    // Up to API 28 the camera is reopened only when the first granted permission
                    // is storage write or camera, matching the arrays built in openCamera.
                    if (Build.VERSION.SDK_INT <= 28) {
                        if (permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE ||
                            permissions.firstOrNull() == Manifest.permission.CAMERA) {
                            openCamera()
                        }
                    } else {
                        openCamera()
                    }
                }
            }
        }
    }

    private fun openCamera() {
        // If camera permission is missing, nothing is launched yet; once permission is granted,
        // processPermissionResult calls this method again.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            var permissions = arrayOf(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT <= 28) {
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                }
            }
            // The request goes through the fragment when one was given, otherwise through the
            // activity, so its result reaches that host's permission callback.
            fragment?.requestPermissions(permissions, RequestCodes.PERMISSION_STORAGE) ?: run {
                activity.requestPermissions(permissions, RequestCodes.PERMISSION_STORAGE)
            }
        } else {
            if (isPhoto) {
                // The authority passed to getUriForFile is the app's package name, so a
                // FileProvider with that exact authority must be declared.
                val folder = view.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val file = File.createTempFile(
                    "image_${System.currentTimeMillis()}", ".jpg", folder
                )
                currentPhoto = FileProvider.getUriForFile(
                    activity, activity.applicationContext.packageName, file
                )
                // EXTRA_OUTPUT makes the camera write the image to currentPhoto, so processResult
                // reads that URI instead of anything in the returned Intent.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT, currentPhoto
                )
                fragment?.startActivityForResult(intent, RequestCodes.TAKE_PHOTO) ?: run {
                    activity.startActivityForResult(intent, RequestCodes.TAKE_PHOTO)
                }
            } else {
                val folder = view.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                val file = File.createTempFile(
                    "video_${System.currentTimeMillis()}", ".mp4", folder
                )
                currentVideo = FileProvider.getUriForFile(
                    activity, activity.applicationContext.packageName, file
                )
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT, currentVideo
                )
                fragment?.startActivityForResult(intent, RequestCodes.TAKE_VIDEO) ?: run {
                    activity.startActivityForResult(intent, RequestCodes.TAKE_VIDEO)
                }
            }
        }
    }
    private fun processResult(streamProvider: () -> InputStream) {
        // ExifInterface reads through the stream it is given, so decoding needs a second, fresh
        // stream from the provider.
        val orientation = ExifInterface(streamProvider()).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )

        // EXIF codes map to degrees. Flipped or unknown orientations fall through to 0, so those
        // images stay unrotated.
        val orientationInt = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        val matrix = Matrix().apply {
            preRotate(orientationInt.toFloat())
        }

        val image = streamProvider().run {
            BitmapFactory.decodeStream(this)
        }

        // The matrix applies the rotation, so a 4000x3000 bitmap tagged ROTATE_90 comes out
        // 3000x4000. The filter flag smooths the resampled pixels.
        val rotatedImage =
            Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)

        if (onFilePick != null) {
            // The file-path branch keeps full resolution; scaling happens only on the Base64
            // branch.
            val newFileLocation = rotatedImage.saveToInternalStorage(activity)!!
            onFilePick.invoke(newFileLocation)
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            val scaledImage = scaleImage(rotatedImage)
            // NO_WRAP keeps the Base64 string free of line breaks.
            val base64 = ByteArrayOutputStream().use {
                scaledImage.compress(Bitmap.CompressFormat.PNG, 85, it)
                it.toByteArray()
            }.let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }
            onPick.invoke(base64)
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")

        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))

        fragment?.startActivityForResult(intent, RequestCodes.PICK_IMAGE) ?: run {
            activity.startActivityForResult(intent, RequestCodes.PICK_IMAGE)
        }
    }

    private fun scaleImage(input: Bitmap) : Bitmap {
        // The longer side becomes maxSize and the other side keeps the ratio. With maxSize 720,
        // 1080x1920 gives 1080 / (1920 / 720) = 405, so 405x720; 1920x1080 gives 720x405;
        // 1000x1000 gives 720x720. A bitmap that matches neither condition is returned as is.
        return if (input.width > maxSize && input.height >= input.width) {
            val scaleA = input.width.toDouble() / (input.height.toDouble() / maxSize.toDouble())
            Bitmap.createScaledBitmap(input, scaleA.toInt(), maxSize, false)
        } else if (input.height > maxSize && input.width >= input.height) {
            val scaleA = input.height.toDouble() / (input.width.toDouble() / maxSize.toDouble())
            Bitmap.createScaledBitmap(input, maxSize, scaleA.toInt(), false)
        } else {
            input
        }
    }

    fun readBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 8192
        val buffer = ByteArray(bufferSize)

        var len = 0
        // A Kotlin assignment is not an expression, so the lambda assigns len and returns it, and
        // is called at once. The loop ends when read returns -1 at the end of the stream. For
        // example, a 20000-byte file typically reads as 8192, 8192 and 3616 bytes.
        while ({ len = inputStream.read(buffer); len }() != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }
}
