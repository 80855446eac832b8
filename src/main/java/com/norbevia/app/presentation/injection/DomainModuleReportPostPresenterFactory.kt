/*
 * Returns a ReportPostPresenter built around the ReportPost operation. Invoke resolves that
 * operation from the module definition's Koin instance registry each time it is called and does
 * not pass on the params it receives.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.ReportPost
import com.norbevia.app.domain.presentation.communities.ReportPostPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModuleReportPostPresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, ReportPostPresenter> {
   override fun invoke(params: ParameterList): ReportPostPresenter = ReportPostPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ReportPost::class, null, emptyParameterDefinition())));
}
