package com.norbevia.app.presentation.util.module

/**
 * What the ImagePicker offers: in PHOTO mode the video capture button is hidden.
 */
enum class PickerMode { PHOTO, ALL }
