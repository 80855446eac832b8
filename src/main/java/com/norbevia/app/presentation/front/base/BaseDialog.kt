package com.norbevia.app.presentation.front.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Plain dialog with a data-bound layout. The binding exists from the first show on, since show
 * creates the dialog.
 *
 * @param resource Layout of the dialog's content.
 */
abstract class BaseDialog<V : ViewDataBinding>(
    @LayoutRes private val resource: Int,
    context: Context
) : Dialog(context) {

    /**
     * Reading this before the first show throws, since onCreate has not run.
     */
    lateinit var binding: V
        protected set

    /**
     * Runs once the content view is set.
     */
    abstract fun onCreated()

    /**
     * Runs when the dialog stops, that is when it is dismissed.
     */
    abstract fun onDestroying()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; the layouts carry their own title.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent because setContentView attaches the root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), resource, null, false)
        setContentView(binding.root)
        onCreated()
    }

    override fun onStop() {
        // Runs before super.onStop while the views are still set; a dialog shown again runs it on
        // each dismiss.
        onDestroying()
        super.onStop()
    }
}
