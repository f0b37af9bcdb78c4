/*
 * Stand-in for the androidx data-binding runtime (not served by a registry): the component that
 * hands instance binding adapters to generated bindings. The app's adapters are all static, so it
 * has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
