/*
 * Base activity that every screen in this package extends. It fixes font scale and locale, then
 * builds the screen in a set order. attachBaseContext forces the font scale to 1.0 before the base
 * context attaches. onCreate picks the language from the stored preference or the device language,
 * then inflates the subclass's binding. It then calls initData, initViews and initListeners in
 * that order and routes both the system back press and an optional ivBack view to handleBackPress.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.dispatch.ObservingActivity
import app.garnorex.fragment.PrefsHelper
import app.util3.FontScaleManager
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.Locale

abstract class BaseActivity<T : ViewBinding> : ObservingActivity() {

    /**
     * Assigned in onCreate, so reading binding, ePreferences or appDataBase before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    lateinit var ePreferences: PrefsHelper
    lateinit var appDataBase: AppDataBase

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Final, so subclasses cannot skip the font override.
     */
    final override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
        // The manager is built on prefs named "your_prefs_name" and is stored app-wide before
        // applyFontScale reads "font_scale" from them.
        MyApplication.fontScaleManager = FontScaleManager(prefs)
        val originalConfig = newBase.resources.configuration
        val newConfig = Configuration(originalConfig)
        MyApplication.fontScaleManager.applyFontScale()
        // The override always sets fontScale to 1.0, so text renders at the same size whatever the
        // system font setting is.
        newConfig.fontScale = 1.0f
        // applyOverrideConfiguration must run before this context's resources are first created,
        // which is why it comes before super.attachBaseContext.
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    /**
     * Final: subclasses customise through initData, initViews, initListeners and handleBackPress
     * instead.
     */
    final override fun onCreate(bundle: Bundle?) {
        window.decorView.let { decorView ->
            var flags = decorView.systemUiVisibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Clearing the light-navigation-bar bit gives light navigation icons; the flag
                // only exists from API 26, hence the version check.
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            decorView.systemUiVisibility = flags
        }
        super.onCreate(bundle)
        ePreferences = PrefsHelper.getPrefs(this)!!
        val defaultLang = Locale.getDefault().language
        val languageList = listOf(
            "en", "zh", "en-us", "hi", "fr", "es", "pt", "ru", "bn", "de", "ja",
            "mr", "te", "tr", "ko", "vi", "it", "th", "id", "nl", "da", "ga", "pl",
            "tn", "ar", "om"
        )
        // The device language is used only if it is in the list; otherwise English. For example, a
        // device language of "sw" falls back to "en".
        val currentLang = if (languageList.contains(defaultLang)) {
            defaultLang
        } else {
            "en"
        }
        // A stored "language" value overrides the device-based choice, which is only the fallback.
        val languageCode = ePreferences.a.getString("language", currentLang)

        languageCode?.let { code ->
            val locale = if (code.equals(other = "pt-rBR", ignoreCase = true)) {
                Locale("pt", "BR")
            } else {
                Locale(code)
            }
            Locale.setDefault(locale)
            val config = resources.configuration.apply {
                setLocale(locale)
            }
            createConfigurationContext(config)
            // The locale is applied before the binding is inflated, so the layout's strings
            // resolve in the chosen language.
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as T
        setContentView(binding.root)
        // Set before initData so subclasses can query the database there.
        appDataBase = AppDataBase.getDatabase(this)
        initData()
        initViews()
        initListeners()
        // The callback is always enabled and consumes the back press, so the activity only
        // finishes if handleBackPress does so.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
        // Layouts without a view with id ivBack are skipped through the safe call. When the view
        // is present, tapping it runs the same back handling as the system button.
        binding.root.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            callback.handleOnBackPressed()
        }
    }

    /**
     * Handles the back button press. Subclasses can override to change back-press behavior.
     * Base behavior logs and increments the app-wide back-press counter.
     */
    open fun handleBackPress() {
        Log.e("onBackPressedDispatcher", " ==> " + MyApplication.backPressCount)
        MyApplication.backPressCount++
    }

    /**
     * Runs after initData; the default does nothing.
     */
    open fun initViews() {}

    open fun initListeners() {}

    /** Leaves the screen with the sale result; subclasses that offer it do the work. */
    open fun finishWithSale() {}

    /**
     * Called first of the three setup hooks, after setContentView and database setup.
     */
    abstract fun initData()

    /**
     * Must return an instance of this activity's binding type T.
     */
    abstract fun createBinding(): ViewBinding

}
