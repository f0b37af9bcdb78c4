/*
 * Dagger qualifier annotation, kept in class files, for telling same-typed bindings apart.
 */
package nftf.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Hnf
