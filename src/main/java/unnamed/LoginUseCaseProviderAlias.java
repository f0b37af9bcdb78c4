/*
 * Adds no members of its own; it only extends LoginUseCaseProvider.
 */
package unnamed;

public interface LoginUseCaseProviderAlias extends LoginUseCaseProvider {
}
