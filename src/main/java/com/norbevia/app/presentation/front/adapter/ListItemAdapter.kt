/*
 * Builds one DataBinderAdapter over ListItem rows from fourteen binders, one per row kind, and
 * routes the caller's callbacks to them. Every callback and both date inputs are optional and
 * default to null, so a screen passes only the ones its rows need. The binders receive them as
 * given, null included.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.adapter.binder.profile.AvatarItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.ButtonItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.DateItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.DisclosureItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.DisclosureSubtitleItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.EditTextItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.FooterItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.HeaderItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.SpinnerItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.SubtitleBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.SwitchItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.TextItemBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.TextLinkBinder
import com.norbevia.app.presentation.front.adapter.binder.profile.TileGroupBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

import io.reactivex.subjects.BehaviorSubject

/**
 * The single String-based onClick callback is shared by the text, text link, avatar, button and
 * tile group binders. All five therefore report taps through the same function, and the caller can
 * only tell them apart by the string passed.
 */
class ListItemAdapter(
    onClick: ((String) -> Unit)? = null,
    onSwitch: ((Pair<String, Boolean>) -> Unit)? = null,
    onValueSelected: ((Pair<String, Int>) -> Unit)? = null,
    onDisclosureClick: ((ListItem.DisclosureItem) -> Unit)? = null,
    onDisclosureSubtitleClick: ((ListItem.DisclosureSubtitle) -> Unit)? = null,
    onTextChanged: ((Pair<String, ListItem.EditTextItem>) -> Unit)? = null,
    dayClickTrigger: BehaviorSubject<CalendarDay>? = null,
    initialDay: CalendarDay? = null,
) : DataBinderAdapter<ListItem>(
        FooterItemBinder(),
        HeaderItemBinder(),
        SubtitleBinder(),
        TextItemBinder(onClick = onClick),
        SwitchItemBinder(onSwitch),
        TextLinkBinder(onClick),
        SpinnerItemBinder(onValueSelected),
        AvatarItemBinder(onClick),
        ButtonItemBinder(onClick),
        DisclosureItemBinder(onDisclosureClick),
        TileGroupBinder(onClick),
        DisclosureSubtitleItemBinder(onDisclosureSubtitleClick),
        EditTextItemBinder(onTextChanged),
        DateItemBinder(dayClickTrigger, initialDay),
    )
