/*
 * Base fragment built on a view binding. onCreateView inflates the subclass's binding as the
 * fragment view. onViewCreated then sets up preferences, a network monitor and the database, calls
 * initViews before initData, and registers a back-press callback. Subclasses must also implement
 * onClick, since the class declares View.OnClickListener without implementing it.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.data.NetworkMonitor
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.db.AppDataBase

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), View.OnClickListener {

    /**
     * binding is valid from onCreateView; the other three fields are valid only from
     * onViewCreated.
     */
    lateinit var binding: T
    lateinit var ePreferences: PrefsHelper
    lateinit var networkUtils: NetworkMonitor
    lateinit var appDataBase: AppDataBase

    /**
     * Throws if called before onViewCreated, since ePreferences is still unassigned.
     */
    fun preferences(): PrefsHelper = ePreferences

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast is unchecked, so a wrong binding class fails only where binding is used as T.
        @Suppress("UNCHECKED_CAST")
        binding = inflateBinding(inflater, container) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ePreferences = PrefsHelper.getPrefs(requireContext())!!
        PrefsHelper
        networkUtils = NetworkMonitor(requireContext())
        appDataBase = AppDataBase.getDatabase(requireContext())
        // The order is the reverse of BaseActivity: here initViews runs before initData.
        initViews()
        initData()

        // Registered with viewLifecycleOwner, so the callback is removed when the fragment's view
        // is destroyed. While the view exists, every back press goes to onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })


    }


    abstract fun initViews()

    abstract fun initData()

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /**
     * The default consumes the back press and does nothing, so back is blocked while this
     * fragment's view is alive unless a subclass acts.
     */
    open fun onBackPressed() {
        // Override in child fragments if needed
    }
}
