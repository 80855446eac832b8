/*
 * Assembles a FormProgressPresenter from six operations, each resolved by class from the module's
 * Koin context instance registry when the factory is invoked. Form data comes through
 * GetClientForm and SaveClientForm, the acting user through GetLocalUserToImpersonate and
 * GetLocalProfile, and locally kept form state through PersistFormState and GetPersistedFormState.
 * All six must be registered in that context before the presenter is requested.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.form.GetClientForm
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.data.operation.form.SaveClientForm
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.form.FormProgressPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FormProgressPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, FormProgressPresenter> {
    /**
     * Kotlin evaluates the named arguments in the order written, so the six lookups run top to
     * bottom; if one throws, the later ones do not run and no presenter is made.
     */
    override fun invoke(it: ParameterList): FormProgressPresenter {
        // Parameter names differ from the types they receive, for example getUsersForm takes
        // GetClientForm and getLocalFormState takes GetPersistedFormState, so match by type when
        // editing.
        return FormProgressPresenter(
            getUsersForm = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetClientForm::class, null, emptyParameterDefinition()
                )
            ),
            saveUsersForm = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", SaveClientForm::class, null, emptyParameterDefinition()
                )
            ),
            getImpersonatedUser = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetLocalUserToImpersonate::class, null, emptyParameterDefinition()
                )
            ),
            getUserProfile = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetLocalProfile::class, null, emptyParameterDefinition()
                )
            ),
            persistFormState = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", PersistFormState::class, null, emptyParameterDefinition()
                )
            ),
            getLocalFormState = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetPersistedFormState::class, null, emptyParameterDefinition()
                )
            ),
        )
    }

}
