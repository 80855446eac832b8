/*
 * Lists SideMenuItem rows with one SideMenuItemBinder, which hands the tapped item to onClick.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.menu.SideMenuItem
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class MenuListAdapter(onClick: (SideMenuItem) -> Unit) :
    DataBinderAdapter<SideMenuItem>(SideMenuItemBinder(onClick))
