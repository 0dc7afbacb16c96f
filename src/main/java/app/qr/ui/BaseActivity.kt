package app.qr.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.dispatch.ObservingActivity
import app.garnorex.fragment.PrefsHelper

/**
 * Base of the screens built on a typed binding: the subclass makes the binding, then
 * initializeView and setupClickListeners run. System back goes to onBackPressedAction.
 */
abstract class BaseActivity<T : ViewBinding> : ObservingActivity() {

    lateinit var binding: T
    lateinit var prefs: PrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PrefsHelper.getPrefs(this)
        @Suppress("UNCHECKED_CAST")
        binding = createViewBinding() as T
        setContentView(binding.root)
        initializeView()
        setupClickListeners()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedAction()
            }
        })
    }

    abstract fun createViewBinding(): ViewBinding

    abstract fun initializeView()

    open fun setupClickListeners() {}

    open fun onBackPressedAction() {}
}
