/*
 * Supplies the CreationExtras used to build a ViewModel. On each call it resolves the lazy owner
 * and returns that owner's default extras, or CreationExtras.Empty when the owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package app.garnorex.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider2(val ownerProvider: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras: CreationExtras
        // Reading value here runs the Lazy's initializer on the first call instead of at
        // construction.
        val viewModelStoreOwner = ownerProvider.value
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty
        }
        return defaultViewModelCreationExtras
    }
}
