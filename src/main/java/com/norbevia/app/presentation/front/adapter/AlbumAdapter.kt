/*
 * Shows Album.Photo items through one ItemPhotoBinder, which receives the Int-taking click
 * callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class AlbumAdapter(
    onClick: (Int) -> Unit
) : DataBinderAdapter<Album.Photo>(ItemPhotoBinder(onClick))
