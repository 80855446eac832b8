/*
 * Binds the search header of a GIF list: an input field that debounces typing, and a close button.
 * Each edit cancels the pending timer and schedules a new task 400 ms later, so only the last edit
 * in a quick burst reaches searchCallback. The task runs on the timer's own thread and posts the
 * query to the main thread. Close clears the input's focus, then calls onClose.
 */
package com.norbevia.app.presentation.front.adapter.binder.gif

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemGifHeaderBinding
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import java.util.Timer
import java.util.TimerTask

class GifHeaderBinder(
    internal val searchCallback: (query: String) -> Unit,
    private val onClose: () -> Unit
) : BaseAdapterDataBinder<Gif.GifHeader, ItemGifHeaderBinding>(
    dataClass = Gif.GifHeader::class,
    layout = com.norbevia.app.R.layout.item_gif_header,
) {
    private lateinit var inputMessage: EditText
    /**
     * Replaced on each edit, because a cancelled java.util.Timer throws if asked to schedule
     * again.
     */
    private var timer = Timer()
    private val delay: Long = 400 // milliseconds

    override fun onBind(viewBinding: ItemGifHeaderBinding, position: Int, item: Gif.GifHeader) {
        inputMessage = viewBinding.inputMessage
        inputMessage.requestFocus()
        // Puts the cursor after any text already in the field.
        inputMessage.setSelection(inputMessage.text.length)
        inputMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                timer.cancel()
                timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the timer's background thread, so the
                            // callback is posted to the main looper to run on the UI thread.
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.post {
                                // Reads the Editable when the task fires, after the 400 ms wait.
                                searchCallback(s.toString())
                            }
                        }
                    },
                    delay
                )
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.close.setOnClickListener {
            inputMessage.clearFocus()
            onClose()
        }
    }
}
