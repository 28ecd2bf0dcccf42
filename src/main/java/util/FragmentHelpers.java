package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import helpers.Delegates;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The splash screen's names for the helpers in {@link Delegates}.
 */
public final class FragmentHelpers extends Delegates {
    public static Lazy lazyRef(Function0 ownerProducer) {
        return ownerLazy(ownerProducer);
    }

    public static <VM extends ViewModel> Lazy<VM> viewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
