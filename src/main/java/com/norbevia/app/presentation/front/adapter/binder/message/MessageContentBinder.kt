/*
 * Binds one message's content into a row by checking both the content subtype and the binding
 * class, own or other. Each bind helper fills its views and then calls bindReactions. All audio
 * rows bound by one binder share a single player field. A play click stops whatever is playing and
 * starts an AudioPlayer on that row's views. The AudioPlayer owns a MediaPlayer, a main-thread
 * tick that moves the seek bar, and a detach listener on the enclosing list. Its stop undoes all
 * three and puts the row back at rest.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageGifOtherBinding
import com.norbevia.app.databinding.ItemMessageGifOwnBinding
import com.norbevia.app.databinding.ItemMessageOtherAttachmentBinding
import com.norbevia.app.databinding.ItemMessageOtherAudioBinding
import com.norbevia.app.databinding.ItemMessageOtherImageBinding
import com.norbevia.app.databinding.ItemMessageOtherTextBinding
import com.norbevia.app.databinding.ItemMessageOtherVideoBinding
import com.norbevia.app.databinding.ItemMessageOwnAttachmentBinding
import com.norbevia.app.databinding.ItemMessageOwnAudioBinding
import com.norbevia.app.databinding.ItemMessageOwnImageBinding
import com.norbevia.app.databinding.ItemMessageOwnTextBinding
import com.norbevia.app.databinding.ItemMessageOwnVideoBinding
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.adapter.BaseBinder
import com.norbevia.app.presentation.front.view.DisplayReactionView
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.squareup.picasso.Picasso

/**
 * Fills the content layout of a message row, own or other, by content type: text, image, video
 * thumbnail, audio player, attachment name or GIF, plus the reactions under it. Own texts sit on
 * the brand colour, the others on the comment colour.
 */
class MessageContentBinder(
    private val onReactionsClick: (reactionList: List<MessageList.Reaction>) -> Unit
) : BaseBinder<MessageList.Content> {

    /**
     * One message plays at a time; starting another stops the one playing.
     */
    private var player: AudioPlayer? = null

    override fun bind(view: ViewDataBinding, model: MessageList.Content, isOwnMessage: Boolean) {
        // If the binding does not match the content type, for example Text content with an image
        // binding, the inner when finds no branch and the row is left unbound.
        when (model) {
            is MessageList.Content.Text -> when (view) {
                is ItemMessageOwnTextBinding -> bindText(view.text, view.reaction, model, isOwnMessage)
                is ItemMessageOtherTextBinding -> bindText(view.text, view.reaction, model, isOwnMessage)
            }
            is MessageList.Content.Image -> when (view) {
                is ItemMessageOwnImageBinding -> bindImage(view.image, view.reaction, model)
                is ItemMessageOtherImageBinding -> bindImage(view.image, view.reaction, model)
            }
            is MessageList.Content.Video -> when (view) {
                is ItemMessageOwnVideoBinding -> bindVideo(view.thumbnail, view.thumbnailVideoIndicator, view.reaction, model)
                is ItemMessageOtherVideoBinding -> bindVideo(view.thumbnail, view.thumbnailVideoIndicator, view.reaction, model)
            }
            is MessageList.Content.Audio -> when (view) {
                is ItemMessageOwnAudioBinding ->
                    bindAudio(AudioViews(view.playButton, view.stopButton, view.progressBar, view.duration), view.reaction, model)
                is ItemMessageOtherAudioBinding ->
                    bindAudio(AudioViews(view.playButton, view.stopButton, view.progressBar, view.duration), view.reaction, model)
            }
            is MessageList.Content.Attachment -> when (view) {
                is ItemMessageOwnAttachmentBinding -> bindAttachment(view.name, view.reaction, model)
                is ItemMessageOtherAttachmentBinding -> bindAttachment(view.name, view.reaction, model)
            }
            is MessageList.Content.GIF -> when (view) {
                is ItemMessageGifOwnBinding -> bindGif(view.image, view.reaction, model)
                is ItemMessageGifOtherBinding -> bindGif(view.image, view.reaction, model)
            }
        }
    }

    private fun bindText(text: TextView, reaction: DisplayReactionView, model: MessageList.Content.Text, isOwnMessage: Boolean) {
        val context = text.context
        text.text = model.content
        // Own texts also align to the view's end and others to its start, so the two sides read
        // apart even without the colours.
        if (isOwnMessage) {
            text.setBackgroundColor(context.getAttributeColor(R.attr.colorPrimary))
            text.setTextColor(ContextCompat.getColor(context, R.color.text_submit))
            text.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        } else {
            text.setBackgroundColor(ContextCompat.getColor(context, R.color.comment_color))
            text.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            text.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        bindReactions(reaction, model)
    }

    private fun bindImage(image: ImageView, reaction: DisplayReactionView, model: MessageList.Content.Image) {
        // The thumbnail is enough for the row; the full image opens from the row click.
        val url = model.thumbnailUrl.ifBlank { model.url }
        // When both the thumbnail and the full url are blank, the placeholder is set directly and
        // Picasso is not asked to load anything.
        if (url.isNotBlank()) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_image).into(image)
        } else {
            image.setImageResource(R.drawable.placeholder_image)
        }
        bindReactions(reaction, model)
    }

    private fun bindVideo(thumbnail: ImageView, indicator: ImageView, reaction: DisplayReactionView, model: MessageList.Content.Video) {
        // The first frame of the video serves as its thumbnail.
        Glide.with(thumbnail)
            .load(model.url)
            .apply(RequestOptions.frameOf(0).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image))
            .into(thumbnail)
        // The play indicator is set visible on every bind, so a recycled row never keeps it
        // hidden.
        indicator.visibility = View.VISIBLE
        bindReactions(reaction, model)
    }

    private fun bindAttachment(name: TextView, reaction: DisplayReactionView, model: MessageList.Content.Attachment) {
        name.text = model.name
        bindReactions(reaction, model)
    }

    private fun bindGif(image: ImageView, reaction: DisplayReactionView, model: MessageList.Content.GIF) {
        Glide.with(image)
            .asGif()
            .load(model.url)
            .placeholder(R.drawable.placeholder_image)
            .into(image)
        bindReactions(reaction, model)
    }

    private fun bindAudio(views: AudioViews, reaction: DisplayReactionView, model: MessageList.Content.Audio) {
        // Each bind resets the row to rest and replaces both click listeners, so a recycled row
        // drops the listeners of its previous message.
        views.showStopped(model.duration)
        views.play.setOnClickListener {
            // The player field is shared by every row, so this stops playback in any row, not just
            // this one, before the new player starts.
            player?.stop()
            player = AudioPlayer(model, views).also { it.start() }
        }
        views.stop.setOnClickListener {
            // Stop acts only when the current player belongs to this row's model, compared with
            // ==, so a stop tap cannot end another row's playback.
            player?.takeIf { it.model == model }?.stop()
        }
        bindReactions(reaction, model)
    }

    /**
     * The reaction view draws when it is attached, which for a row already on screen happens
     * while the content is inflated, before the model is known; it is redrawn here once it has
     * the reactions.
     */
    private fun bindReactions(reaction: DisplayReactionView, model: MessageList.Content) {
        // Null reactions count as none, and with none the reaction view is hidden.
        val reactions = model.messageReactions.orEmpty()
        reaction.update(reactions)
        reaction.onReactionsClick = onReactionsClick
        reaction.visibility = if (reactions.isEmpty()) View.GONE else View.VISIBLE
        if (reaction.isViewInitialized()) reaction.onCreated()
    }

    /**
     * The controls of one audio row.
     */
    private class AudioViews(val play: ImageView, val stop: ImageView, val progress: SeekBar, val duration: TextView) {

        /**
         * Shows the row at rest: play offered, progress at the start, the full length as text.
         * The length of a message is given in seconds.
         */
        fun showStopped(seconds: Int) {
            play.visibility = View.VISIBLE
            stop.visibility = View.GONE
            // The bar counts milliseconds, so 75 seconds gives a max of 75000; a negative length
            // is clamped to 0.
            progress.max = seconds.coerceAtLeast(0) * 1000
            progress.progress = 0
            show(seconds)
        }

        fun show(seconds: Int) {
            // The length is split into minutes and seconds for the format, so 75 seconds passes 1
            // and 15.
            duration.text = duration.context.getString(R.string.message_audio_duration, seconds / 60, seconds % 60)
        }

        /**
         * The tint is set when playback starts, and showStopped does not reset it.
         */
        fun tint() {
            val color = ColorStateList.valueOf(play.context.getAttributeColor(R.attr.colorPrimary))
            play.imageTintList = color
            stop.imageTintList = color
        }
    }

    /**
     * Streams one audio message and moves its seek bar until it ends or is stopped.
     */
    private class AudioPlayer(val model: MessageList.Content.Audio, private val views: AudioViews) {

        /**
         * Bound to the main looper, so every tick updates the views on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var mediaPlayer: MediaPlayer? = null
        // The list the row is shown in; rows are rebound on every list change, so playback stops
        // when the list leaves the window rather than when this row's views are replaced.
        private var anchor: View? = null

        private val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                stop()
            }
        }

        private val tick = object : Runnable {
            override fun run() {
                // Once stop has cleared mediaPlayer, a tick already queued returns without posting
                // again, so the loop ends by itself.
                val player = mediaPlayer ?: return
                views.progress.progress = player.currentPosition
                // currentPosition is in milliseconds, so 83500 becomes 83 seconds and shows as 1
                // and 23.
                views.show(player.currentPosition / 1000)
                handler.postDelayed(this, TICK_MS)
            }
        }

        fun start() {
            views.tint()
            views.play.visibility = View.GONE
            views.stop.visibility = View.VISIBLE
            // Walks up the parent chain to the nearest RecyclerView and falls back to the root
            // view when the row is in none.
            anchor = generateSequence(views.play.parent) { it.parent }
                .filterIsInstance<RecyclerView>().firstOrNull() ?: views.play.rootView
            anchor?.addOnAttachStateChangeListener(detachListener)
            mediaPlayer = MediaPlayer().apply {
                setDataSource(model.url)
                setOnPreparedListener { player ->
                    views.progress.max = player.duration
                    player.start()
                    handler.post(tick)
                }
                // The error listener below returns true, which marks the error as handled, so
                // MediaPlayer does not also call this completion listener.
                setOnCompletionListener { stop() }
                // A stream that cannot be played leaves the row as it was.
                setOnErrorListener { _, _, _ -> stop(); true }
                // Preparing asynchronously keeps the stream setup off the main thread; playback
                // and the tick start only in the prepared callback.
                prepareAsync()
            }
            views.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user seek; the tick's own progress updates arrive with
                    // fromUser false and are ignored.
                    if (fromUser) mediaPlayer?.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }

        fun stop() {
            // Removing the tick and the detach listener before releasing the player means nothing
            // touches the released player. A second call finds everything null and only resets the
            // row again.
            handler.removeCallbacks(tick)
            anchor?.removeOnAttachStateChangeListener(detachListener)
            anchor = null
            mediaPlayer?.release()
            mediaPlayer = null
            // The row's views may already show another message, so the bar stops forwarding drags
            // once this playback ends.
            views.progress.setOnSeekBarChangeListener(null)
            views.showStopped(model.duration)
        }

        private companion object {
            /**
             * 200 ms gives about five progress updates a second.
             */
            const val TICK_MS = 200L
        }
    }
}
