/*
 * Shows a two-column grid of albums for a request that arrives serialized in the fragment
 * arguments, and hands user actions to an injected presenter. The fragment registers itself with
 * the presenter in onCreated and deregisters in onDestroying, so the presenter only sees it
 * between those calls. Reloads go out through reloadTrigger when the fragment resumes unhidden or
 * becomes unhidden, and taps in the adapter flow into itemClickTrigger. A placeholder skeleton
 * stays up until displayList delivers items, and openAlbum launches the album screen with the
 * tapped item and the original request.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentAlbumlistBinding
import com.norbevia.app.domain.presentation.album.AlbumListPresenter
import com.norbevia.app.domain.presentation.album.AlbumListView
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AlbumActivity
import com.norbevia.app.presentation.front.adapter.AlbumListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.NoSuchElementException
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class AlbumListFragment : BaseFragment<FragmentAlbumlistBinding>(), AlbumListView
{
   private val presenter by inject<AlbumListPresenter>()

   // The request is read back from the fragment arguments
   override val request: GetAlbumListRequest by lazy {
      // Throws if the fragment was created without arguments, and a null result from read becomes
      // NoSuchElementException, so request is never null once read.
      val arguments = arguments!!
      NorbeViaApplication.instance.koin.instanceRegistry
         .resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
         )
         .read(arguments, GetAlbumListRequest::class) ?: throw NoSuchElementException()
   }

   override val reloadTrigger = PublishSubject.create<Unit>()
   // A BehaviorSubject replays the latest click to a late subscriber, unlike reloadTrigger, which
   // only delivers events emitted after subscription.
   override val itemClickTrigger = BehaviorSubject.create<AlbumList.Item>()

   private val adapter by lazy { AlbumListAdapter(itemClickTrigger::onNext) }

   override fun onCreated()
   {
      binding.recycler.layoutManager = GridLayoutManager(context, 2)
      binding.recycler.adapter = adapter

      presenter.subscribe(this)
      // Five item_album placeholder rows cover the grid until displayList calls hideSkeleton.
      presentSkeleton(
         binding.recycler.applySkeleton(R.layout.item_album, 5, SkeletonConfig.default(mContext))
      )
   }

   override fun onDestroying()
   {
      presenter.unsubscribe(this)
   }

   override fun onResume()
   {
      super.onResume()
      // Reuses onHiddenChanged, so resuming while not hidden fires the same reload as being
      // unhidden.
      onHiddenChanged(isHiddenOrParent())
   }

   override fun onHiddenChanged(hidden: Boolean)
   {
      if(!hidden)
      {
         reloadTrigger.onNext(Unit)
      }
   }

   override fun displayList(list: AlbumList)
   {
      adapter.setItems(list.items)
      hideSkeleton()
   }

   override fun openAlbum(item: AlbumList.Item)
   {
      val serializer = NorbeViaApplication.instance.koin.instanceRegistry
         .resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
         )
      // The list order is item first, then request, so AlbumActivity gets both the tapped album
      // and the query it came from.
      mContext.startActivity(serializer.write(Intent(mContext, AlbumActivity::class.java), listOf(item, request)))
   }

   override val fragmentLayout: Int = R.layout.fragment_albumlist
}
