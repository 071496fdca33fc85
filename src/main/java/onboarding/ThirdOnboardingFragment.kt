/*
 * Shows the third static onboarding page, whose next button moves the host activity to its next
 * page. onCreateView checks that the button, an image and two text views exist in the inflated
 * layout. It keeps the root and the button in an AdapterHolder, and if any view is missing,
 * creation fails with an exception naming it.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.OnboardingActivity
import app.adapter.AdapterHolder

class ThirdOnboardingFragment : Fragment() {

    private var binding : AdapterHolder?= null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_onb_third, container, false)
        // Bind the views by hand; the last id tried names the missing view
        var missingId = R.id.btnNext
        // missingId moves ahead before each lookup; if btnNext and imageView exist but textView11
        // doesn't, the message names textView11.
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnNext)
        if (button != null) {
            missingId = R.id.imageView
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
                missingId = R.id.textView11
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView11) != null) {
                    missingId = R.id.textView14
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView14) != null) {
                        // The root must be a ConstraintLayout for this cast; only the root and
                        // button are kept, the other checked views are not.
                        binding = AdapterHolder(view as ConstraintLayout, button)

                        // The cast fails on click unless the host activity is
                        // OnboardingActivity.
                        button.setOnClickListener {

                            (requireActivity() as OnboardingActivity).goToNextPage()

                        }

                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup returned null; getResourceName gives the full name of the id
        // recorded last.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


}
