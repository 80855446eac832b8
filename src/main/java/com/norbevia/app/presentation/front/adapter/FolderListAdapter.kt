/*
 * Lists ResourceList.Item entries through DataBinderAdapter with a single
 * ItemResourceFolderBinder, which receives the click callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class FolderListAdapter(
    onClick: (ResourceList.Item) -> Unit
) : DataBinderAdapter<ResourceList.Item>(
    ItemResourceFolderBinder(onClick)
)
