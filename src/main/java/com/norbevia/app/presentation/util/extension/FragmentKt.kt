package com.norbevia.app.presentation.util.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.getKoin

/**
 * Attaches the passed parameters to the fragment. See [ParametersSerializer.write] for more
 * information on what this means.
 */
fun <T: Fragment> T.withExtras(vararg params: Any) = NorbeViaApplication.instance.getKoin()
	.get<ParametersSerializer>()
	.write(Bundle(), params.toList())
	.let(this::setArguments)
	.let { this }
