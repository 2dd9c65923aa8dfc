/*
 * Defers registering an activity-result launcher for a fragment until launch runs, then publishes
 * the launcher through a shared AtomicReference so holders of that reference can use it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistrar extends PreAttachListener {
    public final Fragment activity;
    public final ResultContract contract;
    public final ResultCallback options;
    public final AtomicReference resultHolder;
    public final RegistryProvider factory;

    public ActivityResultRegistrar(Fragment fragment, RegistryProvider registryProvider, AtomicReference launcherReference, ResultContract resultContract, ResultCallback resultCallback) {
        this.activity = fragment;
        this.factory = registryProvider;
        this.resultHolder = launcherReference;
        this.contract = resultContract;
        this.options = resultCallback;
    }

    @Override
    public final void launch() {
        Fragment fragment = this.activity;
        String key = fragment.generateActivityResultKey();
        // The registry comes from the provider when launch runs, not at construction, and the key
        // comes from the fragment.
        ResultLauncher launcher = ((ResultRegistry) this.factory.apply()).register(key, fragment, this.contract, this.options);
        this.resultHolder.set(launcher);
    }
}
