/*
 * Shows a language picker whose fixed list is reordered so a few preferred languages and the
 * device's own language come first, with the code saved under "language_code" highlighted.
 * onCreate builds the list and adapter. Picks reach onChoose, which records the code in
 * languageCode and the adapter and reveals the Next/Save button. The "from_settings" extra selects
 * the mode: settings mode shows Save and a back arrow with no ad, while the first-run path shows
 * one native ad before the first pick and a second ad after it, and onPause/onResume preload
 * whichever of the two is current.
 */
package com.dalrorex.video.chat.activities

import android.os.Bundle
import android.support.v4.media.session.AppInstance
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdHelper
import app.databinding.views.ActivityLanguageBinding
import app.listeners.LanguageClickListener
import app.ui.adapters.LanguageAdapter
import com.facebook.appevents.ResumeHandler
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.model.LanguageModel
import prefs.PreferenceHelper
import io.appmetrica.analytics.impl.StatusBarInsetsListener
import java.util.Locale
import androidx.core.view.ViewCompat
import ads.NativeAdPreloader

class LanguageActivity : AppCompatActivity() {
    lateinit var binding: ActivityLanguageBinding
    var preferences: PreferenceHelper? = null
    /**
     * Starts as the saved preference (empty string if none) and is replaced by each pick in
     * onChoose.
     */
    var languageCode: String? = null
    private lateinit var adapter: LanguageAdapter
    var fromSettings: Boolean = false
    /**
     * False until the first pick on the first-run path. It guards the one-time ad swap and decides
     * which ad onResume preloads.
     */
    private var adShown = false
    /**
     * Set in onPause so that onResume preloads only after a real pause, not on the activity's
     * first resume.
     */
    private var paused = false

    val languages = ArrayList<LanguageModel>()
    var ready: Boolean = true

    companion object {
        /**
         * Insertion position for the reordering in onCreate, so both inserts go at the head of the
         * list.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        MyApplication.setImmersiveMode(this)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppInstance.get().logFirebaseEvent(Bundle(), "lfo_view")

        // Hidden until a language is picked, except in settings mode, where the else branch shows
        // it at once as Save.
        binding.tvNext.visibility = View.GONE
        fromSettings = intent.getBooleanExtra("from_settings", false)
        if (!fromSettings) {
            Log.e("ADS_MANAGER", "showNativeLanguageOne")
            val nativeLfo1Ad = NativeAdPreloader.lfo1Ad
            AdHelper.showNativeAd(this, this, nativeLfo1Ad, binding.layoutAdNativeLarge, binding.includeLarge.shimmerNative)
            NativeAdPreloader.preloadOnBoardingOne(this)
        } else {
            binding.tvNext.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.tvNext.text = getString(R.string.save)
        }

        // The toolbar's inset handling is given StatusBarInsetsListener(8) as its value.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, StatusBarInsetsListener(8))
        preferences = PreferenceHelper.getInstance(this)

        languages.add(LanguageModel(getString(R.string.language_english_uk), R.drawable.ic_uk, "en-gb"))
        languages.add(LanguageModel(getString(R.string.language_english_us), R.drawable.ic_us, "en-rUS"))
        languages.add(LanguageModel(getString(R.string.language_hindi), R.drawable.ic_hindi, "hi"))
        languages.add(LanguageModel(getString(R.string.language_tunisia), R.drawable.ic_tunisia, "tn"))
        languages.add(LanguageModel(getString(R.string.language_saudi_arabia), R.drawable.ic_saudi, "ar-rSA"))
        languages.add(LanguageModel(getString(R.string.language_oman), R.drawable.ic_oman, "om"))
        languages.add(LanguageModel(getString(R.string.language_bangla), R.drawable.ic_bangla, "bn"))
        languages.add(LanguageModel(getString(R.string.language_portuguese), R.drawable.ic_portuguese, "pt-rBR"))
        languages.add(LanguageModel(getString(R.string.language_indonesian), R.drawable.ic_indonesia, "in"))
        languages.add(LanguageModel(getString(R.string.language_portuguese_sec), R.drawable.ic_portuguese, "pt"))
        languages.add(LanguageModel(getString(R.string.language_spanish), R.drawable.ic_spain, "es"))
        languages.add(LanguageModel(getString(R.string.language_marathi), R.drawable.ic_hindi, "mr"))
        languages.add(LanguageModel(getString(R.string.language_tegulu), R.drawable.ic_hindi, "te"))
        languages.add(LanguageModel(getString(R.string.language_tamil), R.drawable.ic_hindi, "ta"))
        languages.add(LanguageModel(getString(R.string.language_russian), R.drawable.ic_russian, "ru"))
        languages.add(LanguageModel(getString(R.string.language_french), R.drawable.ic_france, "fr"))
        languages.add(LanguageModel(getString(R.string.language_vietnamese), R.drawable.ic_vietnamese, "vi"))
        languages.add(LanguageModel(getString(R.string.language_german), R.drawable.ic_germany, "de"))
        languages.add(LanguageModel(getString(R.string.language_korean), R.drawable.ic_korean, "ko"))
        languages.add(LanguageModel(getString(R.string.language_japanese), R.drawable.ic_japanese, "ja"))
        languages.add(LanguageModel(getString(R.string.language_turkish), R.drawable.ic_turkey, "tr"))
        languages.add(LanguageModel(getString(R.string.language_chinese), R.drawable.ic_chinese, "zh"))
        languages.add(LanguageModel(getString(R.string.language_italian), R.drawable.ic_italian, "it"))
        languages.add(LanguageModel(getString(R.string.language_thai), R.drawable.ic_thailand, "th"))
        languages.add(LanguageModel(getString(R.string.language_dutch), R.drawable.ic_dutch, "nl"))
        languages.add(LanguageModel(getString(R.string.language_danish), R.drawable.ic_danish, "da"))
        languages.add(LanguageModel(getString(R.string.language_irish), R.drawable.ic_iris, "ga"))
        languages.add(LanguageModel(getString(R.string.language_polish), R.drawable.ic_polish, "pl"))
        languages.add(LanguageModel(getString(R.string.language_zulu), R.drawable.ic_zulu, "zu"))

        // Preferred languages and the device language are moved to the top of the list
        val deviceLanguageTag = (Locale.getDefault().language.lowercase(Locale.ROOT) + "-" + Locale.getDefault().country.lowercase(Locale.ROOT))
        // These four are taken out before the device match is searched, so a device language can
        // never select one of them a second time.
        val hindiLang = removeLanguageByCode("hi")
        val arabicLang = removeLanguageByCode("ar-rSA")
        val ukLang = removeLanguageByCode("en-gb")
        val usLang = removeLanguageByCode("en-rUS")
        // On a Brazilian Portuguese device, "pt-br" does not equal "pt-rBR", but the bare "pt"
        // matches, so the secondary Portuguese entry is chosen. On a Hindi device no match is
        // found, because "hi" was already removed.
        val matchingLang = languages.firstOrNull { it.languageCode.equals(deviceLanguageTag, ignoreCase = true) || it.languageCode.equals(Locale.getDefault().language.lowercase(Locale.ROOT), ignoreCase = true) }
        val topPriorityLanguages = ArrayList<LanguageModel>()
        hindiLang?.let { topPriorityLanguages.add(it) }
        arabicLang?.let { topPriorityLanguages.add(it) }
        ukLang?.let { topPriorityLanguages.add(it) }

        // English devices get US English in the fourth slot. On any other device with a match,
        // that match takes the slot and the US entry follows the top group.
        if (matchingLang != null && Locale.getDefault().language.lowercase(Locale.ROOT) != "en") {
            languages.remove(matchingLang)
            topPriorityLanguages.add(matchingLang)
            // US English goes to the head of the remaining list first, so that when the top group
            // is inserted ahead of it, it lands directly after that group.
            usLang?.let { languages.add(DEFAULT_INDEX, it) }
        } else {
            usLang?.let { topPriorityLanguages.add(it) }
        }
        // The list then starts with Hindi, Arabic and UK English, followed by either the device
        // match (then US English) or US English.
        languages.addAll(DEFAULT_INDEX, topPriorityLanguages)

        languageCode = preferences?.getString("language_code", "")
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        // An empty string stands in when nothing is saved, so no row starts highlighted.
        adapter = LanguageAdapter(this, languageCode ?: "", languages)
        binding.rvLanguage.adapter = adapter

        if (!languageCode.isNullOrEmpty() && fromSettings) binding.tvNext.visibility = View.VISIBLE
        // Both buttons share one listener type, told apart only by the integer argument.
        binding.ivBack.setOnClickListener(LanguageClickListener(this, 0))
        binding.tvNext.setOnClickListener(LanguageClickListener(this, 1))
    }

    /**
     * A row or its selector was tapped: that language becomes the choice and Next (or Save) shows.
     * On the first-run path the first pick replaces the ad with the second language ad, once.
     */
    fun onChoose(code: String) {
        // Both the activity and the adapter hold the code, the adapter so it can mark the row and
        // the activity for whatever the listener on tvNext does.
        languageCode = code
        adapter.selectedLanguageCode = code
        adapter.selectionMade = true
        // A full rebind lets the previously selected row lose its mark as well as the new row gain
        // it.
        adapter.notifyDataSetChanged()
        binding.tvNext.visibility = View.VISIBLE
        // Settings mode never shows ads, and adShown limits the swap to the first pick even if the
        // user then picks other languages.
        if (!fromSettings && !adShown) {
            adShown = true
            Log.e("ADS_MANAGER", "showNativeLanguageTwo")
            // A late first ad must not replace the second one in the same container.
            NativeAdPreloader.lfo1Ad.removeObservers(this)
            AdHelper.showNativeAd(this, this, NativeAdPreloader.lfo2Ad, binding.layoutAdNativeLarge, binding.includeLarge.shimmerNative)
        }
    }

    /**
     * Removes only the first case-insensitive match and returns it, or returns null and leaves the
     * list unchanged when the code is absent.
     */
    private fun removeLanguageByCode(code: String): LanguageModel? {
        val index = languages.indexOfFirst { it.languageCode.equals(code, ignoreCase = true) }
        return if (index != -1) languages.removeAt(index) else null
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        ResumeHandler.onResume(this)
        if (paused) {
            if (!fromSettings) {
                // Before any pick the first ad is still on screen, so that one is refreshed; after
                // a pick the second ad is refreshed instead.
                if (!adShown) NativeAdPreloader.preloadNativeLfo1(this)
                else NativeAdPreloader.preloadNativeLfo2(this)
            }
            // Cleared so that a later resume without a pause does not preload again.
            paused = false
        }
    }
}
