/*
 * Shows a full-width dialog with a swipeable pager of ad images and a dot indicator. newInstance
 * turns the ad list into a list of image link strings stored in the arguments, onCreate reads it
 * back into imageList, and onCreateView passes that list to PopupImageSliderAdapter and ties the
 * TabLayout to the pager.
 */
package com.ralrebex.hyper.feature.popupimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ralrebex.hyper.R
import com.ralrebex.hyper.adapters.PopupImageSliderAdapter
import com.ralrebex.hyper.network.service.ApiService
import com.ralrebex.hyper.vos.AdsImageVO
import kotlin.jvm.JvmStatic

class PopUpImageDialogFragment : DialogFragment() {
    var imageLink: String = ""
    var imageList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, imageList stays empty, so the pager shows no pages.
        arguments?.let {
            imageList = it.getStringArrayList(ARG_IMAGE_LINK)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_pop_up_image_dialog, null)
        val imageView = view.findViewById<ImageView>(R.id.ivPopupImageView)
        // Loads base plus imageLink into the single image view, and shows img_no_preview while
        // loading and on failure.
        Glide.with(view).load(ApiService.Factory.base + imageLink)
            .placeholder(R.drawable.img_no_preview)
            .error(R.drawable.img_no_preview)
            .into(imageView)
        val viewPagerPopupImage = view.findViewById<ViewPager>(R.id.vpPopupImage)
        viewPagerPopupImage.adapter = PopupImageSliderAdapter(context, imageList, null)
        val tabLayout = view.findViewById<TabLayout>(R.id.indicatorPopupImage)
        val viewPager = view.findViewById<ViewPager>(R.id.vpPopupImage)
        // Both lookups return the same pager; passing true makes the tabs rebuild when the
        // adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            // This runs in onStart, after the dialog window exists, so the dialog spans the screen
            // width and fits its content height; window!! throws if there is none.
            dialog.window!!.setLayout(width, height)
        }
    }

    companion object {
        const val ARG_IMAGE_LINK = "arg_image_link"

        @JvmStatic
        fun newInstance(adsImageVO: ArrayList<AdsImageVO>) = PopUpImageDialogFragment().apply {
            arguments = Bundle().apply {
                val imageList = ArrayList<String>()
                // Input order is kept, so page i shows adsImageVO[i].imagelink, and an empty list
                // gives a pager with no pages.
                for (item in adsImageVO) {
                    imageList.add(item.imagelink)
                }
                putStringArrayList(ARG_IMAGE_LINK, imageList)
            }
        }
    }
}
