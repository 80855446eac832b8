package com.norbevia.app.presentation.front.activity

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Adapter callback that shows the keyboard for the given view (captures the activity). */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterKeyboardLambda(
    private val activity: CommunityCommentsActivity,
) : Lambda<Unit>(1), Function1<View, Unit> {
  /**
   * The adapter holds this lambda, so it keeps the activity reachable for as long as the adapter
   * keeps the lambda.
   */
  override fun invoke(view: View) = activity.presentKeyBoard(view)
}
