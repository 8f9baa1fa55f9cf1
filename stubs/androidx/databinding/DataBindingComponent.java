// Stand-in for the androidx.databinding runtime (no reachable registry serves it): the component that
// generated bindings hand on. The app declares no binding adapters that need one, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
