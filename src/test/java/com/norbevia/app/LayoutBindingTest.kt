/*
 * Finds every layout the generated binding mapper recognises by asking for the tag
 * "layout/<name>_0" and keeping the fields with a nonzero id. Each one is inflated under the app
 * theme. All mismatches and inflation errors are gathered before asserting, so one run reports
 * every broken layout at once.
 */
package com.norbevia.app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the binding mapper knows inflates through DataBindingUtil into its own binding class.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }

        val failures = layouts.mapNotNull { field ->
            val expected = field.name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), false)
            }.fold(
                { binding -> if (binding.javaClass.simpleName == expected) null else "${field.name}: ${binding.javaClass.simpleName}" },
                { error -> "${field.name}: $error" }
            )
        }

        // The mapper must know exactly 236 layouts, so adding or removing a binding layout means
        // changing this number.
        assertEquals(236, layouts.size)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
