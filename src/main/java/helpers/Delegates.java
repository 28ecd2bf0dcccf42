package helpers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import core.OwnerLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazy.LazyHolder;

/**
 * The lazy properties that the fragments build in their constructors.
 */
public class Delegates {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return new LazyHolder<>(initializer);
    }

    public static OwnerLazy ownerLazy(Function0 ownerProducer) {
        return new OwnerLazy(ownerProducer);
    }

    public static ViewModelStoreOwner ownerOf(OwnerLazy owner) {
        return owner.getValue();
    }

    /**
     * The fragment's view model of the given class, created on first use in the store that
     * storeProducer gives.
     */
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
