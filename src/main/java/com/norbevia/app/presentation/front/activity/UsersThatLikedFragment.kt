/*
 * Shows, in a dialog fragment, how many users liked a post and lists those users. The liked-users
 * model is read lazily from the fragment arguments, and onCreated sets the count text and fills a
 * list adapter from it.
 */
package com.norbevia.app.presentation.front.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.UsersThatLikedFragmentBinding
import com.norbevia.app.domain.structure.model.UsersWhoLiked
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.CommunityUsersWhoLikedAdapter
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

/**
 * Fragment containing users who liked a post
 */
class UsersThatLikedFragment : BaseDialogFragment<UsersThatLikedFragmentBinding>() {

    /**
     * The [UsersWhoLiked] to be shown on this page
     */
    private val usersWhoLiked: UsersWhoLiked? by lazy {
        // Null when the fragment has no arguments. Otherwise the serializer fetched from Koin
        // rebuilds the UsersWhoLiked from the bundle.
        arguments?.let {
            NorbeViaApplication.getInstance().koin.get<ParametersSerializer>().read(it, UsersWhoLiked::class)
        }
    }
    /**
     * The adapter showing the list of users who liked this post
     */
    private val adapter: CommunityUsersWhoLikedAdapter by lazy { CommunityUsersWhoLikedAdapter() }

    override val fragmentLayout: Int
        get() = R.layout.users_that_liked_fragment

    override fun onCreated() {
        usersWhoLiked?.users?.size?.let {
            // The size serves as both the plural quantity and the format argument, so 3 users
            // selects the plural form for 3 and inserts 3. If the model or its list is null, the
            // text is left as it was.
            binding.likesCount.text = resources.getQuantityString(R.plurals.likes, it, it)
        }
        binding.users.layoutManager = LinearLayoutManager(activity?.applicationContext)
        // Items are set only when both the model and its list are non-null; otherwise the adapter
        // stays empty.
        usersWhoLiked?.let { u -> u.users?.let { list -> adapter.setItems(list) } }
        binding.users.adapter = adapter
    }

    override fun onDestroying() {

    }
}
