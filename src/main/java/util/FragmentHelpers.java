package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import helpers.Delegates;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazy.LazyRef;

/**
 * The splash screen's names for the helpers in {@link Delegates}.
 */
public final class FragmentHelpers extends Delegates {
    public static LazyRef lazyRef(Function0 ownerProducer) {
        return new LazyRef(ownerProducer);
    }

    public static <VM extends ViewModel> Lazy<VM> viewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
