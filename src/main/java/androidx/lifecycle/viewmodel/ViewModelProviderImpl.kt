package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import kotlin.reflect.KClass

/**
 * Gets [ViewModel]s from a [ViewModelStore], creating them with a [ViewModelProvider.Factory]
 * when they are missing.
 *
 * All store operations are guarded by a lock.
 *
 * @param store The [ViewModelStore] to use.
 * @param factory The [ViewModelProvider.Factory] to use.
 * @param defaultExtras The [CreationExtras] to use with the [ViewModelProvider.Factory].
 */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras,
) {
    /**
     * Only calls through this provider share this lock, so two of them asking for the same key
     * cannot both create a ViewModel.
     */
    private val lock = Any()

    /**
     * Attempts to get a pre-existing [ViewModel] from [store] first.
     * If a [ViewModel] could not be successfully retrieved, a new [ViewModel] is
     * then created and stored in [store].
     *
     * @param modelClass The [ViewModel] class type to use for checking and creating a new [ViewModel].
     * @param key The key to identify a [ViewModel]. If not provided, a default key for the [modelClass] is used.
     * @return The existing or newly created [ViewModel].
     */
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.java.canonicalName,
    ): T = synchronized(lock) {
        val vm = store.get(key)
        // Both a missing entry and an entry of another class fail this check. In the second case
        // the put below replaces that entry under the same key.
        if (modelClass.isInstance(vm)) {
            // use the existing ViewModel
            @Suppress("UNCHECKED_CAST")
            if (factory is ViewModelProvider.OnRequeryFactory) {
                // existing ViewModels being recycled are still passed
                // to onRequery.
                factory.onRequery(vm!!)
            }
            // The isInstance check above guarantees this cast holds.
            vm as T
        } else {
            // create a new ViewModel
            val constructedExtras = MutableCreationExtras(defaultExtras)
            // This lets the factory read the store key it is creating for, alongside
            // defaultExtras.
            constructedExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
            factory.create(modelClass.java, constructedExtras).also { newViewModel ->
                store.put(key, newViewModel)
            }
        }
    }
}
