/*
 * Collects a post's title, body, link and one picture, plus public and anonymous switches, and
 * enables submitting only while all required parts are present. Every input and picture change
 * calls updateSubmitButton, which recomputes the state from the current text and imageUri, so the
 * order of editing does not matter. Submission and its results go to separate handler objects,
 * whose outcomes arrive through createViewModel's two observers. The close button asks for
 * confirmation; the back button leaves at once.
 */
package com.alrolio.mainapp.main.newspost.createnewspost

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MarkdownTagSupportedBottomSheet
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.scope.getOrCreateScope as fragmentScope
import unnamed.ConfirmDialog
import unnamed.CreateNewsPostTask
import unnamed.CreateNewsPostViewModel
import unnamed.CreatePostResultHandler
import unnamed.FragmentCreateNewsPostBinding
import unnamed.LazyViewModelInitializer
import unnamed.ReviewPostCallback
import unnamed.hide
import unnamed.show

class CreateNewsPostFragment : BaseFragment() {

    companion object {
        val TAG: String = CreateNewsPostFragment::class.java.name
    }

    var mainActivity: MainActivity? = null
    var binding: FragmentCreateNewsPostBinding? = null
    /**
     * Set only by the picker callback and cleared by the remove button; updateSubmitButton reads
     * this, not imageAttached.
     */
    var imageUri: Uri? = null
    var imageAttached = false
    /**
     * Kept so the dialog's own callbacks can dismiss it; reset to null once closed.
     */
    var draft: ConfirmDialog? = null
    var markdownBottomSheet: MarkdownTagSupportedBottomSheet? = null

    val configProvider: ViewModel by activityViewModel()
    val createViewModel: CreateNewsPostViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(fragmentScope(), this, 9))

    /**
     * Starts public; the switch is set from it in onViewCreated and writes each toggle back.
     */
    var isPublic: Boolean = true

    /**
     * Registered as a field because an activity result launcher must be registered before the
     * fragment reaches STARTED. A null uri means the picker closed without a choice, and the
     * current picture is kept.
     */
    val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        if (uri != null) {
            imageUri = uri
            // Shows a fixed label, not the picked file's name.
            binding?.photoNameText?.text = "photoName.jpg"
            binding?.removeImageButton?.show()
            imageAttached = true
            updateSubmitButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_news_post, container, false)
        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, reclaims the current tag and shows the bottom navigation that the news
        // list hides.
        if (!isHidden) {
            this.mainActivity?.currentFragmentTag = TAG
            this.mainActivity?.setBottomNavigationVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.mainActivity = getActivity() as MainActivity
        this.mainActivity?.setBottomNavigationVisible(true)

        // This button and attachImageButton launch the same image-only picker, so either one
        // replaces the current picture.
        binding?.imageButton?.setOnClickListener {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
        binding?.titleInput?.addTextChangedListener { updateSubmitButton() }
        // Leaves without the confirmation that the close button asks for.
        binding?.backButton?.setOnClickListener { mainActivity?.onBackPressed() }

        binding?.closeButton?.setOnClickListener {
            draft = ConfirmDialog(requireContext(), null, getString(R.string.create_post_cancel), object :
                ReviewPostCallback {
                // This callback only closes the dialog and keeps the user on the form.
                override fun runAction() {
                    this@CreateNewsPostFragment.draft?.dismiss()
                    this@CreateNewsPostFragment.draft = null
                }

                // This one closes the dialog and then goes back, leaving the form.
                override fun dismissDialog() {
                    this@CreateNewsPostFragment.draft?.dismiss()
                    this@CreateNewsPostFragment.draft = null
                    mainActivity?.onBackPressed()
                }
            })
            draft?.show()
        }

        binding?.attachImageButton?.setOnClickListener {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        binding?.removeImageButton?.setOnClickListener {
            // Undoes the picker's result, so the post waits for a picture again.
            imageUri = null
            binding?.photoNameText?.text = ""
            binding?.removeImageButton?.hide()
            imageAttached = false
            updateSubmitButton()
        }

        binding?.bodyInput?.addTextChangedListener {
            updateSubmitButton()
            // Example: a 12-character body shows 12 through text_counts_format; a null Editable
            // counts as 0.
            binding?.counterText?.text = getString(R.string.text_counts_format, it?.length ?: 0)
        }
        // The listener runs only on later edits, so text already in the field is counted here once
        // at start.
        binding?.counterText?.text = getString(R.string.text_counts_format, binding?.bodyInput?.text?.length ?: 0)

        binding?.linkInput?.addTextChangedListener { updateSubmitButton() }

        binding?.previewButton?.setOnClickListener {
            // Blank covers empty or whitespace-only text, so a body of spaces only shows a short
            // toast and opens no preview.
            if (binding?.bodyInput?.text.isNullOrBlank()) {
                Toast.makeText(this@CreateNewsPostFragment.requireContext(), "미리보기할 내용을 입력해주세요", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mainActivity?.launchMarkDown(binding?.bodyInput?.text.toString())
        }

        // Set before the listener is attached, so this first sync leaves privateModeText as the
        // layout has it.
        binding?.publicSwitch?.isChecked = this@CreateNewsPostFragment.isPublic
        binding?.publicSwitch?.setOnCheckedChangeListener { _, isChecked ->
            this@CreateNewsPostFragment.isPublic = isChecked
            if (isChecked) {
                binding?.privateModeText?.text = requireContext().getString(R.string.create_post_public_mode)
            } else {
                binding?.privateModeText?.text = requireContext().getString(R.string.create_post_private_mode)
            }
        }
        // Only the label follows this switch; its state is not stored in a field here.
        binding?.anonymousSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.anonymousModeText?.text = requireContext().getString(R.string.create_post_anonymous_mode_on)
            } else {
                binding?.anonymousModeText?.text = requireContext().getString(R.string.create_post_anonymous_mode_off)
            }
        }
        binding?.submitButton?.setOnClickListener {
            // Sends the post with its image as multipart; nothing is sent without an image.
            CreateNewsPostTask(this, 1).runAction()
        }

        this.createViewModel.responseLiveData.observe(viewLifecycleOwner, Observer { event ->
            event?.let {
                CreatePostResultHandler(this, 0).invoke(it)
            }
        })
        this.createViewModel.errorLiveData.observe(viewLifecycleOwner, Observer { event ->
            event?.let {
                CreatePostResultHandler(this, 1).invoke(it)
            }
        })
    }

    fun updateSubmitButton() {
        // Disabled when title, body or link is null or blank, or no picture is picked. Example:
        // title "A", body "B", link "  " stays disabled; typing "x" as the link with a picture
        // chosen enables it.
        val isSubmitButtonDisabled = binding?.titleInput?.text.isNullOrBlank()
            || binding?.bodyInput?.text.isNullOrBlank()
                || binding?.linkInput?.text.isNullOrBlank()
                || imageUri == null

        // Skipped once the view is gone; otherwise color and background change with isEnabled, so
        // the button looks inactive whenever it cannot be pressed.
        binding?.submitButton?.let {
            it.isEnabled = !isSubmitButtonDisabled

            if (isSubmitButtonDisabled) {
                binding?.submitButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray3))
                binding?.submitButton?.setBackgroundResource(R.drawable.common_inactive_button_radius_bg)
            } else {
                binding?.submitButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding?.submitButton?.setBackgroundResource(R.drawable.common_active_button_radius_bg)
            }
        }
    }
}
