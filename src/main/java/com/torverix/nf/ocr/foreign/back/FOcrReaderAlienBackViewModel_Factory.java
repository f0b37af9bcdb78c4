/*
 * Creates FOcrReaderAlienBackViewModel objects for Dagger from one Repository provider. Through
 * create and get, the provider is asked for a repository on each call. The static newInstance
 * builds the view model directly when the repository is already at hand.
 */
package com.torverix.nf.ocr.foreign.back;

import dagger.internal.Factory;

import javax.inject.Provider;

import nftf.data.repository.Repository;

public final class FOcrReaderAlienBackViewModel_Factory implements Factory<FOcrReaderAlienBackViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FOcrReaderAlienBackViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FOcrReaderAlienBackViewModel get() {
    // Nothing is cached, so each call yields a new view model built with whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static FOcrReaderAlienBackViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new FOcrReaderAlienBackViewModel_Factory(repositoryProvider);
  }

  public static FOcrReaderAlienBackViewModel newInstance(Repository repository) {
    return new FOcrReaderAlienBackViewModel(repository);
  }
}
