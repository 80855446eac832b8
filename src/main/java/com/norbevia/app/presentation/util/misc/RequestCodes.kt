/*
 * Fixed integer codes, 1 through 6, that match activity results and permission requests to the
 * code that started them.
 */
package com.norbevia.app.presentation.util.misc

object RequestCodes {
    val PICK_IMAGE = 1
    val TAKE_PHOTO = 2
    val TAKE_VIDEO = 3
    val PERMISSION_STORAGE = 4
    val PHOTO_ITEM_BROWSE = 5
    val LESSON_FAVORITE_STATE_CHANGED = 6

    private var next = 7
}
