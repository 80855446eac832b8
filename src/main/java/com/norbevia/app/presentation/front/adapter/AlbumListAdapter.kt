/*
 * Lists AlbumList.Item rows through a single AlbumItemBinder and forwards the callback that
 * receives the tapped item.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class AlbumListAdapter(
    onClick: (AlbumList.Item) -> Unit
) : DataBinderAdapter<AlbumList.Item>(AlbumItemBinder(onClick))
