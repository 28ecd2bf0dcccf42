/*
 * Java helpers around Kotlin's lazy and ViewModelLazy, so that fragments written in Java can
 * declare view models and other values that are created on first access.
 */
package helpers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The lazy properties that the fragments build in their constructors.
 */
public final class Delegates {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The view model store owner that ownerProducer gives, resolved on first use. */
    public static Lazy<ViewModelStoreOwner> ownerLazy(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        // NONE mode does no locking, so this owner must be read from one thread only, such as the
        // main thread.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    }

    public static ViewModelStoreOwner ownerOf(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }

    /**
     * The fragment's view model of the given class, created on first use in the store that
     * storeProducer gives.
     */
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // ViewModelLazy takes the factory producer before the extras producer, so the arguments
        // are reordered here. The view model is fetched from the store on the first getValue.
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static View findChildViewById(View rootView, int id) {
        // Returns null when no view under rootView has the id.
        return rootView.findViewById(id);
    }
}
