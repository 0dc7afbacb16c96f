/*
 * Shows a grid of bundled icon drawables and a list of recently used images for the QR code's
 * logo, with a slider for the logo's size. initViews builds both lists and sets the slider from
 * QrStyleConfig. initData wires the shape buttons and the slider, which writes logoSize back to
 * QrStyleConfig and asks the activity to redraw the preview. The slider stays disabled until
 * QrStyleConfig.logoDrawable is set, and is re-enabled by an icon pick, the gallery callback or
 * onResume. The recent list is filled from a saved JSON file and from names posted to
 * MyApplication.scanLiveData.
 */
package app.garnorex.fragment

import app.util.FileUtils
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.BaseLogoTypeBinding
import app.data.QrStyleConfig
import app.ui.BaseBindingFragment
import app.ui2.OptionAdapter
import app.ui2.RecentImagesAdapter
import app.qr.ui.ActionCallback
import editor.EditColorHandler
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File

class LogoFragment :
    BaseBindingFragment<BaseLogoTypeBinding>() {
    var iconAdapter: OptionAdapter? = null
    var logoAdapter: RecentImagesAdapter? = null
    /**
     * This class never assigns it; whoever creates the fragment must set it. While it is null, the
     * gallery button does nothing, the icon grid gets no adapter, slider changes do not refresh
     * the preview and back press is ignored.
     */
    var garnoRexActivity: GarnoRexActivity? = null


    companion object {}

    override fun inflateBinding(inflater: LayoutInflater, containerView: ViewGroup?): ViewBinding =
        BaseLogoTypeBinding.inflate(inflater, containerView, false)

    override fun initViews() {


        // With no logo the slider is locked at zero. With a logo, the stored size is shown as
        // round(logoSize * 300), so 0.2 becomes 60; a size of 0 leaves the slider at its layout
        // default.
        if (QrStyleConfig.logoDrawable==null){
            binding.sbLogoSize.isEnabled=false
            binding.sbLogoSize.progress=0
        }else{
            if (QrStyleConfig.logoSize!=0f){
                val dpValue=QrStyleConfig.logoSize*300
                binding.sbLogoSize.progress=Math.round(dpValue)
            }
        }

        // Recent images are kept under the cache directory, which the system may clear.
        val file =
        File(requireActivity().cacheDir, "recentLogo")


        // Item clicks pass (position, name) on to ActionCallback(this, 2) in the order (name,
        // position).
        logoAdapter =
            RecentImagesAdapter(
                requireContext(),
                file,
                EditColorHandler.MyMitiLambda(this, file),
                { position, name -> ActionCallback(this, 2)(name, position) },
                {
                    // The slider is enabled when openGallery invokes this callback.
                    garnoRexActivity?.openGallery {
                        binding.sbLogoSize.isEnabled = true
                    }

                }
            )
        binding.rvRecentImages.adapter = logoAdapter

        // Tied to the view's lifecycle, so new items stop arriving once the view is destroyed. The name
        // the LiveData already holds is replayed to a new observer; it is in the saved list below.
        val listed = MyApplication.scanLiveData.value
        MyApplication.scanLiveData.observe(viewLifecycleOwner) {

            // A name equal to the snapshot taken before observing is skipped, so the replayed
            // value is not added twice; a later post of that same name is skipped as well.
            if (it != listed) logoAdapter?.let { adapter ->
                adapter.addItem(it as String)
            }

        }

        // Restore the recently used logos saved in the cache file
        val savedJson = FileUtils.readFile(requireContext(), "new_recent_logo.txt")

        // An empty read skips the restore. Otherwise the saved list replaces the adapter's whole
        // list instead of merging with it, and malformed JSON makes fromJson throw, which is not
        // caught here.
        if (savedJson.isNotEmpty()) {
            val typeToken = object : TypeToken<List<String>>() {}.type
            val savedData: List<String> = Gson().fromJson(savedJson, typeToken)
            logoAdapter?.let { adapter ->
                val items = savedData.toMutableList()
                adapter.imagePaths.clear()
                adapter.imagePaths.addAll(items)
                adapter.notifyDataSetChanged()
            }


        }



        binding.optionOne = false
        binding.optionTwo =false
        binding.optionThree= true
        // Twenty-four drawables in a four-column grid make six rows; the first entry is none__1_.
        val icons = arrayListOf(

            R.drawable.none__1_,
            R.drawable.apple,
            R.drawable.behance,
            R.drawable.dribbble,
            R.drawable.dropbox,
            R.drawable.facebook,
            R.drawable.github,
            R.drawable.google,
            R.drawable.instagram,
            R.drawable.linkedin,
            R.drawable.messanger,
            R.drawable.pinterest,
            R.drawable.reddit,
            R.drawable.skype,
            R.drawable.slack,
            R.drawable.snapchat,
            R.drawable.spotify,
            R.drawable.telegram,
            R.drawable.tiktok,
            R.drawable.twitch,
            R.drawable.viemo,
            R.drawable.youtube,
            R.drawable.xbox,
            R.drawable.whatsapp


        )

        binding.rvLogos.setHasFixedSize(true)
        binding.rvLogos.layoutManager = GridLayoutManager(requireContext(), 4)
        iconAdapter = garnoRexActivity?.let { context ->
            OptionAdapter(
                context,
                icons,
                listener = {

                    binding.sbLogoSize.isEnabled = true

                }
            )
        }
        binding.rvLogos.adapter = iconAdapter

    }


    override fun initData() {
        // The indexes run opposite to the button names: buttonThree passes 0 and buttonOne passes
        // 2.
        binding.buttonThree.setOnClickListener(LogoShapeClickListener(this, 0))
        binding.buttonTwo.setOnClickListener(LogoShapeClickListener(this, 1))
        binding.buttonOne.setOnClickListener(LogoShapeClickListener(this, 2))
        binding.sbLogoSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is ignored while no logo is set. Otherwise it maps back as progress /
                // 300f, so 45 gives a logoSize of 0.15, the inverse of the mapping in initViews.
                if (QrStyleConfig.logoDrawable!=null) {
                    QrStyleConfig.logoSize = progress / 300f
                    garnoRexActivity?.updatePreview()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
    override fun onClick(v: View) {

    }

    /** Deletes the recent logo at position from the saved list, the cache and the adapter. */
    fun deleteRecent1(position: Int) {
        // The !! throws if called before initViews has created the adapter, and an out-of-range
        // position throws as well. The name is read first so the lambda receives both the name and
        // the index.
        val name = logoAdapter!!.imagePaths[position]
        LogoRecentDeleteLambda(this, name, position, 1).invoke(name)
    }

    override fun onBackPressed() {
        garnoRexActivity?.handleBackPress()
    }

    override fun onResume() {
        super.onResume()

        try {

            val context = QrStyleConfig.appContext
            // Re-enables the slider if a logo was set while this fragment was not resumed. Any
            // exception here is printed and logged, not rethrown.
            if (QrStyleConfig.logoDrawable != null) {
                binding.sbLogoSize.isEnabled = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", "" + Unit)
        }

    }

}
