/*
 * Turns each pair of an error class and a string resource id into an action that shows that
 * message on the form and marks it as failed. The resulting handlers are then passed to
 * CustomErrorHandler.
 */
package com.norbevia.app.presentation.logic.handler

import com.norbevia.app.domain.logic.handler.CustomErrorHandler
import com.norbevia.app.presentation.util.module.Form
import kotlin.reflect.KClass

class CustomFormErrorHandler(
        private val form: Form,
        vararg errors: Pair<KClass<out Throwable>, Int>
) : CustomErrorHandler(*toHandlers(form, errors))  {

    companion object {

        /**
         * This lives in the companion object because the superclass constructor arguments are
         * computed before any instance member exists.
         */
        private fun toHandlers(form: Form, errors: Array<out Pair<KClass<out Throwable>, Int>>)
                : Array<Pair<KClass<out Throwable>, () -> Unit>> {
            // Going through mapOf means that, if a class appears twice, the later pair's message
            // wins.
            return mapOf(*errors).mapValues {
                {
                    form.setError(form.context.getString(it.value))
                    form.markError()
                }
            }.toList().toTypedArray()
        }

    }

}
