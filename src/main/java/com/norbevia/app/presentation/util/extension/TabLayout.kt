/*
 * Delivers tab selections to a callback or an RxJava Observable, ignoring reselect and unselect
 * events and first replaying the currently selected tab.
 */
package com.norbevia.app.presentation.util.extension

import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable

fun TabLayout.addTabChangedListener(block: (TabLayout.Tab) -> Unit) {
  val listener = object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) = block(tab)
  }
  // When no tab is selected, selectedTabPosition is -1, getTabAt returns null and nothing is
  // replayed.
  getTabAt(selectedTabPosition)?.let { listener.onTabSelected(it) }
  addOnTabSelectedListener(listener)
}

/**
 * Each subscription adds its own listener, so its first emission is the tab selected at subscribe
 * time.
 */
fun TabLayout.tabChanges(): Observable<TabLayout.Tab> = Observable.create<TabLayout.Tab> { emitter ->
  addTabChangedListener { tab ->
    if (!emitter.isDisposed)
      emitter.onNext(tab)
  }
}
