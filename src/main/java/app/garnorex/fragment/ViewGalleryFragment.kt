/*
 * Shows a three-column grid of images for the folder id passed under the "id" argument. "Recent"
 * reads a JSON array of file names from new_recent_logo.txt and resolves each name under
 * cacheDir/recentLogo, newest first. Any other id takes a ready ImageData list from
 * MyApplication.settingsMap. An empty source shows textView, but a missing argument or a missing
 * map entry leaves the grid empty with no message. Tapping an image calls imageSetter, which sends
 * the chosen ImageData as an EventBus event.
 */
package app.garnorex.fragment

import androidx.activity.result.contract.ActivityResultContracts
import app.util.FileUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerTextBinding
import app.ui.BaseBindingFragment
import app.ui2.GalleryAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.ImageData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class ViewGalleryFragment : BaseBindingFragment<RecyclerTextBinding>() {

    /**
     * Declared as a property initializer, which meets the rule that registerForActivityResult be
     * called before the fragment is created.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onBackPressed() {
        // Back closes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    override fun onClick(v: View?) {
    }

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): z1.a {
        return RecyclerTextBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        // imageSetter is passed as a function reference, so the adapter reports taps without
        // holding the fragment.
        val adapter = GalleryAdapter(requireContext(), ::imageSetter)
        binding.recyclerView.adapter = adapter
        // With no arguments, or no "id" string, the grid stays empty and textView stays hidden.
        arguments?.let {

            val type = it.getString("id")
            type?.let { it1 ->
                when(it1){
                    "Recent" -> {
                        try {
                            // An empty file content shows textView. A read, parse or cast failure
                            // is handled by the catch below instead.
                            val jsonLocalData =
                                FileUtils.readFile(requireContext(), "new_recent_logo.txt")

                            jsonLocalData.let { it2 ->
                                if (it2.isNotEmpty()) {
                                    val listType =
                                        object : TypeToken<List<String>?>() {}.type
                                    // Parsed as a JSON array of strings. For example,
                                    // ["a.png","b.png"] gives files recentLogo/a.png and
                                    // recentLogo/b.png, which reversed() then places with b.png
                                    // first.
                                    val obj :List<String> = Gson().fromJson(it2, listType)

                                    val parentJ = File(requireActivity().cacheDir, "recentLogo")
                                    val list = obj.map {
                                        ImageData().apply { imageUri = File(parentJ,it).absolutePath }
                                    }.reversed()
                                    // clear followed by addAll replaces the adapter's contents
                                    // rather than appending. notifyDataSetChanged then rebinds
                                    // every cell.
                                    adapter.images.clear()
                                    adapter.images.addAll(list)
                                    adapter.notifyDataSetChanged()
                                }else {
                                    binding.textView.visibility = View.VISIBLE
                                }
                            }
                        }catch (e: Exception) {
                            // Any failure in this branch shows only this toast; textView is not
                            // made visible.
                            Toast.makeText(requireContext(),"Please try again!", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                            Log.d("image-recent","$Unit")
                        }
                    }
                    else -> {
                        // Any other folder id is looked up in the shared image map
                        val imageList = MyApplication.settingsMap[it1] as ArrayList<ImageData>?

                        imageList?.let { images ->
                            if (images.isNotEmpty()) {
                                // toList copies the map's entries, so the adapter's list does not
                                // share changes with the list in settingsMap.
                                adapter.images.clear()
                                adapter.images.addAll(images.toList())
                                adapter.notifyDataSetChanged()
                            } else {
                                binding.textView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun imageSetter(localImagePath: ImageData?) {
        // The ImageData is forwarded as it arrives, including null.
        EventBus.sendEvent(EventDispatchTitles.ViewGalleryFragAdapter(localImagePath))

    }

    override fun onResume() {
        // Only calls super; there is no extra work on resume.
        super.onResume()
    }

}
