// Stand-in for SwipeRevealLayout, which no registry reachable here serves; written from the app's calls.
package com.chauthai.swipereveallayout

/** Helper for binding rows that hold a [SwipeRevealLayout]; the app only creates it and calls nothing on it. */
class ViewBinderHelper
