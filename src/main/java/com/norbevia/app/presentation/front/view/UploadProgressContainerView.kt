/*
 * Shows an upload's state as a weighted progress bar, a percentage counter and a description, or
 * as a retry/cancel prompt. Each update call recomputes every piece of this from current, total
 * and type. When the upload finishes, update hides the container and sends a local broadcast whose
 * action depends on the type. The container and retry fields are filled in onCreated, so callers
 * can reach the retry button afterwards.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norbevia.app.R
import com.norbevia.app.databinding.UploadProgressContainerBinding
import com.norbevia.app.presentation.front.base.BaseView

class UploadProgressContainerView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) :
        BaseView<UploadProgressContainerBinding>(context, attrs, defStyleAttr) {

    override val layoutId: Int get() = R.layout.upload_progress_container

    /**
     * container and retry are assigned in onCreated. Reading either before that throws.
     */
    lateinit var container: View

    lateinit var retry: Button

    /**
     * Holds the type from the last update call that was not skipped. It is used to detect repeated
     * RETRY calls.
     */
    lateinit var uploadType: UploadType

    override fun onCreated() {
        container = viewBinding.container
        retry = viewBinding.retry
    }

    override fun onDestroying() {

    }

    fun update(current: Long, total: Long, type: UploadType = UploadType.CONTENT) {
        // The method returns early only when RETRY follows a recorded RETRY. Repeated retry
        // prompts are therefore not redrawn, and any other call records its type and continues.
        if (type == UploadType.RETRY && this::uploadType.isInitialized && type == uploadType) {
            return
        } else {
            uploadType = type
        }
        // The upload counts as finished once current reaches or passes total. For example, current
        // 0 with total 0 already counts as finished.
        val isFinished = current >= total
        val progressTotal: String = context.getString(R.string.progress_total)
        val description: String? = when (type) {
            UploadType.CONTENT -> context?.getString(R.string.sending_resource)
            UploadType.ATTACHMENT -> context?.getString(R.string.attaching_resource)
            UploadType.RETRY -> context?.getString(R.string.sending_failed)
        }

        // RETRY swaps the progress widgets for the retry and cancel buttons. INVISIBLE keeps their
        // space in the layout.
        if (type == UploadType.RETRY) {
            viewBinding.retry.visibility = View.VISIBLE
            viewBinding.cancel.visibility = View.VISIBLE
            viewBinding.progressBarContainer.visibility = View.INVISIBLE
            viewBinding.counter.visibility = View.INVISIBLE
        } else {
            viewBinding.retry.visibility = View.INVISIBLE
            viewBinding.cancel.visibility = View.INVISIBLE
            viewBinding.progressBarContainer.visibility = View.VISIBLE
            viewBinding.counter.visibility = View.VISIBLE
        }

        if (isFinished) {
            // Each type maps to its own broadcast action, sent through LocalBroadcastManager on
            // the application context so that in-app receivers can tell the cases apart.
            val uploadFinishedMessage = when (type) {
                UploadType.CONTENT -> "uploadFinished"
                UploadType.ATTACHMENT -> "attachFinished"
                UploadType.RETRY -> "retry"
            }
            LocalBroadcastManager.getInstance(context.applicationContext)
                    .sendBroadcast(Intent(uploadFinishedMessage))
        }
        // For example, current 30 with total 120 gives 30/120*100 = 25, which is formatted into
        // the progress_total string.
        viewBinding.counter.text = progressTotal.format((current.toFloat() / total.toFloat() * 100).toInt())
        // The whole container is hidden once finished, even though the counter was just written.
        viewBinding.uploadProgressContainer.visibility = if (isFinished) View.GONE else View.VISIBLE
        if (description != null) {
            viewBinding.sendingContent.setText(description)
        }

        // The bar is drawn through LinearLayout weights rather than widths. With 30 of 120, the
        // filled part gets weight 30 and the empty part 90, so the filled part takes a quarter of
        // the bar.
        viewBinding.barFilled.layoutParams = (viewBinding.barFilled.layoutParams
                as LinearLayout.LayoutParams).apply {
            weight = current.toFloat()
        }
        viewBinding.barEmpty.layoutParams = (viewBinding.barEmpty.layoutParams
                as LinearLayout.LayoutParams).apply {
            weight = (total - current).toFloat()
        }
    }

    /**
     * INVISIBLE keeps the divider's space in the layout.
     */
    fun hideSeparator() {
        viewBinding.dividerBottom.visibility = View.INVISIBLE
    }
}
