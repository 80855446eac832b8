/*
 * Shows web content that asks for full screen by adding its view on top of the window's decor
 * view, then restores the screen when it is hidden. onShowCustomView saves the system UI
 * visibility, orientation and callback. onHideCustomView puts them back and notifies the callback,
 * so a hide expects an earlier show.
 */
package com.norbevia.app.presentation.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.Window
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import com.norbevia.app.R

open class CustomChromeClient(
    val activity: Activity,
    val window: Window
) : WebChromeClient() {
    private var mCustomView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mOriginalOrientation: Int = 0
    private var mOriginalSystemUiVisibility: Int = 0

    /**
     * A poster bitmap is returned only while a custom view is showing; otherwise null.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return if (mCustomView == null) {
            null
        } else BitmapFactory.decodeResource(activity.resources, R.drawable.placeholder_video)

    }

    override fun onHideCustomView() {
        (window.decorView as FrameLayout).removeView(this.mCustomView)
        this.mCustomView = null
        window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
        activity.requestedOrientation = mOriginalOrientation
        mCustomViewCallback!!.onCustomViewHidden()
        mCustomViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A second show while one is active hides the current view instead of showing the new one.
        if (mCustomView != null) {
            onHideCustomView()
            return
        }
        mCustomView = paramView
        mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
        mOriginalOrientation = activity.requestedOrientation
        mCustomViewCallback = paramCustomViewCallback
        (window.decorView as FrameLayout).addView(this.mCustomView, FrameLayout.LayoutParams(-1, -1))
        window.decorView.systemUiVisibility = 3846
    }
}
