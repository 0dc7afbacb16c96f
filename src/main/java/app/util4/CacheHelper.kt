/*
 * Lets one class stand in for many unrelated collaborators by pairing a numeric role code with an
 * untyped target object. Each constructor fixes both, and every interface method casts target to
 * the one type it needs, so a method only works on an instance built for that role; any other
 * instance throws ClassCastException. The companion object holds stateless helpers: loading a
 * Glide module class by reflection, and building Lottie network-cache file names.
 * getLottieCacheDir and writeCacheFile use the latter to place a temporary cache file inside the
 * app cache directory.
 */
package app.util4

import accessibility.ViewCommand

import billing.BillingOutcome
import billing.ConsumeCallback

import boundary.InterfaceCaster

import cached.CachedLoader

import caches.LoaderCache

import callbacks.StateCallback

import clients.ContextClient
import clients.ContextModule

import config.ContextHolder

import android.content.ClipData
import com.airbnb.lottie.network.FileExtension
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.k_2
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.material.button.MaterialButtonToggleGroup
import com.mbitqrco.qrcodegeneratorscanner.R

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import analytics.ActivityRetainedComponentImpl
import analytics.SingletonComponentImpl

import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder

import holders.Holder

import hooks.Hook

import imageload.DataEncoder
import imageload.EncodeOptions
import imageload.HeaderParser
import imageload.HeaderTypeReader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

import loaders.AssetFetcherBuilder
import loaders.AssetLoader
import loaders.DataLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory

import mediation.InterstitialAdapter

import menu.CascadingPopup
import menu.HoverRunnable
import menu.MenuEntry
import menu.MenuTree
import menu.ShownMenuInfo

import opener.DataOpener

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import pager.PageAccessibility

import pools.BufferPool

import profiling.DiagnosticsListener
import profiling.ProfileDiagnostics

import providers.InstanceProvider

import records.RecordCallback
import records.RecordSource

import viewcompat.ContentInfoBuilder31
import viewcompat.ContentInfoBuilderCompat
import viewcompat.InsetsBuilder29
import viewcompat.InsetsBuilder30
import viewcompat.InsetsBuilderBase
import viewcompat.InsetsBuilderImpl
import viewcompat.InsetsCompat

import webviews.ProviderFactory

import widget.MenuHoverListener
import widget.PositionListener

class CacheHelper : MenuHoverListener,PositionListener,DiagnosticsListener,ViewCommand, ProviderFactory, ConsumeCallback, RecordCallback, HeaderTypeReader, LoaderFactory, AssetFetcherBuilder, DataEncoder,ActivityRetainedComponentBuilder,PAGInterstitialAdInteractionListener,Hook,InstanceProvider {

    /**
     * Collaborator for the current role; never checked before a cast, so the constructor chosen
     * decides which methods can run.
     */
    var target: Any? = null
    /**
     * Role code set by each constructor; only createLoader reads it, choosing a loader for 15, 16
     * or anything else.
     */
    var type =0
    /**
     * Codes 14, 16, 18, 22 and 25 store the listed objects; any other code stores an empty insets
     * builder picked by SDK level. For example, new CacheHelper(16) gets a DataOpener that holds
     * this helper, so createLoader then returns a DataLoader.
     */
    constructor(i: Int) {
        type=i

        // The stored target depends on the type code
        target =   when(type){
            14->{ ArrayDeque<Any>() }
            16->{ DataOpener(this, 13)  }
            18->{  LoaderCache() }
            22->{  ConcurrentHashMap<Any, Any>() }
            25->{  null }
            else->{   if (Build.VERSION.SDK_INT >= 30) {
                InsetsBuilder30()
            } else if (Build.VERSION.SDK_INT >= 29) {
                InsetsBuilder29()
            } else {
                InsetsBuilderBase()
            } }
        }
    }

     constructor(c: Holder) {
        type=3
        target=c
    }
    /**
     * Type 21 holds a ready-made loading dialog that neither back presses nor outside touches
     * dismiss; the transparent window background leaves only the inflated layout visible.
     */
    constructor(context: Context) {
        type=21
        target= DialogBuilder(context,R.style.myDialog).setView(LayoutInflater.from(context).inflate(R.layout.dialog_frame_loading,null)).create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    /**
     * General constructor; the three delegating constructors below use it to fix codes 20, 12 and
     * 26, and build() relies on code 20 holding a SingletonComponentImpl.
     */
    constructor(c: Any, int: Int) {
        type=int
        target=c
    }

    constructor(c: SingletonComponentImpl) :this(c,20){}
    constructor(c: RecordSource) :this(c,12){}
    constructor(c: MaterialButtonToggleGroup) :this(c,26){}
    /**
     * Type 4 picks the platform-backed content-info builder on API 31 and later, and the compat
     * builder below that.
     */
    constructor(data: ClipData, flags: Int) {
        type=4
        if (Build.VERSION.SDK_INT>=31) {
            target = ContentInfoBuilder31(data, flags)
        }else{
            target = ContentInfoBuilderCompat(data, flags)
        }
    }
    /**
     * Type 5 seeds an insets builder with existing insets for buildInsets, using the same SDK
     * ladder as the int constructor.
     */
    constructor(c: InsetsCompat) {
        type=5
        if (Build.VERSION.SDK_INT >= 30) {
            target =InsetsBuilder30(c)
        } else if (Build.VERSION.SDK_INT >= 29) {
            target =InsetsBuilder29(c)
        } else {
            target =InsetsBuilderBase(c)
        }
    }

    companion object {
        /**
         * Loads and instantiates the named GlideModule implementation; the result is always
         * rejected as not being a GlideModule.
         *
         * @param className The class name of the GlideModule implementation.
         */
        @JvmStatic
        fun instantiateGlideModule(className: String) {
            try {


                val clazz = Class.forName(className)

                val module = clazz.getDeclaredConstructor().newInstance()
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            } catch (e: InstantiationException) {
                // Each reflective failure goes to throwGlideModuleError, which throws a
                // RuntimeException naming the class and keeping the cause.
                throwGlideModuleError(Class.forName(className), e)
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(Class.forName(className), e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(Class.forName(className), e)
                throw NullPointerException()
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throwGlideModuleError(Class.forName(className), e)
                throw NullPointerException()
            }
        }

        /**
         * Wraps a reflection failure for the given module class in a RuntimeException.
         */
        @JvmStatic
        fun throwGlideModuleError(moduleClass: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
        }
        @JvmStatic
        fun buildCacheFileName(cacheKey: String, bg: FileExtension, temp: Boolean): String {
            var CACHE_FILE_EXT=  bg.extension
            var TEMP_FILE_EXT=".temp"

            val extension: String = if (temp) TEMP_FILE_EXT + CACHE_FILE_EXT else CACHE_FILE_EXT

            var safeKey = cacheKey.replace("\\W+".toRegex(), "")

            // Keys longer than the space left are replaced by their MD5 hex digest
            val fileNameSpaceLeft = 242 - extension.length

            // With ".temp.json" (10 chars) the limit is 232, so a longer key becomes 32 hex
            // characters. If MD5 is unavailable, the key is cut to exactly the limit.
            if (safeKey.length > fileNameSpaceLeft) {
                try {
                    val messageDigest = java.security.MessageDigest.getInstance("MD5")
                    val digest = messageDigest.digest(safeKey.toByteArray())
                    val hexString = StringBuilder()
                    for (b in digest) {
                        // Formatter treats a negative Byte as unsigned for %x, so each byte adds
                        // exactly two hex digits.
                        hexString.append(String.format("%02x", b))
                    }
                    safeKey = hexString.toString()
                } catch (e: java.security.NoSuchAlgorithmException) {
                    safeKey = safeKey.substring(0,fileNameSpaceLeft)
                }
            }

            return  "lottie_cache_$safeKey$extension"
        }

    }


    /**
     * Delay added to the current uptime before a hover submenu callback runs.
     */
    private val clickCooldownMS=200L


    /**
     * Forwards the result to the shared diagnostics log first, then records the code on the
     * ProfileInstallReceiver target.
     */
    override fun onResult(code: Int, data: Any?) {
        ProfileDiagnostics.log.onResult(code, data)
        setResultCode(code)
    }

    private fun setResultCode(status: Int) {
        (target as ProfileInstallReceiver).resultCode=status
       }

    /**
     * Only logs the outcome message; the purchase token is not used here.
     */
    override fun onConsumeResponse(result: BillingOutcome, token: String) {
        Log.d("PurchaseEG", "onConsumeResponse: "+result.message)
       }
    /**
     * Hides the view only when it is attached to a parent, but the run block notifies the
     * StateCallback target with 0 in both cases.
     */
    fun hideView(view:View){
        view.apply {
            when{
                parent !=null->visibility=View.GONE

            }
        }.run {
            (target as StateCallback).onState(0)
        }

    }

    /**
     * The WebView methods need a WebViewProviderFactoryBoundaryInterface target;
     * InterfaceCaster.cast turns each returned object into the requested boundary interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return InterfaceCaster.cast(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
	}
	
	override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return InterfaceCaster.cast(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }
	
	override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return InterfaceCaster.cast(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
    }

    /**
     * Throws NullPointerException when the module's holder has no context, instead of returning
     * null from a non-null provider.
     */
    override fun provide(): Any {
        val context = (target as ContextModule).holder.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextClient(context)
    }

    // Hilt 2.50 hands the retained component builder the activity's SavedStateHandleHolder first.
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Stores the holder and returns this so calls can be chained; build() does not read the stored
     * holder.
     */
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        savedStateHandleHolder = holder
        return this
    }

    override fun build(): ActivityRetainedComponent {
        return ActivityRetainedComponentImpl(target as SingletonComponentImpl)
    }

    override fun onPositionChanged(position: Int) {}

     /**
      * Rewinds the target stream in finally, even when parsing throws, so later readers start from
      * the marked position; reset succeeds only if the stream was marked earlier.
      */
     override fun getType(parser: HeaderParser): ImageType {
        try {
            return parser.getType(target as InputStream)
        } finally {
            (target as InputStream).reset()
        }
    }


    /**
     * The factory argument is ignored. Codes 15 and 16 get asset and data loaders; every other
     * code casts target to LoaderCache, which only type 18 provides.
     */
    override  fun createLoader(
        factory: MultiLoaderFactory
    ): Loader {
        return when(type){
            15->{   AssetLoader(target as AssetManager,this)}
            16->{ DataLoader(target as DataOpener, 1)}
            else-> {CachedLoader(target as LoaderCache)}
        }
    }


    /**
     * Deletes a plain file that occupies the directory name so mkdirs can create the folder; the
     * File is returned even if mkdirs fails.
     */
    fun getLottieCacheDir(): File {
        val parent = File(
            ((target as ContextHolder).context as Context).cacheDir,
            "lottie_network_cache")
        if (parent.isFile) {
            parent.delete()
        }
        if (!parent.exists()) {
            parent.mkdirs()
        }
        return parent
    }


    /**
     * Names the file with temp set to true, so the copy lands at a ".temp" name; the local called
     * extension holds the whole file name. The nested finally blocks close the output and then the
     * input even when a read or write fails, which can leave a partial file.
     */
    fun writeCacheFile(key: String, stream: InputStream,bg: FileExtension): File {
        val extension = buildCacheFileName(key,bg, true)


        val file = File(getLottieCacheDir(), extension)
        try {
            val output = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (stream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    fun buildInsets(): InsetsCompat {
         val insets = (target as InsetsBuilderImpl).build()
       return insets
    }

    /**
     * Clears all pending popup callbacks, then finds the shown-menu entry whose menu is this tree.
     * It posts a HoverRunnable at uptime plus 200 ms, tokened by rootView so onHoverExit can
     * cancel it. nextView stays null when this tree is the last shown menu, and nothing is posted
     * when the tree is not shown.
     */
    override fun onHoverEnter(rootView: MenuTree, item: MenuEntry) {
        rootView.run {

            val uptimeMillis = SystemClock.uptimeMillis() + clickCooldownMS

            (target as CascadingPopup).handler.removeCallbacksAndMessages(null)

            var nextView: ShownMenuInfo? = null
            val index = (target as CascadingPopup).shownMenus.indexOfFirst { (it as ShownMenuInfo).menu === this }
            if (index != -1) {
                // If we can find the next menu, attach a delayed event.
                if (index + 1 < (target as CascadingPopup).shownMenus.size)
                    nextView =  (target as CascadingPopup).shownMenus[index + 1] as  ShownMenuInfo
                val runnable = HoverRunnable(this@CacheHelper,  nextView, item, rootView, 0)
                (target as CascadingPopup).handler.postAtTime(runnable, rootView, uptimeMillis)

            }

        }
    }

    /**
     * The model must be an InputStream. The copy goes through a 65536-byte array borrowed from the
     * pool, which is returned in finally. The method returns true only after the copy and close
     * complete; an IOException is logged at debug level and gives false.
     */
    override fun encode(model: Any?, file: File, options:  EncodeOptions): Boolean {
        val data = model as InputStream
        val bytesArray = (target as BufferPool).get(ByteArray::class.java, 65536) as ByteArray

          var os: OutputStream? = null
        var didWrite = false
        try {
            os = FileOutputStream(file)
            var read: Int
            while (data.read(bytesArray).also { read = it } != -1) {
                os.write(bytesArray, 0, read)
            }
            os!!.close()
            didWrite = true

        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
             (target as BufferPool).put(bytesArray)
        }
        return didWrite
    }
     /**
      * The ad callbacks forward to the adapter's adCallback only when one is set, and do nothing
      * otherwise.
      */
     override fun onAdClicked() {
        (target as InterstitialAdapter).let {
            it.adCallback?.let {

                it.reportAdClicked()

            }
        }
    }
    override fun onAdDismissed() {
        (target as InterstitialAdapter).let {
            it.adCallback?.let {

                it.onAdClosed()

            }
        }
    }

    override fun onAdShowed() {
        (target as InterstitialAdapter).let {
            it.adCallback?.let {

                // Opened is reported before the impression.
                it.onAdOpened()
                it.reportAdImpression()
            }
        }
    }
    /**
     * The next index is the pager's current item plus one; c is called only when t is true, and
     * the method returns true either way.
     */
    override fun perform(view: View): Boolean {
        return (target as PageAccessibility).let{it.viewPager.let{it1->
            val nextItem = (view as ViewPager2).currentItem + 1
            if (it1.t) {
                it1.c(nextItem, true)
            }
            true
        }
        }
    }

    /**
     * Cancels only callbacks posted with this tree as token, leaving other menus' pending hovers
     * in place.
     */
    override fun onHoverExit(ctx: MenuTree,  m:MenuItem) {
        (target as CascadingPopup).handler
            .removeCallbacksAndMessages(ctx)
    }

    override fun onPositionSettled(position: Int) {

    }

    /**
     * Forwards to the shared diagnostics log; this instance's target is not used.
     */
    override fun onDiagnostic() {
        ProfileDiagnostics.log.onDiagnostic()
    }


    /**
     * Ignores target and type, building a new k_2 from the given assets and source with 1 on every
     * call.
     */
    override fun buildFetcher(
        assets: AssetManager,
        source:String)
:        k_2 {
        return k_2(assets,source,1)
    }
}
