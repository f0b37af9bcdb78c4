/*
 * Creates FOcrPassportInfoViewModel objects for Dagger by taking a Repository and a
 * SavedStateHandle from two providers and passing them to the view model's constructor. An
 * instance from create asks both providers again on each get call. The static newInstance skips
 * the providers when the caller already holds both values.
 */
package com.torverix.nf.ocr.foreign.passport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import nftf.data.repository.Repository;

public final class FOcrPassportInfoViewModel_Factory implements Factory<FOcrPassportInfoViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FOcrPassportInfoViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FOcrPassportInfoViewModel get() {
    // Arguments follow the constructor's order, repository first, then saved state; no result is
    // kept, so each get yields a fresh view model.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FOcrPassportInfoViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FOcrPassportInfoViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static FOcrPassportInfoViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new FOcrPassportInfoViewModel(repository, savedStateHandle);
  }
}
