/*
 * Creates FOcrAlienBackInfoViewModel objects for Dagger by taking a Repository and a
 * SavedStateHandle from two providers and handing them to the view model's constructor. An
 * instance made by create resolves both providers again on each get call. The static newInstance
 * lets a caller that already holds both values skip the providers entirely.
 */
package com.torverix.nf.ocr.foreign.alienback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import nftf.data.repository.Repository;

public final class FOcrAlienBackInfoViewModel_Factory implements Factory<FOcrAlienBackInfoViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FOcrAlienBackInfoViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FOcrAlienBackInfoViewModel get() {
    // Repository is fetched before SavedStateHandle, matching the constructor's argument order;
    // nothing is cached, so each get returns a new view model.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FOcrAlienBackInfoViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FOcrAlienBackInfoViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static FOcrAlienBackInfoViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new FOcrAlienBackInfoViewModel(repository, savedStateHandle);
  }
}
