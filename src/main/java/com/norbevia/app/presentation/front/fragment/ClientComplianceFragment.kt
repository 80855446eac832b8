/*
 * Lists clients filtered by a compliance tab and a search box, exposing those inputs as
 * observables to an injected presenter and rendering whatever items it returns. Tab selection,
 * search text, reload requests and client taps are all streams, and the presenter is subscribed in
 * onCreated only after the toolbar and recycler are wired, then unsubscribed in onDestroying. A
 * reload is requested on resume when the fragment is visible and whenever it is unhidden. Picking
 * a client closes the current activity and starts MainActivity as that client with the
 * impersonated user type, while the toolbar profile button opens YouActivity.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentClientcomplianceBinding
import com.norbevia.app.domain.presentation.client.ClientCompliancePresenter
import com.norbevia.app.domain.presentation.client.ClientComplianceView
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.YouActivity
import com.norbevia.app.presentation.front.adapter.ClientComplianceAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.extension.tabChanges
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ClientComplianceFragment : BaseFragment<FragmentClientcomplianceBinding>(), ClientComplianceView
{
   private val presenter by inject<ClientCompliancePresenter>()

   private val adapter by lazy { ClientComplianceAdapter(clientClickTrigger::onNext) }

   // Tab positions map to compliance levels
   override val tabChangeTrigger: Observable<Client.Compliance> by lazy {
      binding.tabs.tabChanges().map {
         // Only positions 0, 1 and 2 are mapped (LOW, HIGH, AT_RISK); a fourth tab at position 3
         // would throw IllegalArgumentException inside the stream.
         when(it.position)
         {
            0    -> Client.Compliance.LOW
            1    -> Client.Compliance.HIGH
            2    -> Client.Compliance.AT_RISK
            else -> throw IllegalArgumentException()
         }
      }
   }

   override val reloadTrigger = PublishSubject.create<Unit>()
   // Lazy, so binding is first touched when this stream is read, which must happen after the
   // binding exists.
   override val searchValueTrigger: Observable<String> by lazy {
      binding.inputSearch.textChangesString()
   }

   override val clientClickTrigger = BehaviorSubject.create<ClientListItem>()

   override fun onCreated()
   {
      binding.toolbarProfile.setOnClickListener {
         val serializer = NorbeViaApplication.instance.koin.instanceRegistry
            .resolve<ParametersSerializer>(
               InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
         // YouActivity is started with an empty parameter list.
         mContext.startActivity(serializer.write(Intent(mContext, YouActivity::class.java), emptyList<Any>()))
      }
      binding.recycler.layoutManager = LinearLayoutManager(context)
      binding.recycler.adapter = adapter

      presenter.subscribe(this)
   }

   override fun onDestroying()
   {
      presenter.unsubscribe(this)
   }

   override fun onResume()
   {
      super.onResume()
      // Resume checks isVisible, so a fragment that resumes while hidden does not reload until
      // onHiddenChanged reports it shown.
      if(isVisible) reloadTrigger.onNext(Unit)
   }

   override fun onHiddenChanged(hidden: Boolean)
   {
      if(!hidden) reloadTrigger.onNext(Unit)
   }

   override fun displayItems(items: List<ClientListItem>)
   {
      adapter.setItems(items)
   }

   override fun openClientDisplay(request: Client)
   {
      // The hosting activity, if there is one, is finished before MainActivity starts, so the
      // compliance screen is not left behind it.
      activity?.finish()
      val serializer = NorbeViaApplication.instance.koin.instanceRegistry
         .resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
         )
      mContext.startActivity(
         serializer.write(Intent(mContext, MainActivity::class.java), listOf(request, UserType.IMPERSONATED))
      )
   }

   override val fragmentLayout: Int = R.layout.fragment_clientcompliance
}
