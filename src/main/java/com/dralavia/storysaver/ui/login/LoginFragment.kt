package com.dralavia.storysaver.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.databinding.LoginFragmentBinding
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.viewmodel.login.LoginViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Loads the sign-in page in a WebView. Once the page's cookies hold a signed-in session, the
 * cookie string is saved as the current account, and home opens in place of login.
 */
class LoginFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: LoginFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        viewModel.result.observe(viewLifecycleOwner, EventObserver {
            if (it.status == Status.SUCCESS) {
                navigator.openHome()
                requireActivity().finish()
            }
        })

        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = SessionWebViewClient()
        binding.webViewLayout.addView(
            webView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        // A session left from an earlier sign-in would log the same account in again when
        // another account is added.
        binding.progressBar.show()
        CookieManager.getInstance().removeAllCookies { webView.loadUrl(loginUrl()) }
    }

    private inner class SessionWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.hide()
            val cookie = CookieManager.getInstance().getCookie(url) ?: return
            // Both parts of a signed-in session must be present; the sign-in form page has neither.
            if (cookie.contains("ds_user_id=") && cookie.contains("sessionid=")) {
                viewModel.saveCookie(cookie)
            }
        }
    }

    companion object {
        private const val LOGIN_URL = "https://www.instagram.com/accounts/login/"

        /**
         * -Dstorysaver.remote (see repository3/NetworkModule) points the page at the local stand-in.
         */
        private fun loginUrl(): String {
            val remote = System.getProperty("storysaver.remote")
            return if (remote.isNullOrEmpty()) LOGIN_URL else remote.trimEnd('/') + "/accounts/login/"
        }
    }
}
