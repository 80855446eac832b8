/*
 * Keeps a post's like count, label and heart icon in step with the user's taps. formatLikes(post,
 * binding, onLike) draws the current state and installs a click listener on the like container.
 * Each click flips the icon, calls onLike, then recomputes the count and writes it back into the
 * same Post, so the next click reads the updated liked flag.
 */
package com.norbevia.app.presentation.logic.manager

import android.view.View
import android.widget.TextView
import com.norbevia.app.R
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.domain.structure.model.Post

class CommunityLikesManager() {
    fun likesContainerVisibility(likesContainer: View, post: Post) {
        post.likes?.let {
            likesContainer.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * onLike runs before the local update, so it sees the post's old likes and liked values. When
     * likes is null, neither the screen nor the post changes.
     */
    fun changeLikeState(post: Post, view: TextView, isChecked: Boolean, onLike: (Post) -> Unit) {
        onLike(post)
        post.likes?.let {
            val newLikes = formatLikes(isChecked, it)
            view.visibility = if (newLikes > 0) View.VISIBLE else View.GONE
            view.text = formmatLikeNummber(newLikes)
            post.likes = newLikes
            post.liked = isChecked
        }
    }

    fun formatLikes(post: Post, view: CommunityPostItemBinding, onLike: (Post) -> Unit) {
        view.like.text = view.root.resources.getString(R.string.community_like)
        formatLikeFromPost(post, view.likeCount)
        toggleLikeState(post.liked, view)
        view.likeContainer.setOnClickListener { _ ->
            val isChecked = !post.liked
            toggleLikeState(isChecked, view)
            changeLikeState(post, view.likeCount, isChecked,onLike)
        }
    }

    private fun toggleLikeState(liked: Boolean, view: CommunityPostItemBinding) {
        val resource =
            if (liked) R.drawable.community_favourite_selected
            else R.drawable.community_favorite_outline
        view.likeIcon.setImageDrawable(view.like.context.getDrawable(resource))
    }

    fun formatLikeFromPost(post: Post, view: TextView) {
        // Hidden first, so a post with null or zero likes doesn't keep a count that the view
        // showed before.
        view.visibility = View.GONE
        post.likes?.let { like ->
            if (like > 0) {
                view.visibility = View.VISIBLE
                view.text = formmatLikeNummber(like)
            }
        }
    }

    fun formmatLikeNummber(like: Int) =
        "${like} ${if (like == 1) "like" else "likes"}"

    /**
     * Example: liking at 4 gives 5 and unliking at 4 gives 3. Unliking at 0 stays 0, so the count
     * never goes negative.
     */
    fun formatLikes(isChecked: Boolean, likes: Int): Int {
        return when {
            isChecked -> likes + 1
            likes > 0 -> likes - 1
            else -> 0
        }
    }
}
