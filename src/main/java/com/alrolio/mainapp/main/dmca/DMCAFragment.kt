package com.alrolio.mainapp.main.dmca

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import unnamed.BrowserWebChromeClient
import unnamed.FragmentViewModelLazy
import unnamed.PolicyWebViewClient
import unnamed.PrivacyPolicyBinding

class DMCAFragment : BaseFragment() {

    var mainActivity: MainActivity? = null
    private var binding: PrivacyPolicyBinding? = null

    /**
     * NONE means the lazy value is not synchronized, so its first read must come from a single
     * thread.
     */
    private val logger by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 3))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PrivacyPolicyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding accesses use ?. and do nothing after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host to be MainActivity; any other host, or a null activity,
        // throws here.
        mainActivity = (activity as MainActivity)
        mainActivity?.setBottomNavigationVisible(true)

        binding?.let {
            it.titleText.text = getString(R.string.dmca_title)
            it.backButton.setOnClickListener {
                mainActivity?.onBackPressed()
            }
        }

        val settings = binding?.webView?.settings
        // JavaScript and DOM storage are turned on so the page's scripts can run and keep local
        // storage.
        settings?.run {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            builtInZoomControls = false // disable pinch zoom
        }
        // Both clients are set before loadUrl so they handle the first load.
        binding?.webView?.webViewClient = PolicyWebViewClient(0)
        binding?.webView?.webChromeClient = BrowserWebChromeClient(this, 2)
        binding?.webView?.loadUrl("https://app-site.example/policy/digital-millennium-copyright.html")
    }

    companion object {
        /**
         * The fully qualified class name, fixed for this class.
         */
        val TAG: String = DMCAFragment::class.java.name
    }
}
