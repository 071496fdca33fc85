/*
 * Shows the last onboarding page, which has a privacy policy link and a Next button. onCreateView
 * inflates the layout and requires seven child views to exist, throwing NullPointerException with
 * the missing resource name otherwise. It keeps only the root, btnNext and tvPrivacyPolicy in the
 * binding. Both clickable views get a WelcomeClickListener tied to this fragment: position 0 for
 * the policy link and 1 for Next. The listener does the actual navigation.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R

import helpers.FragmentOnbFourthBinding

class OnboardingFourthFragment : Fragment() {

    /**
     * Holds this page's root, btnNext and tvPrivacyPolicy; set in onCreateView and cleared in
     * onDestroyView.
     */
    var binding: FragmentOnbFourthBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated unattached, because the fragment framework adds the returned root to container.
        val view = inflater.inflate(R.layout.fragment_onb_fourth, container, false)

        val btnNext: AppCompatButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnNext) ?: run {
            val resourceName = view.resources.getResourceName(R.id.btnNext)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // imageView, linearLayout10 and the three text views are only checked for presence; none
        // of them is kept after this method returns.
        val imageView: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) ?: run {
            val resourceName = view.resources.getResourceName(R.id.imageView)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val linearLayout10: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout10) ?: run {
            val resourceName = view.resources.getResourceName(R.id.linearLayout10)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val textView11: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView11) ?: run {
            val resourceName = view.resources.getResourceName(R.id.textView11)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val textView14: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView14) ?: run {
            val resourceName = view.resources.getResourceName(R.id.textView14)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val textView15: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView15) ?: run {
            val resourceName = view.resources.getResourceName(R.id.textView15)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val tvPrivacyPolicy: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.tvPrivacyPolicy) ?: run {
            val resourceName = view.resources.getResourceName(R.id.tvPrivacyPolicy)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Casting the inflated view to ConstraintLayout throws ClassCastException if the layout
        // root is another type.
        binding = FragmentOnbFourthBinding(view as ConstraintLayout,
            btnNext,
            tvPrivacyPolicy)

        // The policy listener is attached through the local variable and Next through the binding,
        // but both are the same views the binding holds.
        tvPrivacyPolicy.setOnClickListener(WelcomeClickListener(this, 0))
        binding!!.btnNext.setOnClickListener(WelcomeClickListener(this, 1))
        return binding!!.root
    }

    /**
     * Clearing the binding releases the old views; the listeners keep a reference to the fragment,
     * not to the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
