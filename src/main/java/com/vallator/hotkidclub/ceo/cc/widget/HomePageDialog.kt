/*
 * Shows a full-image popup fragment that loads an image from a URL. When the image is tapped, it
 * publishes the attached LinkPOP on the RxBus and then closes. Instances come from newInstance,
 * which stores the URL and link in the arguments. onCreateView finds the two image views, and
 * onViewCreated reads the arguments back, loads the image and wires both clicks. The close image
 * only dismisses.
 */
package com.vallator.hotkidclub.ceo.cc.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseDialogFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

class HomePageDialog : BaseDialogFragment() {

    private var linkPOP: LinkPOP? = null
    private var imageUrl: String? = null
    private var imageContent: ImageView? = null
    private var imageClose: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogNoWhiteEdge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = getRootView(container, R.layout.dialog_home_page)
        imageContent = obtainView(R.id.image_content) as ImageView?
        imageClose = obtainView(R.id.image_close) as ImageView?
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These key strings must stay equal to IMG_URL and LINK_POP in the companion, which
        // newInstance uses to write them.
        imageUrl = arguments?.getString("imgUrl")
        val linkStr = arguments?.getSerializable("link")

        // The link written by newInstance may be null, for an image without a link.
        linkPOP = linkStr as LinkPOP?

        imageUrl?.let { imgUrl ->
            imageContent?.loadNetUrl(imgUrl)
        }

        imageClose?.setOnClickListener {
            dismiss()
        }

        imageContent?.setOnClickListener {
            linkPOP?.let {
                // Posts a HomePageEvent wrapping the link for subscribers of the bus. The dialog
                // then closes whether or not a link was present.
                RxBusImpl.get().post(HomePageEvent(200, it))
            }
            dismiss()
        }
    }

    companion object {
        private const val IMG_URL = "imgUrl"
        private const val LINK_POP = "link"

        @JvmStatic
        fun newInstance(imgUrl: String, link: LinkPOP?): HomePageDialog {
            val args = Bundle()
            args.putString(IMG_URL, imgUrl)
            args.putSerializable(LINK_POP, link)
            val fragment = HomePageDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
