/*
 * Exposes a TextView's text edits as an RxJava stream of plain strings.
 */
package com.norbevia.app.presentation.util.extension

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

fun TextView.textChangesString(): Observable<String> = this.textChanges().map { it.toString() }
