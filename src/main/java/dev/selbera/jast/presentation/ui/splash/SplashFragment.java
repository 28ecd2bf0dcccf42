/*
 * Shows a splash screen whose progress bar is driven by SplashViewModel: BindingInflater supplies
 * the view binding, and a chain of small Function0 classes resolves the view model, all taking
 * this fragment as the ViewModelStoreOwner. onViewCreated launches a ProgressUpdater coroutine in
 * the view model's scope, mirrors the view model's progress into the bar and passes navigation
 * events to a FragmentObserver. The coroutine only feeds the view model, and the bar follows it
 * through observation tied to the view's lifecycle owner.
 */
package dev.selbera.jast.presentation.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import binding.FragmentSplashBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import observer.FragmentObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import suft.zon.skins.collection.R;

import helpers.Delegates;

import viewmodel.ProgressUpdater;
import viewmodel.SplashViewModel;

public final class SplashFragment extends Fragment {

  /**
   * Holds the FragmentSplashBinding produced by BindingInflater; read it through getBinding, which
   * casts the stored value.
   */
  public final Lazy binding;

  public final ViewModelLazy viewModel;

  public SplashFragment() {
    super();
    binding = Delegates.lazy(new BindingInflater());
    // FragmentProvider returns this fragment and OwnerProvider casts it to ViewModelStoreOwner, so
    // the store, creation extras and factory below all come from this fragment itself.
    final FragmentProvider fragmentProvider = new FragmentProvider(SplashFragment.this);
    final Lazy ownerProvider = Delegates.ownerLazy(new OwnerProvider(fragmentProvider));
    // The three providers share ownerProvider and so read one owner; they are passed as functions,
    // so they run only when viewModel's value is first requested.
    viewModel = (ViewModelLazy)Delegates.createViewModelLazy(SplashFragment.this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(ownerProvider), new CreationExtrasProvider(ownerProvider), new FactoryProvider(SplashFragment.this, ownerProvider));
  }

  public final FragmentSplashBinding getBinding() {
    return (FragmentSplashBinding)binding.getValue();
  }

  @Override()
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater,"inflater");
    // The container is ignored because the fragment manager attaches the returned root itself.
    final FrameLayout root = getBinding().root;
    Intrinsics.checkNotNullExpressionValue(root,"binding.root");
    return root;
  }

  @Override()
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view,"view");
    final SplashViewModel splashViewModel = (SplashViewModel)viewModel.getValue();
    // The bar's maximum from the layout is the total handed to the updater, so changing it in the
    // layout changes both the total and the step.
    final int splashDuration = getBinding().progressSplash.getMax();
    Objects.requireNonNull(splashViewModel);
    // The counter lives in a Ref.IntRef so the coroutine can change it; it starts at 0.
    final Ref.IntRef progress = new Ref.IntRef();
    // Integer division: a maximum of 100 gives a step of 1, 520 gives 10, and any maximum below 52
    // gives 0.
    final int step = splashDuration / 52;
    // launch the progress coroutine in the view model's scope
    BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel),EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new ProgressUpdater(progress,splashDuration,105L,step,splashViewModel,null));
    // Observed with the view's lifecycle owner rather than the fragment, so updates stop reaching
    // the bar once this view is destroyed.
    splashViewModel.progress.observe(getViewLifecycleOwner(), getBinding().progressSplash::setProgress);
    ((SplashViewModel)viewModel.getValue()).navigationEvent.observe(getViewLifecycleOwner(), new FragmentObserver(SplashFragment.this, 2));
  }

  /**
   * Builds the binding: inflates fragment_splash, requires its progressSplash child, and fails
   * rather than returning a binding with a null bar.
   */
  final class BindingInflater extends Lambda implements Function0 {

    BindingInflater() {
      super(0);
    }

    @Override()
    public final Object invoke() {
      // With a null parent and attachToRoot false, the view comes back detached, ready for
      // onCreateView to return.
      final View view = SplashFragment.this.getLayoutInflater().inflate(R.layout.fragment_splash, null, false);
      final ProgressBar progressSplash = (ProgressBar)Delegates.findChildViewById(view, R.id.progressSplash);
      if (progressSplash == null) {
        final String name = view.getResources().getResourceName(R.id.progressSplash);
        // The message carries the full resource name of the missing ID, in the
        // package:id/progressSplash form.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      // The cast assumes the layout's root element is a FrameLayout.
      return new FragmentSplashBinding((FrameLayout)view, progressSplash);
    }
  }

  public static final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override()
    public final Object invoke() { return fragment; }

    public FragmentProvider(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  public static final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    /**
     * Throws ClassCastException if the wrapped provider returns something that is not a
     * ViewModelStoreOwner.
     */
    @Override()
    public final Object invoke() { return (ViewModelStoreOwner)provider.invoke(); }

    public OwnerProvider(final Function0 provider) {
      super(0);
      this.provider = provider;
    }
  }

  public static final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    @Override()
    public final Object invoke() {
      final ViewModelStore owner_store = Delegates.ownerOf(owner).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(owner_store,"owner.viewModelStore");
      return owner_store;
    }

    public ViewModelStoreProvider(final Lazy owner) {
      super(0);
      this.owner = owner;
    }
  }

  public static final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    @Override()
    public final Object invoke() {
      final ViewModelStoreOwner owner = Delegates.ownerOf(this.owner);
      // Owners without defaults, or returning null extras, get CreationExtras.Empty, so the view
      // model is still created with no extras.
      final HasDefaultViewModelProviderFactory maybeCc = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      CreationExtras extras = maybeCc != null ? maybeCc.getDefaultViewModelCreationExtras() : null;
      if (extras == null) {
        extras = CreationExtras.Empty.INSTANCE;
      }
      return extras;
    }

    public CreationExtrasProvider(final Lazy owner) {
      super(0);
      this.owner = owner;
    }
  }

  public static final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy owner;

    @Override()
    public final Object invoke() {
      ViewModelProvider.Factory provider_factory;
      final ViewModelStoreOwner owner = Delegates.ownerOf(this.owner);
      final HasDefaultViewModelProviderFactory maybeHc = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      if (maybeHc != null) {
        provider_factory = maybeHc.getDefaultViewModelProviderFactory();
      }
      else {
        provider_factory = null;
      }
      // If the owner offers no default factory, the fragment's own default factory is used, and
      // the check below guarantees a non-null result.
      if (provider_factory == null) {
        provider_factory = fragment.getDefaultViewModelProviderFactory();
      }
      Intrinsics.checkNotNullExpressionValue(provider_factory,"(owner as? HasDefaultVie…tViewModelProviderFactory");
      return provider_factory;
    }

    public FactoryProvider(final Fragment fragment, final Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
    }
  }

  public static final int defaultValue = 0;
}
