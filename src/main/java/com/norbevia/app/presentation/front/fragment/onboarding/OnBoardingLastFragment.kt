/*
 * Runs the last onboarding page, where the user picks an avatar through the host activity by way
 * of local broadcasts. Tapping the avatar area sends a "pickImage" broadcast. The answer comes
 * back as a "presentImage" broadcast whose "image" extra carries a Base64 string, which
 * presentImage decodes into a bitmap and shows. For clients, the pick button is tinted with the
 * theme's primary color and the subtitle text is replaced.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingLastFragmentBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.util.extension.getAttributeColor

class OnBoardingLastFragment : BaseFragment<OnboardingLastFragmentBinding>(), OnBoardingInformativeView {

    /**
     * Receives the picked image on the main thread and writes it into the avatar view of the
     * current binding.
     */
    private val presentImage: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bytesString = intent.getStringExtra("image")
            // The decoded bytes must hold an image format that BitmapFactory can read, such as PNG
            // or JPEG.
            val imageBytes: ByteArray = Base64.decode(bytesString, Base64.NO_WRAP)

            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            binding.apply {
                avatar.setImageBitmap(decodedImage)
            }
        }
    }

    override val fragmentLayout: Int
        get() = R.layout.onboarding_last_fragment

    override fun onCreated() {
        // Only the request goes out here; the chosen image arrives later through the presentImage
        // receiver.
        binding.avatarContainer.setOnClickListener {
            activity?.run {
                val broadcastIntent = Intent("pickImage")
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
            }
        }
        // Registered here and unregistered in onDestroying.
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                presentImage, IntentFilter("presentImage")
            )
        }

        // Non-client users keep the tint and subtitle defined in the layout.
        if (NorbeViaApplication.instance.isClient()) {
            binding.pickAvatar.backgroundTintList = activity?.let { ColorStateList.valueOf(it.getAttributeColor(R.attr.colorPrimary)) }
            binding.lastFragmentSubtitle.text = getString(R.string.on_boarding_client_fifth_fragment_subtitle)
        }
    }

    override fun onDestroying() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(presentImage)
        }
    }
}
