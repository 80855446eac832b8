/*
 * Screen contract: emits logout requests and can be told to show login.
 */
package com.norbevia.app.domain.presentation.archived

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

interface ArchivedClientView : View {

  val logOut: Observable<Unit>

  fun presentLogin()
}
