/*
 * Lists a post's PostResource attachments with one PostAttachmentBinder, which receives
 * removeAttachment. That callback takes a PhotoToRemove, not the PostResource row itself.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.adapter.binder.community.PostAttachmentBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class PostAttachmentListAdapter(
    removeAttachment: (PhotoToRemove) -> Unit
) : DataBinderAdapter<PostResource>(PostAttachmentBinder(removeAttachment))
