/*
 * Fragment that reads the tile from its arguments and loads the tile's eventData link in a
 * JavaScript-enabled web view. It answers the page's camera and microphone requests. Access is
 * granted only for those two resources, and only when the requesting origin's scheme, host and
 * port match the link's; every other request is denied. The web view is destroyed along with the
 * fragment's view.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import ir.brabenix.zhivar.databinding.FragmentWebrtcBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

/**
 * A video call page: the tile's link (its event data) opened in a web view that may use the camera
 * and microphone.
 */
open class WebRTCFragment : BaseFragment() {

    lateinit var binding: FragmentWebrtcBinding
    var tile: TileAdapterModel? = null

    companion object {
        fun newInstance(tile: TileAdapterModel) = WebRTCFragment().apply {
            arguments = Bundle().apply { putSerializable("tileData", tile) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebrtcBinding.inflate(inflater, container, false)
        tile = arguments?.getSerializable("tileData") as TileAdapterModel?
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewContainer.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Lets page media play without a user tap, so call streams can start as soon as they
            // arrive.
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    val page = tile?.eventData?.let { Uri.parse(it) }
                    val origin = request.origin
                    val allowed = request.resources.filter {
                        it == PermissionRequest.RESOURCE_VIDEO_CAPTURE ||
                            it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
                    }
                    // Scheme and host compare case-insensitively, but ports compare exactly.
                    // Uri.getPort gives -1 when no port is written, so a link without a port and
                    // an origin naming port 443 count as different.
                    if (page != null && page.host != null && allowed.isNotEmpty() &&
                        origin.scheme.equals(page.scheme, true) && origin.host.equals(page.host, true) &&
                        origin.port == page.port
                    ) {
                        request.grant(allowed.toTypedArray())
                    } else {
                        request.deny()
                    }
                }
            }
            // Loaded after the clients are set, so the first page already uses them; with no tile
            // or link the view stays blank.
            tile?.eventData?.let { loadUrl(it) }
        }
    }

    override fun onDestroyView() {
        binding.webViewContainer.destroy()
        super.onDestroyView()
    }
}
