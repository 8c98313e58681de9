/*
 * Shows the privacy policy as a web page inside MainActivity. After inflating the binding it makes
 * the bottom navigation visible, sets the title and back button, configures the WebView and loads
 * a fixed remote page. The binding is dropped in onDestroyView.
 */
package com.alrolio.mainapp.main.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import kotlin.LazyThreadSafetyMode
import unnamed.BrowserWebChromeClient
import unnamed.FragmentViewModelLazy
import unnamed.PolicyWebViewClient
import unnamed.PrivacyPolicyBinding
import unnamed.ViewClickHandler

class PrivacyPolicyFragment : BaseFragment() {

  var mainActivity: MainActivity? = null
  var binding: PrivacyPolicyBinding? = null
  val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 14))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_privacy_policy,
      container,
      false,
      DataBindingUtil.getDefaultComponent()
    )
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the WebView along with the destroyed view hierarchy.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mainActivity = activity as MainActivity
    mainActivity?.setBottomNavigationVisible(true)
    binding?.titleText?.text = getString(R.string.privacy_policy_title)

    binding?.backButton?.setOnClickListener(ViewClickHandler(this, 13))

    // JavaScript and DOM storage are switched on so a page that builds or stores content with
    // script renders, and zoom controls stay hidden.
    binding?.webView?.settings?.apply {
      javaScriptEnabled = true
      allowContentAccess = true
      domStorageEnabled = true
      builtInZoomControls = false
    }
    // Both clients are set before loadUrl so the first navigation and its progress already pass
    // through them.
    binding?.webView?.webViewClient = PolicyWebViewClient(1)
    binding?.webView?.webChromeClient = BrowserWebChromeClient(this, 4)
    binding?.webView?.loadUrl("https://policies.example/privacy-policy.html")
  }

  companion object {
    /**
     * Fully qualified class name of this fragment.
     */
    val TAG: String = PrivacyPolicyFragment::class.java.name
  }
}
