/*
 * Starts a request for a key through a shared registry. launch looks up the request code that the
 * registry stored for the key and records the key as launched. It then hands the code, contract
 * and input to the registry's onLaunch. unregister removes the key from the registry, so the key
 * must be registered before launch is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// Launcher bound to a registry key and a contract
public final class ActivityLauncher extends ResultLauncher {
    public final int mode;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ActivityLauncher(ResultRegistry registry, String key, ResultContract contract, int mode) {
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        // Both branches call register with the same arguments, so mode has no effect on the
        // outcome.
        switch (mode) {
            case 0: register(registry, key, contract, input); break;
            default: register(registry, key, contract, input); break;
        }
    }

    @Override
    public void unregister() {
        registry.unregister(key);
    }

    // Marks the key as launched and launches; the mark is undone if launching fails
    private void register(ResultRegistry registry, String key, ResultContract contract, Object input) {
        LinkedHashMap map = registry.keyToRequestCode;
        Object index = map.get(key);

        // A key with no request code in keyToRequestCode has never been registered, and launching
        // it throws IllegalStateException naming the contract and the input.
        if (index == null) {
            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " +
                    contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }

        int requestCode = ((Number) index).intValue();
        ArrayList d = registry.launchedKeys;
        // The key is added before onLaunch, so the registry already sees it as launched during
        // that call; if onLaunch throws any Exception, the key is removed again and the exception
        // is rethrown.
        d.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (Exception e) {
            d.remove(key);
            throw e;
        }
    }
}
